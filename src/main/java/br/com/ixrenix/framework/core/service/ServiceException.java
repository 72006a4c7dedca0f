/*
 * Signals a failed service execution and carries the explaining messages.
 */
package br.com.ixrenix.framework.core.service;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;

/**
 * Falha na execução de um serviço.
 */
public class ServiceException extends BusinessException {

	public ServiceException(MessageList errorList) {
		// The messages also become the exception text through BusinessException.
		super(errorList);
	}
}
