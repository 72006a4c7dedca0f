/*
 * Holds one UserSession created along with the bean, and every getter call returns that same
 * object.
 */
package br.com.ixrenix.basic.view.jsf.bean;

import br.com.ixrenix.framework.security.UserSession;

/**
 * Bean da sessão do usuário, que guarda a sua UserSession.
 */
public class UserSessionBean
{
	private final UserSession userSession = new UserSession();

	public UserSession getUserSession()
	{
		return userSession;
	}
}
