/*
 * Replaces the questions of an existing questionnaire entity with new question and alternative
 * entities built from beans, and sets its description from an argument. The questionnaire, the new
 * description and the bean list are read from the argument list. All new question entities are
 * built first, each holding its alternatives, and each alternative points back to its question.
 * Only then are the old questions removed from the questionnaire and deleted one by one, and the
 * new list is attached. The altered questionnaire goes to the output; this code does not save it.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceBasic;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.entities.QuestionarioAlternativa;
import br.com.ixrenix.vestibular.entities.QuestionarioQuestao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlterarQuestionarioService extends ServiceBasic {
	
	public final static String	SERVICE_NAME							= "AlterarQuestionarioService";
	/**
	 * Argument key for the questionnaire entity to alter; a missing value makes the first
	 * getProperty call throw, and that error is reported as an internal error.
	 */
	public final static String	IN_QUESTIONARIO							= "questionario";
	public final static String	IN_QUESTIONARIO_DESCRICAO				= "questionarioDescricao";
	/**
	 * Argument key for the List of QuestionarioQuestaoBean that becomes the new set of questions;
	 * the key names match CriarQuestionarioService, so callers fill both services the same way.
	 */
	public final static String	IN_QUESTIONARIO_QUESTOES_BEANS			= "questionarioQuestoesBeans";
	
	
	public AlterarQuestionarioService() {
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.com.ixrenix.framework.core.service.IService#getServiceName()
	 */
	public String getServiceName() {
		return SERVICE_NAME;
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.com.ixrenix.framework.core.service.IService#execute(br.com.ixrenix.framework.core.service.ServiceData)
	 */
	public void execute(ServiceData serviceData) throws ServiceException {
		
		if (log.isDebugEnabled()) {
			log.debug("::Iniciando a execução do serviço " + SERVICE_NAME);
		}
		
		try {
			
			// Obtendo os argumentos
			log.debug("Preparando os argumentos");
			IEntity inQuestionario = (IEntity) serviceData.getArgumentList().getProperty(IN_QUESTIONARIO);
			String inQuestionarioDescricao = (String) serviceData.getArgumentList().getProperty(IN_QUESTIONARIO_DESCRICAO);
			// Unchecked cast: the list must hold QuestionarioQuestaoBean items. A null list makes
			// the loop below throw, which ends in an internal-error ServiceException; an empty
			// list leaves the questionnaire with no questions.
			List<QuestionarioQuestaoBean> inQuestionarioQuestoesBeans = (List<QuestionarioQuestaoBean>) serviceData.getArgumentList().getProperty(
					IN_QUESTIONARIO_QUESTOES_BEANS);
			// New question entities collect here and are attached only after the old ones are
			// gone, so the list never mixes old and new.
			List<IEntity> listQuestoes = new ArrayList<IEntity>();
			
			// As questões e alternativas antigas serão excluídas
			log.debug("As questões e alternativas antigas serão excluídas pois os índices podem ter mudado muito");
			
			// Criando questoes
			log.debug("Criando as novas questões e alternativas a partir do Beam passado por parâmetro");
			for (QuestionarioQuestaoBean questionarioQuestaoBean : inQuestionarioQuestoesBeans) {
				// Every question and alternative is a fresh entity from UtilsCrud.create; only the
				// code and description are copied from the bean.
				IEntity questionarioQuestao = UtilsCrud.create(getServiceManager(), QuestionarioQuestao.class, serviceData);
				questionarioQuestao.getProperty("codigo").getValue().setAsString(questionarioQuestaoBean.getCodigo());
				questionarioQuestao.getProperty("descricao").getValue().setAsString(questionarioQuestaoBean.getDescricao());
				
				// Criando alternativas de cada questão
				log.debug("Criando a lista de alternativas de cada questão");
				List<IEntity> listAlternativas = new ArrayList<IEntity>();
				for (QuestionarioAlternativaBean questionarioAlternativaBean : questionarioQuestaoBean.getAlternativasBean()) {
					IEntity questionarioAlternativa = UtilsCrud.create(getServiceManager(), QuestionarioAlternativa.class, serviceData);
					questionarioAlternativa.getProperty("codigo").getValue().setAsString(questionarioAlternativaBean.getCodigo());
					questionarioAlternativa.getProperty("descricao").getValue().setAsString(questionarioAlternativaBean.getDescricao());
					questionarioAlternativa.getProperty("questionarioQuestao").getValue().setAsEntity(questionarioQuestao);
					listAlternativas.add(questionarioAlternativa);
				}
				
				// Atribuindo alternativas para questão
				questionarioQuestao.getProperty("questionarioAlternativas").getValue().getAsEntityList().addAll(listAlternativas);
				listQuestoes.add(questionarioQuestao);
			}
			
			// Excluindo as questões antigas
			log.debug("Excluindo as questões antigas");
			// Each old question is removed through the iterator before it is deleted. This empties
			// the list in the same pass without the ConcurrentModificationException that removing
			// through the list would cause.
			for (Iterator<IEntity> it = inQuestionario.getProperty("questionarioQuestoes").getValue().getAsEntityList().iterator(); it.hasNext(); ) {
				IEntity entity = it.next();
				it.remove();
				UtilsCrud.delete(getServiceManager(), entity, serviceData);
			}
			inQuestionario.getProperty("questionarioQuestoes").getValue().getAsEntityList().clear();
			
			// Adicionando questões
			log.debug("Adicionando a lista de questões nova e a descrição do questionário passado por parâmetro");
			// The questionnaire keeps its list object and gets the new questions in bean order.
			inQuestionario.getProperty("questionarioQuestoes").getValue().getAsEntityList().addAll(listQuestoes);
			inQuestionario.getProperty("descricao").getValue().setAsString(inQuestionarioDescricao);
			
			// Configurando o questionário para saída
			log.debug("Adicionando o questionário à lista de saída do serviço (questionário ainda não persistido)");
			// The caller reads the altered questionnaire as the service output and is responsible
			// for saving it.
			serviceData.getOutputData().add(inQuestionario);
			
			log.debug("::Fim da execução do serviço " + SERVICE_NAME);
		}
		catch (BusinessException e) {
			// Business errors keep their own message list; any other exception is wrapped as a
			// single internal error.
			log.fatal(e.getErrorList());
			throw new ServiceException(e.getErrorList());
		}
		catch (Exception e) {
			log.fatal(e.getMessage());
			throw new ServiceException(MessageList.createSingleInternalError(e));
		}
	}
	
}
