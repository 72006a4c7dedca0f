package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entidade que mapeia a tabela vestibular_local_prova
 */
@Entity
@Table(name = "vestibular_local_prova")
public class LocalProva extends EntityBasic {
}
