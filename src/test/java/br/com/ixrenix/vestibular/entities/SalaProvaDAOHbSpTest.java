/*
 * Takes one exam room through the whole cycle by UtilsCrud: create, two saves, read back, filtered
 * lists, delete, and an empty list at the end.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.entity.IEntityList;
import br.com.ixrenix.framework.crud.services.UtilsCrud;

import org.junit.Assert;
import org.junit.Test;

/**
 * Cadastro de uma sala de prova pelo DAO registrado para SalaProva.
 */
public class SalaProvaDAOHbSpTest extends ServiceBasicTest {

	@Test
	public void criaAlteraLeListaEExclui() throws Exception {
		IEntity sala = UtilsCrud.create(serviceManager, SalaProva.class, null);
		sala.getProperty(SalaProva.DESCRICAO).getValue().setAsString("Sala 1");
		UtilsCrud.update(serviceManager, sala, null);
		// The first update inserts the new room, which is what gives it a positive id; the second
		// only changes the capacity.
		Assert.assertTrue(sala.getId() > 0);
		((SalaProva) sala.getObject()).setCapacidade(40);
		UtilsCrud.update(serviceManager, sala, null);

		IEntity lida = UtilsCrud.retrieve(serviceManager, SalaProva.class, sala.getId(), null);
		Assert.assertEquals("Sala 1 - Capacidade: 40", lida.toString());
		// The filters match 40 but not 41, which shows the second save reached the database.
		Assert.assertEquals(1, UtilsCrud.list(serviceManager, SalaProva.class, "entity.capacidade = 40", null).getSize());
		Assert.assertTrue(UtilsCrud.list(serviceManager, SalaProva.class, "entity.capacidade = 41", null).isEmpty());

		UtilsCrud.delete(serviceManager, lida, null);
		Assert.assertNull(UtilsCrud.retrieve(serviceManager, SalaProva.class, sala.getId(), null));
		IEntityList todas = UtilsCrud.list(serviceManager, SalaProva.class, null);
		// Empty only because this class's database holds no other rooms.
		Assert.assertTrue(todas.isEmpty());
	}
}
