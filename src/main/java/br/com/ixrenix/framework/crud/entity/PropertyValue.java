/*
 * Reads and writes one property of one object by calling the descriptor's getter and setter
 * reflectively. Each get reads the object again, so nothing is stored in this class. Entity values
 * are wrapped and unwrapped here.
 */
package br.com.ixrenix.framework.crud.entity;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.List;

/**
 * O valor de uma propriedade, lido e escrito no objeto pelos métodos do bean.
 */
public class PropertyValue {

	private final Object object;
	private final PropertyDescriptor descriptor;

	public PropertyValue(Object object, PropertyDescriptor descriptor) {
		this.object = object;
		this.descriptor = descriptor;
	}

	/**
	 * Package-private; outside this package, the typed getters are used.
	 */
	Object getAsObject() {
		return invoke(descriptor.getReadMethod());
	}

	public String getAsString() {
		Object value = getAsObject();
		// Returns null for a null value, otherwise the value's toString.
		return value == null ? null : value.toString();
	}

	public void setAsString(String value) {
		// The setter must accept a String. A setter of another type fails inside Method.invoke
		// with an IllegalArgumentException, which the catch below does not handle.
		invoke(descriptor.getWriteMethod(), value);
	}

	public IEntity getAsEntity() {
		Object value = getAsObject();
		return value == null ? null : new Entity(value);
	}

	public void setAsEntity(IEntity entity) {
		// A null entity writes null, clearing the reference.
		invoke(descriptor.getWriteMethod(), entity == null ? null : entity.getObject());
	}

	/**
	 * A coleção do próprio objeto, vista como lista de entidades.
	 */
	public IEntityList getAsEntityList() {
		// The list is the object's own collection, not a copy. Adding to or clearing the
		// IEntityList changes the entity, and the cast assumes the property holds a List.
		return new EntityList((List<Object>) getAsObject());
	}

	public boolean isValueNull() {
		return getAsObject() == null;
	}

	private Object invoke(Method method, Object... args) {
		try {
			return method.invoke(object, args);
		}
		catch (ReflectiveOperationException e) {
			// Access and invocation failures are rethrown unchecked, with the property name as the
			// message.
			throw new IllegalStateException(descriptor.getName(), e);
		}
	}
}
