/*
 * Reads framework.properties from the classpath and turns the comma-separated class names listed
 * under one key into fresh instances. ServiceManager, ProcessManager and EntityManager each call
 * instances once for their own key ("services", "processes", "daos"). The file is read again on
 * every call, and nothing is cached. Any I/O or reflection failure becomes an unchecked
 * IllegalStateException.
 */
package br.com.ixrenix.framework.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Lê framework.properties, o arquivo que registra os serviços, os processos e os DAOs, cada chave
 * com a lista das suas classes separadas por vírgula.
 */
public class Settings {

	public static final String ARQUIVO = "framework.properties";

	/**
	 * Uma instância nova de cada classe listada sob a chave.
	 */
	public static List<Object> instances(String key) {
		Properties properties = new Properties();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// The thread's context class loader both finds the file and loads the classes, so they
		// must be visible to the same loader. Try-with-resources closes the stream on every path.
		try (InputStream in = loader.getResourceAsStream(ARQUIVO)) {
			properties.load(in);
			List<Object> result = new ArrayList<Object>();
			// Each name is trimmed, so "a.B, a.C" yields the classes "a.B" and "a.C". Order
			// follows the file.
			for (String className : properties.getProperty(key).split(","))
				result.add(instantiate(Class.forName(className.trim(), true, loader)));
			return result;
		}
		catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Não foi possível ler " + key + " em " + ARQUIVO, e);
		}
	}

	/**
	 * Uma instância nova da classe, pelo construtor sem argumentos.
	 */
	public static Object instantiate(Class clazz) throws ReflectiveOperationException {
		// The class needs a no-argument constructor that reflection can reach; otherwise a
		// ReflectiveOperationException reaches the caller.
		return clazz.getDeclaredConstructor().newInstance();
	}
}
