/*
 * Builders for vestibular test data. One saves a new ProcessoSeletivoBasico through UtilsCrud and
 * hands back its entity wrapper. The others only assemble question beans in memory, without the
 * database, for editing tests.
 */
package br.com.ixrenix.vestibular;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.service.ServiceManager;
import br.com.ixrenix.framework.crud.entity.Entity;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.entities.ProcessoSeletivoBasico;
import br.com.ixrenix.vestibular.services.QuestionarioAlternativaBean;
import br.com.ixrenix.vestibular.services.QuestionarioQuestaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dados dos testes do vestibular.
 */
public class DadosTeste {

	/**
	 * Salva um processo seletivo novo e o devolve.
	 */
	public static IEntity salvarProcessoSeletivo(ServiceManager serviceManager, String descricao, boolean encerrado) throws BusinessException {
		ProcessoSeletivoBasico processoSeletivo = new ProcessoSeletivoBasico();
		processoSeletivo.setDescricao(descricao);
		processoSeletivo.setEncerrado(encerrado);
		IEntity entity = new Entity(processoSeletivo);
		// Update on a new object is what saves it; the wrapper returned is the one passed in, so
		// its getId then gives the saved row's id.
		UtilsCrud.update(serviceManager, entity, null);
		return entity;
	}

	/**
	 * Uma questão com as alternativas dadas, numeradas a partir de 1.
	 */
	public static QuestionarioQuestaoBean questao(String codigo, String descricao, String... alternativas) {
		QuestionarioQuestaoBean questao = new QuestionarioQuestaoBean();
		questao.setCodigo(codigo);
		questao.setDescricao(descricao);
		for (String alternativa : alternativas) {
			QuestionarioAlternativaBean alternativaBean = new QuestionarioAlternativaBean();
			// The code is the list size plus one before each add, so alternatives "a1", "a2", "a3"
			// get codes "1", "2", "3" in argument order; with no alternatives the list stays
			// empty.
			alternativaBean.setCodigo(String.valueOf(questao.getAlternativasBean().size() + 1));
			alternativaBean.setDescricao(alternativa);
			questao.getAlternativasBean().add(alternativaBean);
		}
		return questao;
	}

	/**
	 * Copies the arguments into a growable ArrayList, so callers can remove or reorder questions
	 * in the result.
	 */
	public static List<QuestionarioQuestaoBean> questoes(QuestionarioQuestaoBean... questoes) {
		List<QuestionarioQuestaoBean> result = new ArrayList<QuestionarioQuestaoBean>();
		for (QuestionarioQuestaoBean questao : questoes)
			result.add(questao);
		return result;
	}
}
