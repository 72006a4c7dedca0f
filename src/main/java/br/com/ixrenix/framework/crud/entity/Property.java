package br.com.ixrenix.framework.crud.entity;

import java.beans.PropertyDescriptor;

/**
 * Uma propriedade de uma entidade.
 */
public class Property {

	private final Object object;
	private final PropertyDescriptor descriptor;

	public Property(Object object, PropertyDescriptor descriptor) {
		this.object = object;
		this.descriptor = descriptor;
	}

	/**
	 * O valor da propriedade no objeto, para ler e escrever.
	 */
	public PropertyValue getValue() {
		return new PropertyValue(object, descriptor);
	}
}
