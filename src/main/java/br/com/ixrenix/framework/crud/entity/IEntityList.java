/*
 * Contract for a list of entities. It can be iterated as IEntity values and changed in bulk.
 */
package br.com.ixrenix.framework.crud.entity;

import java.util.List;

/**
 * Uma lista de entidades. Quando é a coleção de uma entidade, o que muda nela muda na coleção.
 */
public interface IEntityList extends Iterable<IEntity> {

	void addAll(List<IEntity> entities);

	void clear();

	boolean isEmpty();

	int getSize();
}
