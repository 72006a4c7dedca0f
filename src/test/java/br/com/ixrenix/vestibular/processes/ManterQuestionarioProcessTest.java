/*
 * Drives ManterQuestionarioProcess as a screen would. For each step a process is created by name
 * through a ProcessManager, given a selection process id and an option, and then run. What it
 * saved is read back with a fresh retrieve. The tests cover create, copy and change in sequence,
 * the refusals with their exact messages, and the in-memory removing and moving of questions and
 * alternatives with renumbering.
 */
package br.com.ixrenix.vestibular.processes;

import br.com.ixrenix.framework.core.process.ProcessManager;
import br.com.ixrenix.framework.core.service.ServiceManager;
import br.com.ixrenix.framework.crud.entity.Entity;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.framework.security.UserSession;
import br.com.ixrenix.vestibular.DadosTeste;
import br.com.ixrenix.vestibular.entities.ContratoProcessoSeletivo;
import br.com.ixrenix.vestibular.entities.ProcessoSeletivo;
import br.com.ixrenix.vestibular.entities.Questionario;
import br.com.ixrenix.vestibular.entities.QuestionarioResposta;
import br.com.ixrenix.vestibular.services.QuestionarioAlternativaBean;
import br.com.ixrenix.vestibular.services.QuestionarioQuestaoBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O processo que mantém o questionário de um processo seletivo, criado pelo ProcessManager.
 */
public class ManterQuestionarioProcessTest {

	/**
	 * Built once for the class; serviceManager is taken from it, so what the tests save and what
	 * the processes save go through the same manager.
	 */
	private static ProcessManager processManager;
	private static ServiceManager serviceManager;

	@BeforeClass
	public static void criarProcessManager() {
		processManager = new ProcessManager();
		serviceManager = processManager.getServiceManager();
	}

	/**
	 * Any long is accepted here, as option 9 in recusas shows; the process itself rejects an
	 * unknown option when it runs.
	 */
	private static ManterQuestionarioProcess criarProcesso(IEntity processoSeletivo, long opcao) throws Exception {
		ManterQuestionarioProcess process = (ManterQuestionarioProcess) processManager.createProcessByName(
				ManterQuestionarioProcess.PROCESS_NAME, new UserSession());
		process.setProcessoSeletivoId(processoSeletivo.getId());
		process.setOpcaoSelecionada(opcao);
		return process;
	}

	/**
	 * Reads the process again through UtilsCrud, so the asserts see what was stored and not the
	 * beans still held by the process.
	 */
	private static Questionario questionario(IEntity processoSeletivo) throws Exception {
		return ((ProcessoSeletivo) UtilsCrud.retrieve(serviceManager, ProcessoSeletivo.class, processoSeletivo.getId(), null).getObject()).getQuestionario();
	}

	/**
	 * The item values are compared with ids through contains, which boxes each long id to Long, so
	 * only Long values can match.
	 */
	private static List<Object> valores(List<SelectItem> itens) {
		List<Object> result = new ArrayList<Object>();
		for (SelectItem item : itens)
			result.add(item.getValue());
		return result;
	}

	@Test
	public void criaCopiaEAlteraOQuestionario() throws Exception {
		IEntity inverno = DadosTeste.salvarProcessoSeletivo(serviceManager, "Inverno", false);
		IEntity verao = DadosTeste.salvarProcessoSeletivo(serviceManager, "Verão", false);
		IEntity encerrado = DadosTeste.salvarProcessoSeletivo(serviceManager, "Encerrado", true);

		// criar, depois de iniciado pelo ProcessManager
		ManterQuestionarioProcess process = criarProcesso(inverno, ManterQuestionarioProcess.OPCAO_CRIAR);
		// The process choice list leaves out closed processes. The copy source list below keeps
		// them, but leaves out the process being edited.
		Assert.assertTrue(valores(process.getListProcessoSeletivo()).contains(verao.getId()));
		Assert.assertFalse(valores(process.getListProcessoSeletivo()).contains(encerrado.getId()));
		List<Object> copias = valores(process.getListProcessoSeletivoCopiarQuestionario());
		Assert.assertTrue(copias.contains(verao.getId()) && copias.contains(encerrado.getId()));
		Assert.assertFalse(copias.contains(inverno.getId()));
		Assert.assertEquals(3, process.getListOpcoes().size());
		// False because inverno has no questionnaire yet.
		Assert.assertFalse(process.runVerificarQuestionarioExiste());
		// A new question bean already holds one alternative, which is why index 0 of its
		// alternatives can be filled at once; criarAlternativaBean("1") adds a second one to the
		// question whose code is "1".
		process.criarNovaQuestaoBean();
		process.getListQuestoesBean().get(0).setDescricao("Idade");
		process.getListQuestoesBean().get(0).getAlternativasBean().get(0).setDescricao("Até 18");
		process.criarAlternativaBean("1");
		process.getListQuestoesBean().get(0).getAlternativasBean().get(1).setDescricao("Mais de 18");
		process.criarNovaQuestaoBean();
		process.getListQuestoesBean().get(1).setDescricao("Renda");
		process.setQuestionarioDescricao("Sócio-econômico");
		// Saving gives two questions, the first with its two alternatives, as read back from the
		// database.
		Assert.assertTrue(process.runManterQuestionario());
		Assert.assertEquals("[O questionário \"Sócio-econômico\" foi salvo no processo seletivo \"Inverno\".]", process.getMessageList().toString());
		Assert.assertEquals(2, questionario(inverno).getQuestionarioQuestoes().size());
		Assert.assertEquals(2, questionario(inverno).getQuestionarioQuestoes().get(0).getQuestionarioAlternativas().size());

		// copiar para outro processo seletivo
		process = criarProcesso(verao, ManterQuestionarioProcess.OPCAO_COPIAR);
		// The source is inverno; running the copy loads its description and question beans into
		// this process without saving them.
		process.setProcessoSeletivoCopiarQuestionarioId(inverno.getId());
		Assert.assertTrue(process.runCopiarQuestionario());
		Assert.assertEquals("Sócio-econômico", process.getQuestionarioDescricao());
		Assert.assertEquals("Renda", process.getListQuestoesBean().get(1).getDescricao());
		Assert.assertTrue(process.runManterQuestionario());
		Assert.assertEquals(2, questionario(verao).getQuestionarioQuestoes().size());
		Assert.assertEquals("Mais de 18", questionario(verao).getQuestionarioQuestoes().get(0).getQuestionarioAlternativas().get(1).getDescricao());
		// inverno still has two questions after the copy is saved to verao, so the copy did not
		// take over the original's rows.
		Assert.assertEquals(2, questionario(inverno).getQuestionarioQuestoes().size());

		// alterar
		process = criarProcesso(inverno, ManterQuestionarioProcess.OPCAO_ALTERAR);
		// Loads the saved questionnaire into beans, so question 0 is again Idade.
		Assert.assertTrue(process.runVerificarAlterarQuestionario());
		Assert.assertEquals("Idade", process.getListQuestoesBean().get(0).getDescricao());
		// Removing question "1" leaves only Renda; verao keeps its two questions, so changing one
		// process does not touch the other.
		process.removerQuestao("1");
		process.setQuestionarioDescricao("Só renda");
		Assert.assertTrue(process.runManterQuestionario());
		Assert.assertEquals("Só renda", questionario(inverno).getDescricao());
		Assert.assertEquals(1, questionario(inverno).getQuestionarioQuestoes().size());
		Assert.assertEquals("Renda", questionario(inverno).getQuestionarioQuestoes().get(0).getDescricao());
		Assert.assertEquals(2, questionario(verao).getQuestionarioQuestoes().size());
	}

	@Test
	public void recusas() throws Exception {
		IEntity semQuestionario = DadosTeste.salvarProcessoSeletivo(serviceManager, "Sem questionário", false);
		IEntity respondido = DadosTeste.salvarProcessoSeletivo(serviceManager, "Respondido", false);
		ManterQuestionarioProcess process = criarProcesso(respondido, ManterQuestionarioProcess.OPCAO_CRIAR);
		// One blank question with no description is enough to save a questionnaire.
		process.criarNovaQuestaoBean();
		Assert.assertTrue(process.runManterQuestionario());
		// A contract with one answer to that questionnaire's first question makes the
		// questionnaire count as answered, which the last refusal relies on.
		ContratoProcessoSeletivo contrato = new ContratoProcessoSeletivo();
		contrato.setProcessoSeletivo((ProcessoSeletivo) respondido.getObject());
		QuestionarioResposta resposta = new QuestionarioResposta();
		resposta.setQuestionarioQuestao(questionario(respondido).getQuestionarioQuestoes().get(0));
		contrato.getQuestionarioRespostas().add(resposta);
		UtilsCrud.update(serviceManager, new Entity(contrato), null);

		// 9 matches none of the options, so saving is refused with a message that lists the valid
		// choices.
		process = criarProcesso(respondido, 9);
		Assert.assertFalse(process.runManterQuestionario());
		Assert.assertEquals("[A opção 9 não é válida: escolha criar, alterar ou copiar um questionário.]", process.getMessageList().toString());

		process = criarProcesso(respondido, ManterQuestionarioProcess.OPCAO_COPIAR);
		process.setProcessoSeletivoCopiarQuestionarioId(semQuestionario.getId());
		Assert.assertFalse(process.runCopiarQuestionario());
		Assert.assertEquals("[O processo seletivo \"Sem questionário\" não tem questionário para copiar.]", process.getMessageList().toString());

		process = criarProcesso(semQuestionario, ManterQuestionarioProcess.OPCAO_ALTERAR);
		Assert.assertFalse(process.runVerificarAlterarQuestionario());
		Assert.assertEquals("[O processo seletivo \"Sem questionário\" não tem questionário para alterar.]", process.getMessageList().toString());

		// The answer saved above blocks changes to this questionnaire.
		process = criarProcesso(respondido, ManterQuestionarioProcess.OPCAO_ALTERAR);
		Assert.assertFalse(process.runVerificarAlterarQuestionario());
		Assert.assertEquals("[O questionário do processo seletivo \"Respondido\" já foi respondido e não pode ser alterado.]", process.getMessageList().toString());
	}

	@Test
	public void remocaoEMovimentoRenumeram() throws Exception {
		ManterQuestionarioProcess process = criarProcesso(DadosTeste.salvarProcessoSeletivo(serviceManager, "Edição", false),
				ManterQuestionarioProcess.OPCAO_CRIAR);
		// Three questions coded 1 to 3; only A has alternatives, a1 to a3, coded 1 to 3.
		process.setListQuestoesBean(DadosTeste.questoes(DadosTeste.questao("1", "A", "a1", "a2", "a3"), DadosTeste.questao("2", "B"),
				DadosTeste.questao("3", "C")));

		// Removing alternative 2 of question 1 drops a2 and renumbers a3 to 2.
		process.removerAlternativaBean("1", "2");
		Assert.assertEquals("1:a1 2:a3", alternativas(process.getListQuestoesBean().get(0)));
		process.moveUpAlternativaBean("1", "2");
		Assert.assertEquals("1:a3 2:a1", alternativas(process.getListQuestoesBean().get(0)));
		// Moving the first up and the last down changes nothing, as the unchanged assert below
		// shows.
		process.moveUpAlternativaBean("1", "1");
		process.moveDownAlternativaBean("1", "2");
		Assert.assertEquals("1:a3 2:a1", alternativas(process.getListQuestoesBean().get(0)));
		process.moveDownAlternativaBean("1", "1");
		Assert.assertEquals("1:a1 2:a3", alternativas(process.getListQuestoesBean().get(0)));

		// Moving question 1 down swaps A and B and renumbers both; moving 3 up then swaps A and C.
		process.moveDownQuestaoBean("1");
		Assert.assertEquals("1:B 2:A 3:C", questoes(process));
		process.moveUpQuestaoBean("3");
		Assert.assertEquals("1:B 2:C 3:A", questoes(process));
		process.moveUpQuestaoBean("1");
		process.moveDownQuestaoBean("3");
		Assert.assertEquals("1:B 2:C 3:A", questoes(process));
		// After B is removed the rest are renumbered 1 and 2, and A keeps the alternatives it had
		// before all the moves.
		process.removerQuestao("1");
		Assert.assertEquals("1:C 2:A", questoes(process));
		Assert.assertEquals("1:a1 2:a3", alternativas(process.getListQuestoesBean().get(1)));
	}

	/**
	 * Writes each question as code:description separated by spaces; trim drops the leading space,
	 * and an empty list gives an empty string.
	 */
	private static String questoes(ManterQuestionarioProcess process) {
		StringBuilder result = new StringBuilder();
		for (QuestionarioQuestaoBean questao : process.getListQuestoesBean())
			result.append(" ").append(questao.getCodigo()).append(":").append(questao.getDescricao());
		return result.toString().trim();
	}

	private static String alternativas(QuestionarioQuestaoBean questao) {
		StringBuilder result = new StringBuilder();
		for (QuestionarioAlternativaBean alternativa : questao.getAlternativasBean())
			result.append(" ").append(alternativa.getCodigo()).append(":").append(alternativa.getDescricao());
		return result.toString().trim();
	}
}
