/*
 * Debugging helper that prints an entity's class name and then one line per bean property, reading
 * each value back through the entity wrapper by property name.
 */
package br.com.ixrenix.framework.core.test;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.crud.entity.IEntity;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * Utilitários dos testes.
 */
public class UtilsTest {

	/**
	 * Imprime cada propriedade da entidade com o seu valor.
	 */
	public static void showEntityProperties(IEntity entity) throws BusinessException {
		System.out.println(entity.getObject().getClass().getName());
		try {
			// Passing Object.class as the stop class leaves out the class property inherited from
			// Object; an IntrospectionException is rethrown as a BusinessException holding one
			// internal error.
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(entity.getObject().getClass(), Object.class).getPropertyDescriptors())
				System.out.println("  " + descriptor.getName() + " = " + entity.getPropertyValue(descriptor.getName()));
		}
		catch (IntrospectionException e) {
			throw new BusinessException(MessageList.createSingleInternalError(e));
		}
	}
}
