/*
 * Wraps a plain persistent object as an IEntity, finding each property through JavaBeans
 * introspection on the object's runtime class. The resulting Property wraps a PropertyValue that
 * reads and writes through the bean's getter and setter. A missing property becomes a
 * BusinessException with an internal-error message.
 */
package br.com.ixrenix.framework.crud.entity;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * A entidade sobre um objeto persistente, cujas propriedades são as do bean.
 */
public class Entity implements IEntity {

	private final Object object;

	public Entity(Object object) {
		this.object = object;
	}

	public Property getProperty(String name) throws BusinessException {
		try {
			// Introspection runs and scans the descriptors on every call. The match is exact on
			// the bean name, so "id" is found through getId, and Object's "class" property is
			// found too.
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(object.getClass()).getPropertyDescriptors())
				if (descriptor.getName().equals(name))
					return new Property(new PropertyValue(object, descriptor));
			// Thrown only so the catch below turns a missing name into the same BusinessException
			// as an introspection failure.
			throw new IntrospectionException("Propriedade inexistente: " + object.getClass().getName() + "." + name);
		}
		catch (IntrospectionException e) {
			throw new BusinessException(MessageList.createSingleInternalError(e));
		}
	}

	public Object getPropertyValue(String name) throws BusinessException {
		return getProperty(name).getValue().getAsObject();
	}

	/**
	 * O id, que toda entidade tem.
	 */
	public long getId() {
		try {
			// Works for any numeric id. For example, EntityBasic's long id arrives boxed as a Long
			// and is narrowed back to long.
			return ((Number) getPropertyValue("id")).longValue();
		}
		catch (BusinessException e) {
			// The interface's getId declares no checked exception, so a missing or failing "id"
			// property becomes unchecked here.
			throw new IllegalStateException(e);
		}
	}

	public Object getObject() {
		return object;
	}

	@Override
	public String toString() {
		return object.toString();
	}
}
