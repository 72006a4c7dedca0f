/*
 * Named arguments for a service, kept in a map.
 */
package br.com.ixrenix.framework.core.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Argumentos de um serviço, pelo nome.
 */
public class ArgumentList {

	private final Map<String, Object> properties = new HashMap<String, Object>();

	public void setProperty(String name, Object value) {
		// Setting a name again replaces its value. getProperty returns null both for a missing
		// name and for a stored null.
		properties.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}
}
