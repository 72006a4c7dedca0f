/*
 * Binds the generic DaoBasic to ContratoProcessoSeletivoCategoria through getEntityClass; all
 * other behaviour comes from DaoBasic.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class ContratoProcessoSeletivoCategoriaDAOHbSp extends DaoBasic{

    @Override
    public Class getEntityClass() {
        return ContratoProcessoSeletivoCategoria.class;
    }

}
