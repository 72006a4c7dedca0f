/*
 * A list of BusinessMessage that services, processes and exceptions pass around. It has factory
 * methods that build a list holding one message. Because it is an ArrayList, its toString prints
 * each message's resolved text.
 */
package br.com.ixrenix.framework.core.exception;

import java.util.ArrayList;

/**
 * Lista de mensagens de negócio que um serviço ou processo devolve; impressa, mostra os textos.
 */
public class MessageList extends ArrayList<BusinessMessage> {

	/**
	 * This overload adds every message of another list. It is separate from
	 * ArrayList.add(BusinessMessage), which adds a single message.
	 */
	public void add(MessageList messageList) {
		addAll(messageList);
	}

	/**
	 * Lista com uma só mensagem, do tipo dado (1 informação, 2 erro).
	 */
	public static MessageList create(int type, Class clazz, String key, Object[] args) {
		MessageList result = new MessageList();
		result.add(new BusinessMessage(type, clazz, key, args));
		return result;
	}

	/**
	 * Lista com uma só mensagem de erro.
	 */
	public static MessageList create(Class clazz, String key, Object[] args) {
		return create(2, clazz, key, args);
	}

	/**
	 * Lista com o erro interno que a exceção causou.
	 */
	public static MessageList createSingleInternalError(Exception e) {
		// The exception's toString, its class name plus its message, becomes argument {0} of the
		// "MessageList.ERRO_INTERNO" text.
		return create(MessageList.class, "ERRO_INTERNO", new Object[] {e.toString()});
	}
}
