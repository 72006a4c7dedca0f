/*
 * A JUnit test that generates the database schema from annotated Hibernate entity classes.
 * createSchema registers every mapped class on one AnnotationConfiguration and hands it to
 * SchemaExport. SchemaExport prints the DDL, runs it against the configured database and writes it
 * to a SQL file. The empty setUp and tearDown share no state with the test, so the registration
 * calls must all finish before the SchemaExport is built from the configuration.
 */
import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The test class holds no fields. All of its work happens inside createSchema, so it can run alone
 * under any JUnit 4 runner.
 */
public class GerarTabelas {

	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	/**
	 * The test has no assertions. It passes when configuring the mappings and exporting the schema
	 * throw nothing, and it fails on any mapping or DDL error that Hibernate raises as an
	 * exception.
	 */
	@Test
	public void createSchema() {
		// configure() is never called, so hibernate.cfg.xml is not read. The connection and
		// dialect settings come from hibernate.properties or system properties that Hibernate
		// loads when it starts.
		AnnotationConfiguration cfg = new AnnotationConfiguration();
		
		// Each class listed here becomes part of the metadata that the DDL is generated from. A
		// class left off the list gets no table. If another listed entity refers to it through an
		// association, building the mappings fails because the target is unmapped.
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.AacCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.AacCumprida.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Avaliacao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.AvaliacaoPeriodo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.AvaliacaoTipo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Cadeira.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CadeiraAluno.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CadeiraProfessor.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.ContratoAcademico.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.ContratoAcademicoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.ContratoAcademicoPendencia.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.ContratoAcademicoPendenciaCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.ContratoProfessor.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Curso.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CursoAutorizacao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CursoModalidade.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CursoNivel.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.CursoReconhecimento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Departamento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Diretor.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Disciplina.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Enfase.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Gestor.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Instituicao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.LancamentoNota.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Matricula.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.MatrizCurricular.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.PeriodoLetivo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.RegimeLetivo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Sala.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Serie.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Turma.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.TurmaIngresso.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.entities.Turno.class);
		// The requerimento.entities classes are registered in the same configuration as the rest.
		// Foreign keys between their tables and tables from other packages are therefore generated
		// in the one script.
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.Requerimento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.RequerimentoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.RequerimentoDisciplina.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.RequerimentoProva.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.RequerimentoSetor.class);
		cfg.addAnnotatedClass(br.com.ixrenix.academico.requerimento.entities.RequerimentoSolicitado.class);
		// Classes from basic.entities and its commons, endereco and pessoa subpackages follow. Any
		// of them that another registered entity references must stay on this list, or the mapping
		// build fails as described above.
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.Contrato.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.ContratoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.ContratoContato.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.ContratoContatoMotivo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.Observacoes.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.commons.Feriado.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.commons.FeriadoRecesso.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.commons.Mes.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Bairro.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Endereco.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.EnderecoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Logradouro.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Municipio.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Telefone.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.TipoLogradouro.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.TipoTelefone.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.endereco.Uf.class);
		// The pessoa group is registered class by class with no package scan. A new entity added
		// to that package is left out of the schema until a matching addAnnotatedClass line is
		// added here.
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.CNAE.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Cargo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Contador.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Contato.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.EscritorioContabil.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.EstadoCivil.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Fisica.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Funcionario.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.GrauParentesco.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.GrupoRepresentante.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Juridica.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.NecessidadeEspecial.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Pessoa.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.PessoaEndereco.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Profissao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Representante.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.ResponsavelCpf.class);
		cfg.addAnnotatedClass(br.com.ixrenix.basic.entities.pessoa.Socio.class);
		// The financeiro.documento classes are spread over several nested packages, such as
		// cobranca.titulo and pagamento.cheque. Each one is named by its full path, since this
		// file has no imports for them.
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.ConvenioCobranca.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.DocumentoCobranca.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.DocumentoCobrancaCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.titulo.Cedente.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.titulo.DocumentoTitulo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.titulo.Ocorrencia.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.cobranca.titulo.OcorrenciaControle.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.ConvenioPagamento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.DocumentoPagamento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.DocumentoPagamentoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.cheque.ChequeModelo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.cheque.ConvenioCheque.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.cheque.DocumentoCheque.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.documento.pagamento.dinheiro.DocumentoDinheiro.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.Banco.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.CentroCusto.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ClassificacaoContabil.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ClassificacaoContabilCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.Conta.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ContaBancaria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ContaCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ContratoFinanceiro.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ContratoFinanceiroCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.ItemCusto.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.Lancamento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.LancamentoItem.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.LancamentoMovimento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.LancamentoMovimentoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.Operacao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.agendamento.Agendamento.class);
		cfg.addAnnotatedClass(br.com.ixrenix.financeiro.gerenciador.entities.agendamento.AgendamentoItem.class);
		// The framework classes for auditorship, crud and security are mapped into the same
		// database as the rest. They therefore share the schema that the single create call below
		// produces.
		cfg.addAnnotatedClass(br.com.ixrenix.framework.auditorship.entities.AuditCrudRegister.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.auditorship.entities.AuditProcessRegister.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.auditorship.entities.AuditRegister.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.documents.entities.ModelDocumentEntity.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.labels.entities.AddressLabel.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.labels.entities.ModelLabel.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.labels.entities.ModelLabelEntity.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.OrderCondictionBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.PageCondictionBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.ParentCondictionBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.QueryCondictionBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.ResultCondictionBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.crud.report.entities.UserReportBean.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.ApplicationEntity.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.ApplicationModule.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.ApplicationProcess.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.ApplicationUser.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.RightCrud.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.RightProcess.class);
		cfg.addAnnotatedClass(br.com.ixrenix.framework.security.entities.SecurityGroup.class);
		// The vestibular.entities classes end the list. Once the list is complete, no more classes
		// can usefully be added, because SchemaExport reads the configuration when it is
		// constructed below.
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.ContratoProcessoSeletivo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.ContratoProcessoSeletivoCategoria.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.LocalProva.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.Materia.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.ProcessoSeletivo.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.ProcessoSeletivoBasico.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.Questionario.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.QuestionarioAlternativa.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.QuestionarioQuestao.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.QuestionarioResposta.class);
		cfg.addAnnotatedClass(br.com.ixrenix.vestibular.entities.SalaProva.class);

		// SchemaExport builds its mappings and its drop and create statements from cfg at this
		// point. Any addAnnotatedClass call placed after this line would not reach the exported
		// schema.
		SchemaExport export = new SchemaExport(cfg);
		// The relative path resolves against the JVM working directory, which is usually the
		// project root when the test runs from a build tool. The file receives the same DDL text
		// that is printed to the console.
		export.setOutputFile("./schema-export.sql");
		// The first true echoes the DDL to standard output. The second true runs it over a JDBC
		// connection, which drops the existing tables for these entities and creates them again,
		// so any data in them is lost. Errors in individual statements are collected by
		// SchemaExport rather than thrown, so the test can pass even when some tables were not
		// created.
		export.create(true, true);
	}
}
