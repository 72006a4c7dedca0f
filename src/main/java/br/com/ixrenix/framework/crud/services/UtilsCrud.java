/*
 * Static helpers that each look up the DAO the entity manager holds for a class and hand one
 * operation to it: create, retrieve by id, update, delete or list.
 */
package br.com.ixrenix.framework.crud.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceManager;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.entity.IEntityList;

import java.util.Collections;

/**
 * Operações de cadastro pelo DAO registrado para a classe da entidade. O ServiceData é o do
 * serviço que as pede, ou null.
 */
public class UtilsCrud {

	/**
	 * Uma entidade nova, ainda não salva.
	 */
	public static IEntity create(ServiceManager serviceManager, Class entityClass, ServiceData serviceData) throws BusinessException {
		return serviceManager.getEntityManager().getDao(entityClass).create();
	}

	/**
	 * A entidade do id, ou null quando não há nenhuma.
	 */
	public static IEntity retrieve(ServiceManager serviceManager, Class entityClass, long id, ServiceData serviceData) throws BusinessException {
		return serviceManager.getEntityManager().getDao(entityClass).retrieve(id);
	}

	/**
	 * Salva a entidade, com as cascatas do mapeamento.
	 */
	public static void update(ServiceManager serviceManager, IEntity entity, ServiceData serviceData) throws BusinessException {
		// The DAO is chosen by the runtime class of the wrapped object, so a
		// ProcessoSeletivoBasico is saved through the DAO registered for ProcessoSeletivoBasico,
		// not for ProcessoSeletivo.
		serviceManager.getEntityManager().getDao(entity.getObject().getClass()).update(entity);
	}

	/**
	 * Looks up the DAO the same way as update; afterwards retrieve with the same id gives null, as
	 * SalaProvaDAOHbSpTest checks.
	 */
	public static void delete(ServiceManager serviceManager, IEntity entity, ServiceData serviceData) throws BusinessException {
		serviceManager.getEntityManager().getDao(entity.getObject().getClass()).delete(entity);
	}

	/**
	 * As entidades da classe que satisfazem a condição HQL, tal como dada, sobre o apelido "entity"
	 * (por exemplo "entity.encerrado = false").
	 */
	public static IEntityList list(ServiceManager serviceManager, Class entityClass, String where, ServiceData serviceData) throws BusinessException {
		// No parameters are passed, so any value must be written into the where text itself, as in
		// "entity.capacidade = 40".
		return serviceManager.getEntityManager().getDao(entityClass).list(where, Collections.emptyList());
	}

	/**
	 * A null where gives every entity of the class with no condition.
	 */
	public static IEntityList list(ServiceManager serviceManager, Class entityClass, ServiceData serviceData) throws BusinessException {
		return list(serviceManager, entityClass, null, serviceData);
	}
}
