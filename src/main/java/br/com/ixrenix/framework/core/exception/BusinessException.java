/*
 * An exception that carries the MessageList describing a business failure, so callers can read
 * each message rather than one string.
 */
package br.com.ixrenix.framework.core.exception;

/**
 * Falha de negócio: leva a lista das mensagens que a explicam.
 */
public class BusinessException extends Exception {

	private final MessageList errorList;

	public BusinessException(MessageList errorList) {
		// The exception text is ArrayList's toString, which prints every message text, for example
		// "[text1, text2]".
		super(errorList.toString());
		this.errorList = errorList;
	}

	public MessageList getErrorList() {
		return errorList;
	}
}
