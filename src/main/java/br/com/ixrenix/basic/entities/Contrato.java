/*
 * Abstract root for contracts, with all subclasses sharing one table. It owns the link to the
 * person. The category field is declared here but not mapped, so each subclass supplies its own
 * mapping for it.
 */
package br.com.ixrenix.basic.entities;

import br.com.ixrenix.basic.entities.pessoa.Pessoa;
import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Raiz dos contratos: cada tipo de contrato fica na mesma tabela, separado pelo discriminador.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class Contrato extends EntityBasic {

    protected Pessoa pessoa;
    /**
     * Cada subclasse mapeia a categoria no seu próprio tipo.
     */
    protected ContratoCategoria categoria;

    /**
     * Many contracts can point at one person, joined through the pessoa column.
     */
    @ManyToOne
    @JoinColumn(name = "pessoa")
    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
