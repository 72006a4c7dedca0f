/*
 * Attaches a questionnaire to the second of two saved selection processes, linking both ways, and
 * saves that process. It then reads both back: the first still has none, and the second shows the
 * questionnaire by its description.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.crud.entity.Entity;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.DadosTeste;

import org.junit.Assert;
import org.junit.Test;

/**
 * O questionário tem o id do seu processo seletivo.
 */
public class QuestionarioTest extends ServiceBasicTest {

	@Test
	public void questionarioFicaNoSeuProcessoSeletivo() throws Exception {
		IEntity primeiro = DadosTeste.salvarProcessoSeletivo(serviceManager, "Primeiro", false);
		IEntity segundo = DadosTeste.salvarProcessoSeletivo(serviceManager, "Segundo", false);
		Questionario questionario = new Questionario();
		questionario.setDescricao("Do segundo");
		questionario.setProcessoSeletivo((ProcessoSeletivo) segundo.getObject());
		// The questionnaire points to its process, and the process property is set through the
		// entity wrapper, so both sides agree before the single update.
		segundo.getProperty("questionario").getValue().setAsEntity(new Entity(questionario));
		UtilsCrud.update(serviceManager, segundo, null);

		Assert.assertTrue(UtilsCrud.retrieve(serviceManager, ProcessoSeletivo.class, primeiro.getId(), null).getProperty("questionario").getValue().isValueNull());
		Assert.assertEquals("Do segundo", UtilsCrud.retrieve(serviceManager, ProcessoSeletivo.class, segundo.getId(), null).getProperty("questionario").getValue().getAsString());
	}
}
