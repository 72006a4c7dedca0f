/*
 * Binds the generic DaoBasic to ProcessoSeletivo, the abstract root of the single-table hierarchy,
 * through getEntityClass; everything else is inherited.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

public class ProcessoSeletivoDAOHbSp extends DaoBasic{

    @Override
    public Class getEntityClass() {
        return ProcessoSeletivo.class;
    }

}
