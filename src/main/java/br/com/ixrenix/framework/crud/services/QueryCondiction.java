/*
 * Builds one equality condition for QueryService from a dotted property path and a text value. The
 * constructor walks the path through Hibernate class metadata to find the last property's type,
 * then converts the text into that type. getHql and getValue then supply a condition and parameter
 * that fit DaoBasic.list's "entity" alias.
 */
package br.com.ixrenix.framework.crud.services;

import br.com.ixrenix.framework.crud.entity.EntityManager;

import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.AbstractStandardBasicType;
import org.hibernate.type.Type;

/**
 * Uma condição do QueryService sobre um caminho de propriedades da entidade, como
 * "contratoProcessoSeletivo.processoSeletivo.id". O valor, dado em texto, é convertido para o tipo
 * da última propriedade do caminho e vai à consulta como parâmetro.
 */
public class QueryCondiction {

	/** Operador de igualdade, o único que este módulo usa */
	public static final int OPERATOR_EQUAL = 0;

	/**
	 * Kept as given and placed verbatim into the HQL.
	 */
	private final String propertyPath;
	/**
	 * Already converted to the property's type, so it binds without further conversion.
	 */
	private final Object value;

	/**
	 * @param operator OPERATOR_EQUAL
	 * @param value1 o valor comparado
	 * @param value2 o segundo valor dos operadores de intervalo, que a igualdade não usa
	 */
	public QueryCondiction(EntityManager entityManager, Class entityType, String propertyPath, int operator, String value1, String value2) {
		// Any operator other than equality is rejected before the metadata is read.
		if (operator != OPERATOR_EQUAL)
			throw new IllegalArgumentException("Operador não suportado: " + operator);
		SessionFactory sessionFactory = entityManager.getSessionFactory();
		ClassMetadata metadata = sessionFactory.getClassMetadata(entityType);
		Type type = null;
		// For example, "contratoProcessoSeletivo.processoSeletivo.id": each entity-typed step
		// switches the metadata to that step's class. The final "id" resolves to the identifier's
		// type. The value "42" would then become a number of that type.
		for (String name : propertyPath.split("\\.")) {
			// The identifier name is checked first because it is resolved through
			// getIdentifierType, not through getPropertyType.
			type = name.equals(metadata.getIdentifierPropertyName()) ? metadata.getIdentifierType() : metadata.getPropertyType(name);
			if (type.isEntityType())
				metadata = sessionFactory.getClassMetadata(type.getReturnedClass());
		}
		this.propertyPath = propertyPath;
		// The last step must have a standard basic type, since fromString is called on it. value2
		// is never used.
		this.value = ((AbstractStandardBasicType) type).fromString(value1);
	}

	/**
	 * A condição em HQL sobre o apelido "entity", com o valor como parâmetro.
	 */
	public String getHql() {
		// The single "?" is filled by getValue, as the first parameter of DaoBasic.list.
		return "entity." + propertyPath + " = ?";
	}

	public Object getValue() {
		return value;
	}
}
