/*
 * Drives ManterQuestionarioBean through its three screen steps without a running JSF container.
 * Requisicao subclasses FacesContextWrapper and registers itself as the current context. It
 * records added messages as "severity summary" strings, serves request parameters from a map and
 * resolves EL expressions to its own ApplicationBean or UserSessionBean. The test seeds two
 * selection processes and edits the questionnaire by setting question and alternative codes before
 * each bean call. It then saves, checks the stored order and checks that a second questionnaire
 * for the same process is refused.
 */
package br.com.ixrenix.vestibular.view.jsf;

import br.com.ixrenix.basic.view.jsf.bean.ApplicationBean;
import br.com.ixrenix.basic.view.jsf.bean.UserSessionBean;
import br.com.ixrenix.framework.core.service.ServiceManager;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.DadosTeste;
import br.com.ixrenix.vestibular.entities.ProcessoSeletivo;
import br.com.ixrenix.vestibular.entities.Questionario;
import br.com.ixrenix.vestibular.processes.ManterQuestionarioProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import org.junit.Assert;
import org.junit.Test;

/**
 * Os três passos da tela, pelo bean, com o FacesContext de uma requisição.
 */
public class ManterQuestionarioBeanTest {

	/**
	 * O contexto da requisição: os seus parâmetros, as mensagens postas e os beans da aplicação e
	 * da sessão.
	 */
	private static class Requisicao extends FacesContextWrapper {

		/**
		 * Returned live by getRequestParameterMap, so codes set with parametros() are seen by the
		 * next bean call without building a new context.
		 */
		private final Map<String, String> parametros = new HashMap<String, String>();
		private final List<String> mensagens = new ArrayList<String>();
		/**
		 * One instance each for the whole test, so state kept in these beans lasts across all bean
		 * calls; the seeding ServiceManager also comes from this applicationBean.
		 */
		private final ApplicationBean applicationBean = new ApplicationBean();
		private final UserSessionBean userSessionBean = new UserSessionBean();

		Requisicao() {
			// setCurrentInstance makes FacesContext.getCurrentInstance() return this object, so it
			// must be constructed before the bean.
			setCurrentInstance(this);
		}

		/**
		 * Wrapper methods not overridden here delegate to this null and would throw
		 * NullPointerException, so the bean may only use addMessage, getExternalContext and
		 * getApplication.
		 */
		public FacesContext getWrapped() {
			return null;
		}

		public void addMessage(String clientId, FacesMessage message) {
			// The severity prints with its ordinal, which is why the assertions expect "INFO 0"
			// and "ERROR 2".
			mensagens.add(message.getSeverity() + " " + message.getSummary());
		}

		public ExternalContext getExternalContext() {
			return new ExternalContextWrapper() {
				public ExternalContext getWrapped() {
					return null;
				}

				public Map<String, String> getRequestParameterMap() {
					return parametros;
				}
			};
		}

		public Application getApplication() {
			return new ApplicationWrapper() {
				public Application getWrapped() {
					return null;
				}

				public <T> T evaluateExpressionGet(FacesContext context, String expression, Class<? extends T> expectedType) {
					// Every expression other than "#{applicationBean}" resolves to the session
					// bean, whatever type is expected.
					return (T) (expression.equals("#{applicationBean}") ? applicationBean : userSessionBean);
				}
			};
		}

		void parametros(String questaoCodigo, String alternativaCodigo) {
			parametros.put(ManterQuestionarioBean.QUESTAO_CODIGO, questaoCodigo);
			parametros.put(ManterQuestionarioBean.ALTERNATIVA_CODIGO, alternativaCodigo);
		}
	}

	@Test
	public void criaOQuestionarioEmTresPassos() throws Exception {
		Requisicao requisicao = new Requisicao();
		ServiceManager serviceManager = requisicao.applicationBean.getProcessManager().getServiceManager();
		IEntity inverno = DadosTeste.salvarProcessoSeletivo(serviceManager, "Inverno", false);
		DadosTeste.salvarProcessoSeletivo(serviceManager, "Verão", false);
		ManterQuestionarioBean bean = new ManterQuestionarioBean();

		// passo 1: o primeiro processo seletivo aberto e a opção de criar vêm escolhidos
		ManterQuestionarioProcess process = bean.getProcess();
		// Inverno was saved first, so it is the process expected to be chosen by default.
		Assert.assertEquals(inverno.getId(), process.getProcessoSeletivoId());
		Assert.assertEquals(ManterQuestionarioBean.FACES_VIEW_PASSO_2, bean.actionPreencherQuestionario());

		// passo 2
		process.setQuestionarioDescricao("Sócio-econômico");
		process.getListQuestoesBean().get(0).getAlternativasBean().get(0).setDescricao("Sim");
		requisicao.parametros("1", "1");
		bean.doAdicionarAlternativa();
		process.getListQuestoesBean().get(0).getAlternativasBean().get(1).setDescricao("Não");
		// Moving down the first alternative of question 1 leaves "Não" first, as the final
		// assertions expect.
		bean.doMoveDownAlternativa();
		bean.doAdicionarQuestao();
		bean.doAdicionarQuestao();
		process.getListQuestoesBean().get(0).setDescricao("Trabalha?");
		process.getListQuestoesBean().get(2).setDescricao("Estuda?");
		requisicao.parametros("3", "1");
		bean.doAdicionarAlternativa();
		// Adding to and then removing from question 3 must leave it with one alternative
		// ("Estuda?" is checked for exactly one).
		bean.doRemoverAlternativa();
		// Moving up question 3 gives the order Trabalha?, Estuda?, blank question.
		bean.doMoveUpQuestao();
		requisicao.parametros("1", "1");
		// Moving question 1 down gives Estuda?, Trabalha?, blank, the stored order checked below.
		bean.doMoveDownQuestao();
		// Moving up the first alternative of the first question tries to move past the top of the
		// list.
		bean.doMoveUpAlternativa();
		requisicao.parametros("3", "1");
		// Removing question 3 drops the blank question, leaving the two that are stored.
		bean.doRemoverQuestao();
		Assert.assertEquals(ManterQuestionarioBean.FACES_VIEW_PASSO_3, bean.actionVisualizar());

		// passo 3: salva e volta ao passo 1
		Assert.assertEquals("success", bean.actionManterQuestionario());
		Assert.assertEquals(List.of("INFO 0 O questionário \"Sócio-econômico\" foi salvo no processo seletivo \"Inverno\"."), requisicao.mensagens);
		// Reading through the process also checks that the link to the questionnaire was saved.
		Questionario questionario = ((ProcessoSeletivo) UtilsCrud.retrieve(serviceManager, ProcessoSeletivo.class, inverno.getId(), null).getObject()).getQuestionario();
		Assert.assertEquals(2, questionario.getQuestionarioQuestoes().size());
		Assert.assertEquals("Estuda?", questionario.getQuestionarioQuestoes().get(0).getDescricao());
		Assert.assertEquals(1, questionario.getQuestionarioQuestoes().get(0).getQuestionarioAlternativas().size());
		Assert.assertEquals("Trabalha?", questionario.getQuestionarioQuestoes().get(1).getDescricao());
		Assert.assertEquals("Não", questionario.getQuestionarioQuestoes().get(1).getQuestionarioAlternativas().get(0).getDescricao());

		// criar de novo no mesmo processo seletivo é recusado
		requisicao.mensagens.clear();
		// After saving, the bean returns to step 1 with a new process object, again preselecting
		// Inverno with the option to create.
		Assert.assertNotSame(process, bean.getProcess());
		Assert.assertEquals("failure", bean.actionPreencherQuestionario());
		Assert.assertEquals(List.of("ERROR 2 O processo seletivo escolhido já tem um questionário: escolha alterá-lo."), requisicao.mensagens);
	}
}
