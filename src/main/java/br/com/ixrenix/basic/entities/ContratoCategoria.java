package br.com.ixrenix.basic.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

/**
 * Raiz das categorias de contrato, separadas pelo discriminador na mesma tabela.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class ContratoCategoria extends EntityBasic {
}
