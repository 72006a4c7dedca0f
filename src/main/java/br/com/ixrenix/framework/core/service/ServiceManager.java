/*
 * Instantiates every class under "services" once, links each instance to this manager, and indexes
 * it by getServiceName. execute dispatches a ServiceData to that shared instance. The manager also
 * owns the EntityManager whose DAOs the services use.
 */
package br.com.ixrenix.framework.core.service;

import br.com.ixrenix.framework.core.Settings;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.crud.entity.EntityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Executa os serviços registrados em framework.properties (chave "services") pelo nome e dá o
 * EntityManager, que alcança os DAOs.
 */
public class ServiceManager {

	/**
	 * Creating the manager builds the EntityManager and with it the SessionFactory and the DAOs.
	 */
	private final EntityManager entityManager = new EntityManager();
	private final Map<String, ServiceBasic> services = new HashMap<String, ServiceBasic>();

	public ServiceManager() {
		for (Object object : Settings.instances("services")) {
			ServiceBasic service = (ServiceBasic) object;
			// The manager is linked before the service is stored, so no stored service lacks it. A
			// repeated service name replaces the earlier instance.
			service.setServiceManager(this);
			services.put(service.getServiceName(), service);
		}
	}

	/**
	 * Executa o serviço registrado sob o nome do ServiceData, que recebe as saídas.
	 */
	public void execute(ServiceData serviceData) throws ServiceException {
		// The lookup is an exact match on the name carried in ServiceData.
		ServiceBasic service = services.get(serviceData.getServiceName());
		if (service == null)
			throw new ServiceException(MessageList.createSingleInternalError(
					new IllegalArgumentException("Serviço não registrado: " + serviceData.getServiceName())));
		// The service writes its outputs into serviceData. Its ServiceException propagates
		// unchanged.
		service.execute(serviceData);
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}
}
