/*
 * Lists the entities of the type given under IN_ENTITY_TYPE that meet every QueryCondiction given
 * under IN_QUERY_CONDICTIONS, and stores the DAO's result under OUT_ENTITY_LIST. Each condition
 * gives one HQL piece and one value. The pieces are joined with "and" and the values are passed in
 * the same order, so piece n always pairs with value n.
 */
package br.com.ixrenix.framework.crud.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceBasic;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista as entidades de um tipo que satisfazem todas as condições dadas, pelo DAO registrado para
 * o tipo. A saída, um IEntityList, fica sob OUT_ENTITY_LIST.
 */
public class QueryService extends ServiceBasic {

	public final static String SERVICE_NAME = "QueryService";
	public final static String IN_ENTITY_TYPE = "entityType";
	public final static String IN_QUERY_CONDICTIONS = "queryCondictions";
	public final static String OUT_ENTITY_LIST = "entityList";

	public String getServiceName() {
		return SERVICE_NAME;
	}

	public void execute(ServiceData serviceData) throws ServiceException {
		log.debug("::Iniciando a execução do serviço " + SERVICE_NAME);
		try {
			Class inEntityType = (Class) serviceData.getArgumentList().getProperty(IN_ENTITY_TYPE);
			List<QueryCondiction> inCondictions = (List<QueryCondiction>) serviceData.getArgumentList().getProperty(IN_QUERY_CONDICTIONS);
			List<String> where = new ArrayList<String>();
			List<Object> parameters = new ArrayList<Object>();
			for (QueryCondiction condiction : inCondictions) {
				where.add(condiction.getHql());
				parameters.add(condiction.getValue());
			}
			// With conditions A and B the where text is "A and B" and the parameters are [value of
			// A, value of B]. An empty condition list passes null as the where, the same null the
			// two-argument UtilsCrud.list uses for an unfiltered list.
			serviceData.addOutputData(OUT_ENTITY_LIST, getServiceManager().getEntityManager().getDao(inEntityType)
					.list(where.isEmpty() ? null : String.join(" and ", where), parameters));
		}
		catch (BusinessException e) {
			// A BusinessException keeps its own error list. This catch must stay above the general
			// one, which wraps anything else as a single internal error, including the
			// NullPointerException the loop throws when no condition list was given.
			log.fatal(e.getErrorList());
			throw new ServiceException(e.getErrorList());
		}
		catch (Exception e) {
			log.fatal(e.getMessage());
			throw new ServiceException(MessageList.createSingleInternalError(e));
		}
		// Reached only on success, since both catches rethrow.
		log.debug("::Fim da execução do serviço " + SERVICE_NAME);
	}
}
