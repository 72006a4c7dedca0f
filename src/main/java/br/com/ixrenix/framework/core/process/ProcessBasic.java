/*
 * Base class for processes. ProcessManager sets its manager field, then calls start, which logs
 * and then clears the message list through beforeRun. finish logs and drops the manager reference.
 * Subclasses supply getProcessName, which is also the name the process is registered under.
 */
package br.com.ixrenix.framework.core.process;

import br.com.ixrenix.framework.core.exception.MessageList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base dos processos: o ProcessManager cria o processo pelo nome que getProcessName dá, entrega-lhe
 * a si mesmo e o inicia. Cada execução começa por beforeRun e deixa as suas mensagens em
 * getMessageList.
 */
public abstract class ProcessBasic {

	/**
	 * The logger is named after the concrete subclass, because getClass is evaluated at run time.
	 */
	protected Log log = LogFactory.getLog(getClass());

	/**
	 * Set by ProcessManager before start is called, and set back to null by finish. After finish,
	 * getProcessManager returns null.
	 */
	private ProcessManager processManager;
	/**
	 * One list for the life of the instance. It is emptied by each beforeRun, never replaced, so
	 * callers holding it see the current run.
	 */
	private final MessageList messageList = new MessageList();

	public abstract String getProcessName();

	public void start() throws ProcessException {
		log.debug("Iniciando o processo " + getProcessName());
		// A subclass that overrides start must still reach beforeRun, or messages from an earlier
		// run remain in the list.
		beforeRun();
	}

	/**
	 * Esvazia a lista de mensagens antes de cada execução.
	 */
	public void beforeRun() {
		messageList.clear();
	}

	/**
	 * Encerra o processo, que deixa o seu ProcessManager.
	 */
	public void finish() throws ProcessException {
		log.debug("Finalizando o processo " + getProcessName());
		processManager = null;
	}

	public MessageList getMessageList() {
		return messageList;
	}

	public ProcessManager getProcessManager() {
		return processManager;
	}

	void setProcessManager(ProcessManager processManager) {
		this.processManager = processManager;
	}
}
