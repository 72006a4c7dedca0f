/*
 * Binds the generic DaoBasic base to QuestionarioAlternativa through the getEntityClass override,
 * the only behaviour this subclass adds.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class QuestionarioAlternativaDAOHbSp extends DaoBasic {

    public QuestionarioAlternativaDAOHbSp(){

    }

    @Override
    public Class getEntityClass() {
        return QuestionarioAlternativa.class;
    }
}
