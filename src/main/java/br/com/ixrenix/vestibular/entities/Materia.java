package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entidade que mapeia a tabela vestibular_materia
 */
@Entity
@Table(name = "vestibular_materia")
public class Materia extends EntityBasic {
}
