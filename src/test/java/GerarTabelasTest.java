/*
 * Runs GerarTabelas.createSchema, then checks every class named in an addAnnotatedClass(X.class)
 * call of GerarTabelas.java against two outputs: the table list from the database's JDBC metadata
 * and the schema-export.sql script. The database URL comes from Hibernate's Environment
 * properties, so the test reads the same database the schema was written to.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.cfg.Environment;
import org.junit.Assert;
import org.junit.Test;

/**
 * GerarTabelas, no banco em memória dos testes: uma tabela para cada classe que ele lista.
 */
public class GerarTabelasTest {

	@Test
	public void criaUmaTabelaParaCadaClasseListada() throws Exception {
		new GerarTabelas().createSchema();

		Set<String> tabelas = new HashSet<String>();
		try (Connection connection = DriverManager.getConnection(Environment.getProperties().getProperty(Environment.URL), "sa", "")) {
			ResultSet resultSet = connection.getMetaData().getTables(null, "PUBLIC", "%", new String[] {"TABLE"});
			while (resultSet.next())
				tabelas.add(resultSet.getString("TABLE_NAME"));
		}
		String script = new String(Files.readAllBytes(Paths.get("schema-export.sql")), "UTF-8");
		Matcher listadas = Pattern.compile("addAnnotatedClass\\(([\\w.]+)\\.class\\)").matcher(
				new String(Files.readAllBytes(Paths.get("src/main/java/GerarTabelas.java")), "UTF-8"));
		int classes = 0;
		// Each regex match is one listed class, so the final count must equal the number of
		// addAnnotatedClass calls; adding or removing one means changing the expected total.
		for (; listadas.find(); classes++) {
			// as subclasses ficam na tabela da raiz da sua hierarquia
			Class<?> classe = Class.forName(listadas.group(1));
			while (classe.getSuperclass().isAnnotationPresent(Entity.class))
				classe = classe.getSuperclass();
			String tabela = classe.isAnnotationPresent(Table.class) ? classe.getAnnotation(Table.class).name() : classe.getSimpleName();
			// The metadata set is searched with the upper-cased name, so a root annotated with
			// table vestibular_materia must appear there as VESTIBULAR_MATERIA.
			Assert.assertTrue(tabela, tabelas.contains(tabela.toUpperCase()));
			Assert.assertTrue(tabela, script.contains("create table " + tabela + " ("));
		}
		Assert.assertEquals(137, classes);
	}
}
