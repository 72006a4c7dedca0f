/*
 * Checks that altering a saved questionnaire replaces its description, questions and alternatives.
 * A selection process gets a two-question questionnaire from CriarQuestionarioService, both sides
 * of the link are set and the process is updated. The test then reloads the process, runs
 * AlterarQuestionarioService with one question of three alternatives and updates the process
 * again. Last, it reads everything back from storage.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.entity.IEntityList;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.DadosTeste;
import br.com.ixrenix.vestibular.entities.ProcessoSeletivo;
import br.com.ixrenix.vestibular.entities.Questionario;
import br.com.ixrenix.vestibular.entities.QuestionarioAlternativa;
import br.com.ixrenix.vestibular.entities.QuestionarioQuestao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Altera o questionário salvo de um processo seletivo e salva o processo.
 */
public class AlterarQuestionarioServiceTest extends ServiceBasicTest {

	@Test
	public void alteraOQuestionarioSalvo() throws Exception {
		IEntity processo = DadosTeste.salvarProcessoSeletivo(serviceManager, "Vestibular de verão", false);
		ServiceData sdCriar = new ServiceData(CriarQuestionarioService.SERVICE_NAME, null);
		sdCriar.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_DESCRICAO, "Antigo");
		sdCriar.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_QUESTOES_BEANS,
				DadosTeste.questoes(DadosTeste.questao("1", "Idade", "17", "18"), DadosTeste.questao("2", "Renda", "Baixa")));
		serviceManager.execute(sdCriar);
		IEntity questionario = (IEntity) sdCriar.getFirstOutput();
		// Both sides of the link are set before the single update of the process that follows.
		questionario.getProperty("processoSeletivo").getValue().setAsEntity(processo);
		processo.getProperty("questionario").getValue().setAsEntity(questionario);
		UtilsCrud.update(serviceManager, processo, null);

		// Reloading hands the service the questionnaire as stored, not the instance returned by
		// the creation service.
		processo = UtilsCrud.retrieve(serviceManager, ProcessoSeletivo.class, processo.getId(), null);
		ServiceData sdAlterar = new ServiceData(AlterarQuestionarioService.SERVICE_NAME, null);
		sdAlterar.getArgumentList().setProperty(AlterarQuestionarioService.IN_QUESTIONARIO, processo.getProperty("questionario").getValue().getAsEntity());
		sdAlterar.getArgumentList().setProperty(AlterarQuestionarioService.IN_QUESTIONARIO_DESCRICAO, "Novo");
		sdAlterar.getArgumentList().setProperty(AlterarQuestionarioService.IN_QUESTIONARIO_QUESTOES_BEANS,
				DadosTeste.questoes(DadosTeste.questao("1", "Escola", "Pública", "Particular", "Ambas")));
		serviceManager.execute(sdAlterar);
		UtilsCrud.update(serviceManager, processo, null);

		// The questionnaire is looked up with the process id, so these assertions rely on the two
		// sharing an id.
		Questionario salvo = (Questionario) UtilsCrud.retrieve(serviceManager, Questionario.class, processo.getId(), null).getObject();
		Assert.assertEquals("Novo", salvo.getDescricao());
		Assert.assertEquals(1, salvo.getQuestionarioQuestoes().size());
		Assert.assertEquals(3, salvo.getQuestionarioQuestoes().get(0).getQuestionarioAlternativas().size());
		// Listing every stored question and alternative shows that the old ones ("Idade", "Renda",
		// "17", "18", "Baixa") are gone, not only unlinked, and that order is kept.
		Assert.assertEquals(descricoes(UtilsCrud.list(serviceManager, QuestionarioQuestao.class, null)), List.of("Escola"));
		Assert.assertEquals(descricoes(UtilsCrud.list(serviceManager, QuestionarioAlternativa.class, null)), List.of("Pública", "Particular", "Ambas"));
	}

	/**
	 * Collects each entity's "descricao" in iteration order, so comparing with a List also checks
	 * the order.
	 */
	private static List<String> descricoes(IEntityList entities) throws Exception {
		List<String> result = new ArrayList<String>();
		for (IEntity entity : entities)
			result.add(entity.getProperty("descricao").getValue().getAsString());
		return result;
	}
}
