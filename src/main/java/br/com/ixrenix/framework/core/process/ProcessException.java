/*
 * Signals that a process could not be created, started or finished, and carries the explaining
 * messages.
 */
package br.com.ixrenix.framework.core.process;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;

/**
 * Falha ao criar, iniciar ou finalizar um processo.
 */
public class ProcessException extends BusinessException {

	public ProcessException(MessageList errorList) {
		// The messages pass unchanged to BusinessException, which also uses them as the exception
		// text.
		super(errorList);
	}
}
