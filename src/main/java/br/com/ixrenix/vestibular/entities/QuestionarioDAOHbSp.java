/*
 * Ties the generic DaoBasic base to the Questionario entity; overriding getEntityClass is all this
 * subclass does.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

/**
 * DAO desenvolvida para Questionario
 */
public class QuestionarioDAOHbSp extends DaoBasic {

    public QuestionarioDAOHbSp() {
       
    }

    @Override
    public Class getEntityClass() {
        return Questionario.class;
    }

}
