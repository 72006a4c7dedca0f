/*
 * Person entity holding only a name, stored in a column of up to 255 characters and exposed
 * through a getter and setter.
 */
package br.com.ixrenix.basic.entities.pessoa;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * Entidade que mapeia a tabela Pessoa
 */
@Entity
public class Pessoa extends EntityBasic {

    private String nome;

    @Column(length = 255)
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
