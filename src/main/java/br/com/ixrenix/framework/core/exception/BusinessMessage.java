/*
 * Describes one message by its type, the class that raises it, a key and arguments, and resolves
 * the text only when getMessage or toString is called. The text is looked up in the "mensagens"
 * bundle on each call. No resolved text is stored, so a missing bundle or key only fails when the
 * message is printed.
 */
package br.com.ixrenix.framework.core.exception;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Mensagem de negócio: o tipo (1 informação, 2 erro), a classe que a emite, a chave do seu texto e
 * os argumentos que o completam. O texto fica em mensagens.properties, sob "<classe>.<chave>".
 */
public class BusinessMessage {

	/** Nome do arquivo de textos das mensagens, na raiz do classpath */
	public static final String MENSAGENS = "mensagens";

	private final int type;
	private final Class clazz;
	private final String key;
	private final Object[] args;

	public BusinessMessage(int type, Class clazz, String key, Object[] args) {
		this.type = type;
		this.clazz = clazz;
		this.key = key;
		this.args = args;
	}

	/**
	 * Sem o tipo, a mensagem é de erro.
	 */
	public BusinessMessage(Class clazz, String key, Object[] args) {
		this(2, clazz, key, args);
	}

	public int getType() {
		return type;
	}

	/**
	 * O texto da chave, preenchido com os argumentos.
	 */
	public String getMessage() {
		// The lookup key joins the simple class name and the key; for example MessageList with
		// ERRO_INTERNO becomes "MessageList.ERRO_INTERNO". Classes in different packages with the
		// same simple name therefore share texts. A missing bundle or key throws
		// MissingResourceException.
		String texto = ResourceBundle.getBundle(MENSAGENS).getString(clazz.getSimpleName() + "." + key);
		// The arguments fill the pattern's {0}, {1} and so on, in array order.
		return MessageFormat.format(texto, args);
	}

	@Override
	public String toString() {
		return getMessage();
	}
}
