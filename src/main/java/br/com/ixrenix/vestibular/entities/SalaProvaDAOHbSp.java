/*
 * Ties the generic DaoBasic base to SalaProva; getEntityClass returns that class and the
 * constructor only calls the base.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

/**
 * DAO desenvolvida para SalaProva
 */
public class SalaProvaDAOHbSp extends DaoBasic {

    public SalaProvaDAOHbSp() {
    	 super();
    }

    @Override
    public Class getEntityClass() {
        return SalaProva.class;
    }

}
