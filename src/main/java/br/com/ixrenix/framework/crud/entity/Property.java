/*
 * A named property of an entity, giving access to its value.
 */
package br.com.ixrenix.framework.crud.entity;

/**
 * Uma propriedade de uma entidade.
 */
public class Property {

	private final PropertyValue value;

	/**
	 * The value object already holds the bean and the descriptor.
	 */
	public Property(PropertyValue value) {
		this.value = value;
	}

	/**
	 * O valor da propriedade no objeto, para ler e escrever.
	 */
	public PropertyValue getValue() {
		return value;
	}
}
