/*
 * Base class for a DAO bound to one entity class, with create, retrieve, update, delete and an HQL
 * list. Every operation goes through execute, which opens a session, begins a transaction, runs
 * one Work, commits and always closes the session. On a runtime failure it rolls back and throws a
 * BusinessException with an internal-error message. setSessionFactory must run before any
 * operation; EntityManager does this when it registers the DAO.
 */
package br.com.ixrenix.framework.crud.entity.dao;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.Settings;
import br.com.ixrenix.framework.crud.entity.Entity;
import br.com.ixrenix.framework.crud.entity.EntityList;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.entity.IEntityList;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Persistência de uma classe de entidade pelo Hibernate. Cada operação abre a sua sessão e a sua
 * transação; as entidades devolvidas ficam desligadas da sessão, com o que o mapeamento carrega.
 * Uma falha desfaz a transação e chega como BusinessException com o erro interno.
 */
public abstract class DaoBasic {

	/**
	 * Shared by every DAO of the same EntityManager.
	 */
	private SessionFactory sessionFactory;

	public abstract Class getEntityClass();

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uma entidade nova, ainda não salva.
	 */
	public IEntity create() throws BusinessException {
		try {
			// Uses the entity's no-argument constructor and does not persist anything. An
			// EntityBasic subclass comes back with id -1.
			return new Entity(Settings.instantiate(getEntityClass()));
		}
		catch (ReflectiveOperationException e) {
			throw new BusinessException(MessageList.createSingleInternalError(e));
		}
	}

	/**
	 * A entidade do id, ou null quando não há nenhuma.
	 */
	public IEntity retrieve(long id) throws BusinessException {
		// Hibernate's get returns null when no row has this id, and that null passes through to
		// the caller.
		Object object = execute(session -> session.get(getEntityClass(), id));
		return object == null ? null : new Entity(object);
	}

	/**
	 * Salva a entidade, nova ou não, com as cascatas do mapeamento.
	 */
	public void update(IEntity entity) throws BusinessException {
		execute(session -> {
			// One call covers both insert and update. The mapping's cascades decide which related
			// objects are saved along with this one.
			session.saveOrUpdate(entity.getObject());
			return null;
		});
	}

	public void delete(IEntity entity) throws BusinessException {
		execute(session -> {
			session.delete(entity.getObject());
			return null;
		});
	}

	/**
	 * As entidades da classe, sob o apelido "entity".
	 *
	 * @param where a condição em HQL, tal como dada, ou null para todas
	 * @param parameters os valores dos "?" da condição, em ordem
	 */
	public IEntityList list(String where, List<Object> parameters) throws BusinessException {
		return new EntityList((List<Object>) execute(session -> {
			// The alias "entity" is fixed. For example, where "entity.x = ?" produces "from <class
			// name> entity where entity.x = ?". The condition is appended exactly as written.
			Query query = session.createQuery("from " + getEntityClass().getName() + " entity" + (where == null ? "" : " where " + where));
			// parameters must not be null, even when where is null; pass an empty list. Each "?"
			// is bound by its zero-based position in the list.
			for (int i = 0; i < parameters.size(); i++)
				query.setParameter(i, parameters.get(i));
			// The session closes after this returns, so the objects are detached. Only what the
			// mapping has already loaded is available.
			return query.list();
		}));
	}

	/**
	 * Opens a fresh session and transaction per call. No state is shared between operations, and
	 * nothing joins an outer transaction.
	 */
	private Object execute(Work work) throws BusinessException {
		Session session = sessionFactory.openSession();
		Transaction transaction = session.beginTransaction();
		try {
			Object result = work.execute(session);
			// Commit is inside the try, so a failing commit is also rolled back and reported.
			transaction.commit();
			return result;
		}
		catch (RuntimeException e) {
			transaction.rollback();
			throw new BusinessException(MessageList.createSingleInternalError(e));
		}
		finally {
			// The session closes on success and failure alike.
			session.close();
		}
	}

	/**
	 * O que uma operação faz na sua sessão.
	 */
	private interface Work {
		/**
		 * Returns the operation's result, or null when there is none.
		 */
		Object execute(Session session);
	}
}
