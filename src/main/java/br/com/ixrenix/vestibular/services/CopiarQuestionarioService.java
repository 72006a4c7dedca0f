/*
 * Turns a questionnaire entity back into plain beans. For each question in its list, in order, it
 * copies the code and description into a QuestionarioQuestaoBean, together with a
 * QuestionarioAlternativaBean for each of its alternatives. It creates and changes no entities.
 * The output is one List of question beans, the same shape that CriarQuestionarioService and
 * AlterarQuestionarioService take as input, so passing this output to either one yields a copy
 * made of new entities.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceBasic;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.vestibular.entities.QuestionarioAlternativa;
import br.com.ixrenix.vestibular.entities.QuestionarioQuestao;

import java.util.ArrayList;
import java.util.List;

public class CopiarQuestionarioService extends ServiceBasic {
	
	public final static String	SERVICE_NAME			= "CopiarQuestionarioService";
	/**
	 * Argument key for the source questionnaire entity; it is only read.
	 */
	public final static String	IN_QUESTIONARIO			= "questionario";
	
	
	public CopiarQuestionarioService() {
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
			log.debug("Obtendo o questionário sócio-econômico que será copiado");
			IEntity inQuestionario = (IEntity) serviceData.getArgumentList().getProperty(IN_QUESTIONARIO);
			// Collects the question beans, which are sent to the output as a single list.
			List<QuestionarioQuestaoBean> questoesList = new ArrayList<QuestionarioQuestaoBean>();
			
			// Copiando o questionário
			log.debug("Iniciando a cópia do questionário antigo para o questionário novo");
			log.debug("Copiando Questionário -> Questões -> Alternativas");
			// Walks the questions in list order, so the beans keep the source order. The cast
			// below needs each entity's underlying object to be a QuestionarioQuestao; any other
			// type fails with a ClassCastException, which is reported as an internal error.
			for (IEntity questionarioQuestao : inQuestionario.getProperty("questionarioQuestoes").getValue().getAsEntityList()) {
				// Obtendo o objeto da questão
				QuestionarioQuestao oQuestionarioQuestao = (QuestionarioQuestao) questionarioQuestao.getObject();
				
				// Adicionando as alternativas
				List<QuestionarioAlternativaBean> alternativasList = new ArrayList<QuestionarioAlternativaBean>();
				for (IEntity questionarioAlternativa : questionarioQuestao.getProperty("questionarioAlternativas").getValue().getAsEntityList()) {
					QuestionarioAlternativa oQuestionarioAlternativa = (QuestionarioAlternativa) questionarioAlternativa.getObject();
					// Copies only the code and description, with no id or link back to the entity,
					// so the beans have no tie to the source questionnaire.
					QuestionarioAlternativaBean alternativaBean = new QuestionarioAlternativaBean();
					alternativaBean.setCodigo(oQuestionarioAlternativa.getCodigo());
					alternativaBean.setDescricao(oQuestionarioAlternativa.getDescricao());
					alternativasList.add(alternativaBean);
				}
				
				// Criando a questão
				QuestionarioQuestaoBean questaoBean = new QuestionarioQuestaoBean();
				questaoBean.setCodigo(oQuestionarioQuestao.getCodigo());
				questaoBean.setDescricao(oQuestionarioQuestao.getDescricao());
				// The alternatives go into the list that a new bean returns from
				// getAlternativasBean. That list must therefore exist and accept additions.
				questaoBean.getAlternativasBean().addAll(alternativasList);
				
				// Adicionando a questão na lista
				questoesList.add(questaoBean);
			}
			
			// Configurando a lista de questões para saída
			log.debug("Questões e alternativas copiadas, adicionando lista de QuestionarioQuestaoBean à saída do serviço");
			// The whole list is a single output item, which callers read with getFirstOutput. A
			// questionnaire with no questions yields an empty list.
			serviceData.getOutputData().add(questoesList);
			
			log.debug("::Fim da execução do serviço " + SERVICE_NAME);
		}
		catch (BusinessException e) {
			// Business errors are passed on with their list; anything else becomes one internal
			// error.
			log.fatal(e.getErrorList());
			throw new ServiceException(e.getErrorList());
		}
		catch (Exception e) {
			log.fatal(e.getMessage());
			throw new ServiceException(MessageList.createSingleInternalError(e));
		}
	}
	
}
