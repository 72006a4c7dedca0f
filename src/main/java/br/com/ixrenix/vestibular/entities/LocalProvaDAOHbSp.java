/*
 * Binds the generic DaoBasic to the LocalProva entity through getEntityClass; all other behaviour
 * is inherited.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class LocalProvaDAOHbSp extends DaoBasic{
    
    
    @Override
    public Class getEntityClass() {
        return LocalProva.class;
    }

}
