/*
 * Saves candidate contracts with their person, selection process and two course-and-shift choices.
 * It then reads them back as ContratoProcessoSeletivoQuery rows built from that class's select and
 * order strings, and checks every column. A second test checks when a contract counts as using
 * ENEM. Related rows are saved first in their own Hibernate sessions; contracts are saved through
 * UtilsCrud.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.academico.entities.Curso;
import br.com.ixrenix.academico.entities.TurmaIngresso;
import br.com.ixrenix.basic.entities.pessoa.Pessoa;
import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.crud.entity.Entity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.DadosTeste;
import br.com.ixrenix.vestibular.services.ContratoProcessoSeletivoQuery;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Assert;
import org.junit.Test;

/**
 * A lista dos candidatos pela consulta de ContratoProcessoSeletivoQuery, e a regra do ENEM.
 */
public class ContratoProcessoSeletivoTest extends ServiceBasicTest {

	/**
	 * Saves in a session of its own and commits before closing, so the row is stored before the
	 * next object that refers to it is saved; it returns the same object for chaining.
	 */
	private static Object salvar(Object objeto) throws Exception {
		Session session = serviceManager.getEntityManager().getSessionFactory().openSession();
		session.beginTransaction();
		session.save(objeto);
		session.getTransaction().commit();
		session.close();
		return objeto;
	}

	private static TurmaIngresso turma(String curso, String turno) throws Exception {
		Curso oCurso = new Curso();
		oCurso.setNome(curso);
		TurmaIngresso turma = new TurmaIngresso();
		// The course is saved before the class that refers to it, and the class before any
		// contract that picks it.
		turma.setCurso((Curso) salvar(oCurso));
		turma.setTurno(turno);
		return (TurmaIngresso) salvar(turma);
	}

	private static ContratoProcessoSeletivo contrato(String nome, ProcessoSeletivo processoSeletivo, TurmaIngresso opcao1, TurmaIngresso opcao2) throws Exception {
		Pessoa pessoa = new Pessoa();
		pessoa.setNome(nome);
		ContratoProcessoSeletivo contrato = new ContratoProcessoSeletivo();
		contrato.setPessoa((Pessoa) salvar(pessoa));
		contrato.setProcessoSeletivo(processoSeletivo);
		contrato.setOpcaoIngresso1(opcao1);
		contrato.setOpcaoIngresso2(opcao2);
		// The person is saved by salvar first; the contract itself goes through the DAO registered
		// for its class.
		UtilsCrud.update(serviceManager, new Entity(contrato), null);
		return contrato;
	}

	@Test
	public void listaOsCandidatosPeloNome() throws Exception {
		ProcessoSeletivo processo = (ProcessoSeletivo) DadosTeste.salvarProcessoSeletivo(serviceManager, "Vestibular 2008", false).getObject();
		TurmaIngresso direito = turma("Direito", "Noite");
		TurmaIngresso letras = turma("Letras", "Manhã");
		ContratoProcessoSeletivo zeca = contrato("Zeca", processo, direito, letras);
		zeca.setRedacaoNota(new BigDecimal("7.50"));
		// A second update of the same contract stores the essay score after its first save.
		UtilsCrud.update(serviceManager, new Entity(zeca), null);
		ContratoProcessoSeletivo ana = contrato("Ana", processo, letras, direito);
		// toString shows the person, the first choice with its shift in parentheses, and the
		// process description.
		Assert.assertEquals("Ana[Letras (Manhã)] / Vestibular 2008", ana.toString());

		Session session = serviceManager.getEntityManager().getSessionFactory().openSession();
		List<ContratoProcessoSeletivoQuery> lista = session.createQuery("select " + ContratoProcessoSeletivoQuery.QUERY_SELECT
				+ " from ContratoProcessoSeletivo entity order by " + ContratoProcessoSeletivoQuery.QUERY_ORDER_NOME).list();
		session.close();
		// Exactly two rows, since the in-memory database is new for this class and the other test
		// saves nothing; ordered by name, Ana comes before Zeca.
		Assert.assertEquals(2, lista.size());
		Assert.assertEquals("Ana-Letras (Manhã)", lista.get(0).toString());
		ContratoProcessoSeletivoQuery linha = lista.get(1);
		Assert.assertEquals(zeca.getId(), linha.getId());
		Assert.assertEquals(zeca.getPessoa().getId(), linha.getPessoaId());
		Assert.assertEquals("Zeca", linha.getPessoaNome());
		Assert.assertEquals(processo.getId(), linha.getProcessoSeletivoId());
		Assert.assertEquals("Vestibular 2008", linha.getProcessoSeletivoNome());
		Assert.assertEquals(direito.getId(), linha.getOpcaoIngresso1Id());
		Assert.assertEquals("Direito", linha.getOpcaoIngresso1Nome());
		Assert.assertEquals("Noite", linha.getOpcaoIngresso1Turno());
		Assert.assertEquals(letras.getId(), linha.getOpcaoIngresso2Id());
		Assert.assertEquals("Letras", linha.getOpcaoIngresso2Nome());
		Assert.assertEquals("Manhã", linha.getOpcaoIngresso2Turno());
		// BigDecimal.equals compares scale too, so the score must come back as 7.50, not 7.5.
		Assert.assertEquals(new BigDecimal("7.50"), linha.getRedacaoNota());
	}

	@Test
	public void utilizaEnemSoComNumeroAnoENotas() {
		ContratoProcessoSeletivo contrato = new ContratoProcessoSeletivo();
		contrato.setEnemNumero("123");
		contrato.setEnemAno(2007);
		contrato.setEnemNotaRedacao(BigDecimal.ZERO);
		contrato.setEnemNotaObjetiva(BigDecimal.ZERO);
		// Zero scores still count. Each step below breaks one field and then restores it, showing
		// that a zero or null year, a blank number and a null score each turn it off.
		Assert.assertTrue(contrato.isUtilizaEnem());
		contrato.setEnemAno(0);
		Assert.assertFalse(contrato.isUtilizaEnem());
		contrato.setEnemAno(2007);
		contrato.setEnemNumero("  ");
		Assert.assertFalse(contrato.isUtilizaEnem());
		contrato.setEnemNumero("123");
		contrato.setEnemNotaObjetiva(null);
		Assert.assertFalse(contrato.isUtilizaEnem());
		contrato.setEnemNotaObjetiva(BigDecimal.ONE);
		contrato.setEnemAno(null);
		Assert.assertFalse(contrato.isUtilizaEnem());
	}
}
