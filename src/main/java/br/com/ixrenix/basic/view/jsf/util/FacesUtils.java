/*
 * Turns business messages and plain strings into JSF messages on the current request. The public
 * methods only choose a severity and then pass everything to addMsg.
 */
package br.com.ixrenix.basic.view.jsf.util;

import br.com.ixrenix.framework.core.exception.BusinessMessage;
import br.com.ixrenix.framework.core.exception.MessageList;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Põe mensagens na página que será mostrada.
 */
public class FacesUtils
{
	public static void addErrorMsgs(MessageList messageList)
	{
		addMsgs(messageList, FacesMessage.SEVERITY_ERROR);
	}

	public static void addInfoMsgs(MessageList messageList)
	{
		addMsgs(messageList, FacesMessage.SEVERITY_INFO);
	}

	public static void addInfoMsg(String message)
	{
		addMsg(message, FacesMessage.SEVERITY_INFO);
	}

	private static void addMsgs(MessageList messageList, FacesMessage.Severity severity)
	{
		// Each BusinessMessage becomes its own FacesMessage, added in the list's iteration order.
		for (BusinessMessage message : messageList)
			addMsg(message.getMessage(), severity);
	}

	private static void addMsg(String message, FacesMessage.Severity severity)
	{
		// A null client id makes the message global rather than tied to one component. The same
		// text serves as both summary and detail.
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(severity, message, message));
	}
}
