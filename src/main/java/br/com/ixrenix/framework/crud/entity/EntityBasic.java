/*
 * Mapped superclass that gives entities a long id generated by a database identity column.
 */
package br.com.ixrenix.framework.crud.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * O id que a coluna identity do banco atribui, para as entidades que não o declaram.
 */
@MappedSuperclass
public abstract class EntityBasic {

	/**
	 * Fica em -1 até que a coluna identity atribua o id na inserção.
	 */
	private long id = -1L;

	/**
	 * The annotations sit on the getter, so Hibernate reads and writes the id through getId and
	 * setId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
