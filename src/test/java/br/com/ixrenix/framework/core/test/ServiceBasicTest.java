/*
 * Gives each test class a fresh ServiceManager before its first test; subclasses reach it through
 * the static field, which every test in that class shares.
 */
package br.com.ixrenix.framework.core.test;

import br.com.ixrenix.framework.core.service.ServiceManager;

import org.junit.BeforeClass;

/**
 * Base dos testes de serviço: um ServiceManager pronto, sobre o banco em memória que
 * hibernate.properties dos testes cria de novo para cada classe de teste.
 */
public abstract class ServiceBasicTest {

	protected static ServiceManager serviceManager;

	@BeforeClass
	public static void criarServiceManager() {
		serviceManager = new ServiceManager();
	}
}
