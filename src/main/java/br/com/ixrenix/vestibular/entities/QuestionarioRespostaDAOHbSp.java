/*
 * Ties the generic DaoBasic base to QuestionarioResposta, the answer entity, by overriding
 * getEntityClass and adding nothing else.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

/**
 * DAO desenvolvida para QuestionarioResposta
 */
public class QuestionarioRespostaDAOHbSp extends DaoBasic {

    public QuestionarioRespostaDAOHbSp() {
       
    }

    @Override
    public Class getEntityClass() {
        return QuestionarioResposta.class;
    }

}
