/*
 * Contract for how the framework sees an entity: its properties by name, its id and the underlying
 * persistent object.
 */
package br.com.ixrenix.framework.crud.entity;

import br.com.ixrenix.framework.core.exception.BusinessException;

/**
 * Uma entidade vista pelo framework: o objeto persistente e as suas propriedades, pelo nome.
 */
public interface IEntity {

	/**
	 * @throws BusinessException quando a entidade não tem a propriedade
	 */
	Property getProperty(String name) throws BusinessException;

	/**
	 * The property's current value, or a BusinessException when the property does not exist.
	 */
	Object getPropertyValue(String name) throws BusinessException;

	/**
	 * Declares no checked exception, so implementations must report failures unchecked.
	 */
	long getId();

	Object getObject();
}
