/*
 * Presents a list of persistent objects as IEntity values, and changes go straight to that list.
 */
package br.com.ixrenix.framework.crud.entity;

import java.util.Iterator;
import java.util.List;

/**
 * Lista de entidades sobre uma lista de objetos, que cada mudança altera.
 */
public class EntityList implements IEntityList {

	/**
	 * The list is kept as given, not copied, so it may be an entity's own collection or a query
	 * result.
	 */
	private final List<Object> objects;

	public EntityList(List<Object> objects) {
		this.objects = objects;
	}

	public Iterator<IEntity> iterator() {
		final Iterator<Object> iterator = objects.iterator();
		return new Iterator<IEntity>() {

			public boolean hasNext() {
				return iterator.hasNext();
			}

			public IEntity next() {
				// Each call makes a new Entity wrapper, so two passes over the list yield
				// different wrapper objects for the same element.
				return new Entity(iterator.next());
			}

			// Removing through the iterator removes the object from the underlying list.
			public void remove() {
				iterator.remove();
			}
		};
	}

	public void addAll(List<IEntity> entities) {
		// Only the wrapped objects are added, never the wrappers.
		for (IEntity entity : entities)
			objects.add(entity.getObject());
	}

	public void clear() {
		objects.clear();
	}

	public boolean isEmpty() {
		return objects.isEmpty();
	}

	public int getSize() {
		return objects.size();
	}
}
