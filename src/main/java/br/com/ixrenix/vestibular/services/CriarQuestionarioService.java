/*
 * Builds a new questionnaire entity from a description and a list of question beans. Each bean
 * becomes a QuestionarioQuestao entity, and each of its alternative beans becomes a
 * QuestionarioAlternativa entity that points back to that question. The questions are built first;
 * then the questionnaire is created, given the description, and given the questions in bean order.
 * It goes to the output without being saved in this code.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceBasic;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.entities.Questionario;
import br.com.ixrenix.vestibular.entities.QuestionarioAlternativa;
import br.com.ixrenix.vestibular.entities.QuestionarioQuestao;

import java.util.ArrayList;
import java.util.List;

public class CriarQuestionarioService extends ServiceBasic {
	
	public final static String	SERVICE_NAME							= "CriarQuestionarioService";
	/**
	 * Key for the questionnaire description, stored as given; a missing value leaves a null
	 * description.
	 */
	public final static String	IN_QUESTIONARIO_DESCRICAO				= "questionarioDescricao";
	/**
	 * Key for the List of QuestionarioQuestaoBean; CopiarQuestionarioService outputs a list of
	 * this shape.
	 */
	public final static String	IN_QUESTIONARIO_QUESTOES_BEANS			= "questionarioQuestoesBeans";
	
	
	public CriarQuestionarioService() {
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
			String inQuestionarioDescricao = (String) serviceData.getArgumentList().getProperty(IN_QUESTIONARIO_DESCRICAO);
			// Unchecked cast. A null list makes the loop throw and ends in an internal-error
			// ServiceException; an empty list gives a questionnaire with no questions.
			List<QuestionarioQuestaoBean> inQuestionarioQuestoesBeans = (List<QuestionarioQuestaoBean>) serviceData.getArgumentList().getProperty(
					IN_QUESTIONARIO_QUESTOES_BEANS);
			List<IEntity> listQuestoes = new ArrayList<IEntity>();
			
			// Criando questoes
			log.debug("Iniciando a criação das questões do questionário sócio-econômico");
			for (QuestionarioQuestaoBean questionarioQuestaoBean : inQuestionarioQuestoesBeans) {
				// Each entity comes from UtilsCrud.create with the same serviceData; bean codes
				// and descriptions are set as strings.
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
			
			// Criando questionario
			log.debug("Questões e alternativas criadas - criando a entidade Questionario");
			// The questionnaire is created only after all questions are built. It is linked to
			// them only by adding them to its list; no question property is set to point at it
			// here.
			IEntity questionario = UtilsCrud.create(getServiceManager(), Questionario.class, serviceData);
			
			// Adicionando questões
			log.debug("Atribuindo as questões ao questionário sócio-econômico");
			questionario.getProperty("descricao").getValue().setAsString(inQuestionarioDescricao);
			// The questionnaire gets the questions in the same order as the input beans.
			questionario.getProperty("questionarioQuestoes").getValue().getAsEntityList().addAll(listQuestoes);
			
			// Configurando o questionário para saída
			log.debug("Adicionando o questionário criado na saída do serviço (questionário ainda não persistido)");
			// The one output item is the unsaved questionnaire; the caller decides whether to save
			// it.
			serviceData.getOutputData().add(questionario);
			
			log.debug("::Fim da execução do serviço " + SERVICE_NAME);
		}
		catch (BusinessException e) {
			// Business errors keep their message list; other exceptions are wrapped as one
			// internal error.
			log.fatal(e.getErrorList());
			throw new ServiceException(e.getErrorList());
		}
		catch (Exception e) {
			log.fatal(e.getMessage());
			throw new ServiceException(MessageList.createSingleInternalError(e));
		}
	}
}
