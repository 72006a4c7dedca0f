/*
 * Owns the Hibernate SessionFactory and one DAO per entity class. Each DAO listed under "daos" is
 * instantiated, given the factory, and indexed by getEntityClass. getDao resolves a class to its
 * DAO, falling back to superclasses.
 */
package br.com.ixrenix.framework.crud.entity;

import br.com.ixrenix.framework.core.Settings;
import br.com.ixrenix.framework.crud.entity.dao.DaoBasic;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;

/**
 * Guarda a SessionFactory, feita de hibernate.properties e da lista de mapeamentos de
 * hibernate.cfg.xml, e os DAOs registrados em framework.properties (chave "daos"), cada um pela
 * classe da sua entidade.
 */
public class EntityManager {

	/**
	 * configure() reads hibernate.cfg.xml, and the factory is built when the field is initialized.
	 * That happens before the constructor body runs, so every DAO receives a finished factory.
	 */
	private final SessionFactory sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
	private final Map<Class, DaoBasic> daos = new HashMap<Class, DaoBasic>();

	public EntityManager() {
		for (Object object : Settings.instances("daos")) {
			DaoBasic dao = (DaoBasic) object;
			dao.setSessionFactory(sessionFactory);
			// If two DAOs report the same entity class, the later one in the file wins.
			daos.put(dao.getEntityClass(), dao);
		}
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	/**
	 * O DAO registrado para a classe ou, na falta dele, para a mais próxima das suas superclasses.
	 */
	public DaoBasic getDao(Class entityClass) {
		// Walks up the superclass chain only, not interfaces. For example, a DAO registered for
		// EntityBasic would serve any subclass that has no DAO of its own.
		for (Class clazz = entityClass; clazz != null; clazz = clazz.getSuperclass())
			if (daos.containsKey(clazz))
				return daos.get(clazz);
		// Unchecked: a class with no DAO on its chain is treated as a configuration error.
		throw new IllegalArgumentException("Nenhum DAO registrado para " + entityClass.getName());
	}
}
