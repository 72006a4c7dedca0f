/*
 * A multi-step screen for maintaining questionnaires that passes each user action to a
 * ManterQuestionarioProcess and returns the outcome name of the next view. The process is created
 * once by getProcess and kept in a field across calls; the action and do methods read that field
 * directly, so getProcess must have run first. actionStart opens step 1.
 * actionPreencherQuestionario checks the chosen option (create, alter or copy) and moves to step
 * 2. actionVisualizar moves to step 3, and actionManterQuestionario saves and ends the process.
 * The do methods edit questions and alternatives named by the questaoCodigo and alternativaCodigo
 * request parameters.
 */
package br.com.ixrenix.vestibular.view.jsf;

import br.com.ixrenix.basic.view.jsf.bean.BeanSessionBasic;
import br.com.ixrenix.basic.view.jsf.util.FacesUtils;
import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.process.ProcessException;
import br.com.ixrenix.vestibular.processes.ManterQuestionarioProcess;

import java.text.ParseException;

/**
 * ManterQuestionarioBean.
 */
public class ManterQuestionarioBean extends BeanSessionBasic
{
	// constants
	public static final String FACES_VIEW_PASSO_1 = "manterQuestionario1";
	public static final String FACES_VIEW_PASSO_2 = "manterQuestionario2";
	public static final String FACES_VIEW_PASSO_3 = "manterQuestionario3";
	public static final String QUESTAO_CODIGO = "questaoCodigo";
	public static final String ALTERNATIVA_CODIGO = "alternativaCodigo";

	// atributos
	private ManterQuestionarioProcess process = null;

	/**
	 * loadParams
	 */
	public void loadParams() throws Exception
	{
	}

	/**
	 * doReset
	 */
	public void doReset() throws BusinessException, Exception
	{
	}

	/**
	 * doReload
	 */
	public void doReload() throws BusinessException, Exception
	{
	}

	/**
	 * Get process.
	 * @return process field value.
	 */
	public ManterQuestionarioProcess getProcess() throws ProcessException
	{
		// The process is built only on the first call and reused afterwards, so its question list
		// and selected option carry over between steps until actionManterQuestionario clears the
		// field.
		if (process == null)
		{
			// The process manager looks the process up by name and binds it to the current user
			// session; the cast assumes that name yields a ManterQuestionarioProcess.
			process = (ManterQuestionarioProcess) super.getApplicationBean().getProcessManager()
					.createProcessByName("ManterQuestionarioProcess", super.getUserSessionBean().getUserSession());
		}
		return process;
	}
	
	/**
	 * actionStart
	 */
	public String actionStart()
	{
		return FACES_VIEW_PASSO_1;
	}
	
	/**
	 * actionPreencherQuestionario
	 */
	public String actionPreencherQuestionario() throws ParseException
	{
		log.debug("ManterQuestionarioBean.actionPreencherQuestionario");

		// The question list is emptied before any branch, so a create starts with only the one
		// question added below.
		process.getListQuestoesBean().clear();
		
		// verifica se é uma criação
		if (process.getOpcaoSelecionada() == ManterQuestionarioProcess.OPCAO_CRIAR)
		{
			// Creation is refused when runVerificarQuestionarioExiste reports an existing
			// questionnaire; otherwise one new question is added to edit in step 2.
			log.debug("Criando um novo questionário");
			
			// validacao dos dados
			if (process.runVerificarQuestionarioExiste())
			{
				FacesUtils.addErrorMsgs(MessageList.create(ManterQuestionarioBean.class,"QUESTIONARIO_JA_EXISTE", new Object[0]));
				return "failure";
			}
			
			// cria primeira questao
			process.criarNovaQuestaoBean();
		}
		else if (process.getOpcaoSelecionada() == ManterQuestionarioProcess.OPCAO_ALTERAR)
		{
			// Alteration goes on only if the process check passes; on failure the messages the
			// process collected are shown.
			log.debug("Alterando um questionário");

			// valida alteracao do questionario
			if (!process.runVerificarAlterarQuestionario())
			{
				FacesUtils.addErrorMsgs(process.getMessageList());
				return "failure";
			}
		}
		else if (process.getOpcaoSelecionada() == ManterQuestionarioProcess.OPCAO_COPIAR)
		{
			// Copy runs two checks in order: the target must not exist yet, then the copy itself
			// must succeed; either failure returns "failure".
			log.debug("Copiando um questionário");
			
			// validacao dos dados
			if (process.runVerificarQuestionarioExiste())
			{
				FacesUtils.addErrorMsgs(MessageList.create(ManterQuestionarioBean.class,"QUESTIONARIO_JA_EXISTE", new Object[0]));
				return "failure";
			}
	
			// copia o questionario
			if (!process.runCopiarQuestionario())
			{
				FacesUtils.addErrorMsgs(process.getMessageList());
				return "failure";
			}
		}
		else
		{
			// Any other option, such as none selected, keeps the user on step 1 with an info
			// message rather than returning "failure".
			FacesUtils.addInfoMsg("Selecione uma opção válida");
			return FACES_VIEW_PASSO_1;
		}

		// segue o fluxo...
		return FACES_VIEW_PASSO_2;
	}
	
	/**
	 * actionVisualizar
	 */
	public String actionVisualizar() throws ParseException
	{
		log.debug("ManterQuestionarioBean.actionVisualizar");

		// segue o fluxo...
		return FACES_VIEW_PASSO_3;
	}
	
	/**
	 * actionManterQuestionario
	 */
	public String actionManterQuestionario() throws ParseException
	{
		// On success the process messages are shown as info and the process is finished; on
		// failure they are shown as errors and the process is kept for another try.
		log.debug("ManterQuestionarioBean.actionManterQuestionario");
		
		// execute 
		if (process.runManterQuestionario())
		{
			FacesUtils.addInfoMsgs(process.getMessageList());
			// finish the process
			try
			{
				process.finish();
				// The field is cleared only after finish succeeds, so the next getProcess builds a
				// fresh process; if finish throws, the old process stays in place.
				process = null;
				// returns success
				return "success";
			}
			catch (ProcessException e)
			{
				FacesUtils.addErrorMsgs(e.getErrorList());
				return "failure";
			}
		}
		// failure
		FacesUtils.addErrorMsgs(process.getMessageList());
		return "failure";
	}

	/**
	 * Método responsável por adicionar uma alternativa para uma questão
	 */
	public void doAdicionarAlternativa()
	{
		// The request must carry questaoCodigo naming the question that receives the new
		// alternative.
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		process.criarAlternativaBean(questaoCodigo);
	}
	
	/**
	 * doRemoverAlternativa
	 *
	 * Método responsável por remover uma alternativa de uma questão
	 */
	public void doRemoverAlternativa()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		// Both codes are needed: the alternative code is looked up within the given question.
		String alternativaCodigo = super.getRequestParams().get(ALTERNATIVA_CODIGO).toString();
		process.removerAlternativaBean(questaoCodigo, alternativaCodigo);
	}
		
	/**
	 * doAdicionarQuestao
	 *
	 * Método responsável por adicionar uma nova questão a lista de questões
	 */
	public void doAdicionarQuestao()
	{
		process.criarNovaQuestaoBean();
	}
	
	/**
	 * doRemoverQuestao
	 *
	 * Método responsável por remover uma questão
	 */
	public void doRemoverQuestao()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		// Removal is by question code taken from the request.
		process.removerQuestao(questaoCodigo);
	}

	/**
	 * doMoveUpAlternativa
	 */
	public void doMoveUpAlternativa()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		String alternativaCodigo = super.getRequestParams().get(ALTERNATIVA_CODIGO).toString();
		// Moves the named alternative one place up within its question's order.
		process.moveUpAlternativaBean(questaoCodigo, alternativaCodigo);
	}

	/**
	 * doMoveDownAlternativa
	 */
	public void doMoveDownAlternativa()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		String alternativaCodigo = super.getRequestParams().get(ALTERNATIVA_CODIGO).toString();
		// Moves the named alternative one place down within its question's order.
		process.moveDownAlternativaBean(questaoCodigo, alternativaCodigo);
	}

	/**
	 * doMoveUpQuestao
	 */
	public void doMoveUpQuestao()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		// Moves the named question one place up in the list.
		process.moveUpQuestaoBean(questaoCodigo);
	}

	/**
	 * doMoveDownQuestao
	 */
	public void doMoveDownQuestao()
	{
		String questaoCodigo = super.getRequestParams().get(QUESTAO_CODIGO).toString();
		// Moves the named question one place down in the list.
		process.moveDownQuestaoBean(questaoCodigo);
	}

}
