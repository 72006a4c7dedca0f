package br.com.ixrenix.academico.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Entity;

/**
 * Entidade de outro módulo; aqui só o id, para que o esquema de GerarTabelas a inclua.
 */
@Entity
public class Diretor extends EntityBasic {
}
