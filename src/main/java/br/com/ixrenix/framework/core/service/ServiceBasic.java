/*
 * Base class for services. ServiceManager creates one instance per registered class and stores it
 * under getServiceName. Every execution then goes through that same instance's execute.
 */
package br.com.ixrenix.framework.core.service;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base dos serviços. O ServiceManager cria cada serviço registrado, entrega-lhe a si mesmo e o
 * executa pelo nome que getServiceName dá.
 */
public abstract class ServiceBasic {

	protected Log log = LogFactory.getLog(getClass());

	/**
	 * Set by ServiceManager before the service is stored, so execute can always reach the
	 * EntityManager through it.
	 */
	private ServiceManager serviceManager;

	public abstract String getServiceName();

	public abstract void execute(ServiceData serviceData) throws ServiceException;

	public ServiceManager getServiceManager() {
		return serviceManager;
	}

	void setServiceManager(ServiceManager serviceManager) {
		this.serviceManager = serviceManager;
	}
}
