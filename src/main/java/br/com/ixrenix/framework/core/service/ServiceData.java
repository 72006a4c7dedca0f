/*
 * Carries one service call: the registered name chosen before execution, arguments the caller
 * fills, and outputs the service adds. Outputs are kept twice, once in order and once by name. The
 * name given to addOutputData feeds both; outputs added straight to getOutputData() exist only in
 * the ordered list.
 */
package br.com.ixrenix.framework.core.service;

import br.com.ixrenix.framework.security.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * O pedido de execução de um serviço: o nome com que ele está registrado, os argumentos e, depois
 * da execução, as saídas, em ordem e, quando o serviço as nomeia, pelo nome.
 */
public class ServiceData {

	private final String serviceName;
	private final ArgumentList argumentList = new ArgumentList();
	private final List<Object> outputData = new ArrayList<Object>();
	private final Map<String, Object> namedOutputData = new HashMap<String, Object>();

	/**
	 * @param serviceName o nome do serviço registrado
	 * @param userSession a sessão do usuário que pede o serviço, ou null; nenhum serviço deste
	 *            módulo a lê
	 */
	public ServiceData(String serviceName, UserSession userSession) {
		// The session parameter is accepted but not stored.
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public ArgumentList getArgumentList() {
		return argumentList;
	}

	/**
	 * Returns the live list, so a service can add unnamed outputs directly to it.
	 */
	public List<Object> getOutputData() {
		return outputData;
	}

	public Object getOutputData(String name) {
		return namedOutputData.get(name);
	}

	/**
	 * Acrescenta uma saída à lista e a nomeia.
	 */
	public void addOutputData(String name, Object data) {
		// Adding the same name twice keeps both values in the list, while getOutputData(name)
		// returns only the last one.
		outputData.add(data);
		namedOutputData.put(name, data);
	}

	/**
	 * A primeira saída, ou null quando o serviço não deu nenhuma.
	 */
	public Object getFirstOutput() {
		// Returns null both when there is no output and when the first output itself is null.
		return outputData.isEmpty() ? null : outputData.get(0);
	}
}
