/*
 * Ties the generic DaoBasic base to QuestionarioQuestao; the no-argument constructor defers to the
 * base and getEntityClass names the entity.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

/**
 * DAO desenvolvida para QuestionarioQuestao
 */
public class QuestionarioQuestaoDAOHbSp extends DaoBasic {

    public QuestionarioQuestaoDAOHbSp() {
    	super();
    }

    @Override
    public Class getEntityClass() {
    	return QuestionarioQuestao.class;
    }

}
