/*
 * Base for screen beans that looks up other beans by resolving EL names against the current
 * FacesContext. Every method therefore needs an active JSF request.
 */
package br.com.ixrenix.basic.view.jsf.bean;

import java.util.Map;

import javax.faces.context.FacesContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base dos beans de sessão das telas: dá o bean da aplicação, o da sessão do usuário e os
 * parâmetros da requisição.
 */
public abstract class BeanSessionBasic
{
	/**
	 * The runtime subclass is used as the log category, so each concrete bean logs under its own
	 * class.
	 */
	protected Log log = LogFactory.getLog(getClass());

	public ApplicationBean getApplicationBean()
	{
		return getBean("applicationBean", ApplicationBean.class);
	}

	public UserSessionBean getUserSessionBean()
	{
		return getBean("userSessionBean", UserSessionBean.class);
	}

	public Map<String, String> getRequestParams()
	{
		return FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap();
	}

	private <T> T getBean(String name, Class<T> beanClass)
	{
		FacesContext context = FacesContext.getCurrentInstance();
		// Builds an expression such as #{applicationBean} and lets the application resolve it,
		// coercing the result to beanClass.
		return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", beanClass);
	}
}
