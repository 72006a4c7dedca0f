/*
 * Builds a map from process name to process class by instantiating every class under "processes".
 * createProcessByName then makes a fresh instance, links it to this manager and starts it. The
 * manager also owns one ServiceManager, which processes reach through getProcessManager. Building
 * a ProcessManager therefore also reads the services and DAOs and builds a Hibernate
 * SessionFactory.
 */
package br.com.ixrenix.framework.core.process;

import br.com.ixrenix.framework.core.Settings;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceManager;
import br.com.ixrenix.framework.security.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Cria os processos registrados em framework.properties (chave "processes") pelo nome, e dá o
 * ServiceManager que eles usam.
 */
public class ProcessManager {

	/**
	 * Built with this manager, so each ProcessManager has its own services, EntityManager and
	 * SessionFactory.
	 */
	private final ServiceManager serviceManager = new ServiceManager();
	private final Map<String, Class> processes = new HashMap<String, Class>();

	public ProcessManager() {
		// These instances exist only to ask for their names and are then discarded. If two classes
		// report the same name, the later one in the file replaces the earlier.
		for (Object object : Settings.instances("processes"))
			processes.put(((ProcessBasic) object).getProcessName(), object.getClass());
	}

	public ServiceManager getServiceManager() {
		return serviceManager;
	}

	/**
	 * Cria um processo novo do nome dado, entrega-lhe este ProcessManager e o inicia.
	 *
	 * @param userSession a sessão do usuário que pede o processo; este módulo não tem autenticação
	 *            e nenhum dos seus processos a lê
	 */
	public ProcessBasic createProcessByName(String processName, UserSession userSession) throws ProcessException {
		// An unregistered name is reported as a ProcessException carrying an internal-error
		// message that names the process.
		Class clazz = processes.get(processName);
		if (clazz == null)
			throw new ProcessException(MessageList.createSingleInternalError(
					new IllegalArgumentException("Processo não registrado: " + processName)));
		ProcessBasic process;
		try {
			// A new instance on every call, so two runs never share a message list or other
			// fields.
			process = (ProcessBasic) Settings.instantiate(clazz);
		}
		catch (ReflectiveOperationException e) {
			throw new ProcessException(MessageList.createSingleInternalError(e));
		}
		// The manager is set before start, so a subclass's start can already use
		// getProcessManager.
		process.setProcessManager(this);
		process.start();
		return process;
	}
}
