/*
 * The final field is created once with the bean, so every call returns that same ProcessManager
 * instance.
 */
package br.com.ixrenix.basic.view.jsf.bean;

import br.com.ixrenix.framework.core.process.ProcessManager;

/**
 * Bean da aplicação: o ProcessManager, feito uma vez, que todas as sessões usam.
 */
public class ApplicationBean
{
	private final ProcessManager processManager = new ProcessManager();

	public ProcessManager getProcessManager()
	{
		return processManager;
	}
}
