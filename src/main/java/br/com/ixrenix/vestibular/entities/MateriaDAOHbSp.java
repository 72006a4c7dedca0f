/*
 * Binds the generic DaoBasic to Materia through getEntityClass; everything else comes from
 * DaoBasic.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class MateriaDAOHbSp extends DaoBasic{

    @Override
    public Class getEntityClass() {
        return Materia.class;
    }

}
