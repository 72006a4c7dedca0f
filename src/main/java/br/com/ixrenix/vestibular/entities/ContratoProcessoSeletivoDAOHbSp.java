/*
 * Binds the generic DaoBasic to ContratoProcessoSeletivo by returning it from getEntityClass;
 * everything else is inherited.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class ContratoProcessoSeletivoDAOHbSp extends DaoBasic{

    @Override
    public Class getEntityClass() {
        return ContratoProcessoSeletivo.class;
    }
}
