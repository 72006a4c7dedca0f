package br.com.ixrenix.framework.core.service;

/**
 * Base dos beans que uma consulta preenche pelo construtor ("select new ...").
 */
public class ServiceResultBean {
}
