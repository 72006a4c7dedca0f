/*
 * Row object for a query over an entity that has a person, a selection process and two entry
 * options. QUERY_SELECT is a "new ClassName(...)" select expression whose twelve paths map in
 * order onto the twelve-argument constructor, so each result row becomes one instance of this
 * class. QUERY_ORDER_NOME is the path used to sort rows by person name. The getters and setters
 * hold the columns unchanged. toString builds a display label from the person name and the first
 * option.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.service.ServiceResultBean;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class ContratoProcessoSeletivoQuery extends ServiceResultBean {
	
	/**
	 * Built once when the class loads. The result reads "new <this class
	 * name>(entity.id,entity.pessoa.id,entity.pessoa.nome,entity.processoSeletivo.id,entity.processoSeletivo.descricao,entity.opcaoIngresso1.id,entity.opcaoIngresso1.curso.nome,entity.opcaoIngresso1.turno,entity.opcaoIngresso2.id,entity.opcaoIngresso2.curso.nome,entity.opcaoIngresso2.turno,entity.redacaoNota)".
	 * The path order must match the constructor's parameter order and types, so any new column
	 * means changing both places.
	 */
	public static final String	QUERY_SELECT		= new StringBuilder("new ").append(ContratoProcessoSeletivoQuery.class.getName())
															.append("(")
															.append("entity.id")
															.append(",")
															.append("entity.")
															.append("pessoa")
															.append(".")
															.append("id")
															.append(",")
															.append("entity.")
															.append("pessoa")
															.append(".")
															.append("nome")
															.append(",")
															.append("entity.")
															.append("processoSeletivo")
															.append(".")
															.append("id")
															.append(",")
															.append("entity.")
															.append("processoSeletivo")
															.append(".")
															.append("descricao")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso1")
															.append(".")
															.append("id")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso1")
															.append(".")
															.append("curso")
															.append(".")
															.append("nome")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso1")
															.append(".")
															.append("turno")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso2")
															.append(".")
															.append("id")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso2")
															.append(".")
															.append("curso")
															.append(".")
															.append("nome")
															.append(",")
															.append("entity.")
															.append("opcaoIngresso2")
															.append(".")
															.append("turno")
															.append(",")
															.append("entity.")
															.append("redacaoNota")
															.append(")")
															.toString();
	/**
	 * Path for ordering by person name; it uses the same "entity" alias as QUERY_SELECT.
	 */
	public static final String	QUERY_ORDER_NOME	= "entity.pessoa.nome";
	
	/**
	 * The ids are primitive longs, so an instance made with the empty constructor reports 0 for
	 * every id until it is set.
	 */
	private long				id;
	private long				pessoaId;
	private String				pessoaNome;
	private long				processoSeletivoId;
	/**
	 * Holds the selection process's "descricao" path, not a "nome" path, even though the field is
	 * named for a name.
	 */
	private String				processoSeletivoNome;
	private long				opcaoIngresso1Id;
	/**
	 * Holds the first option's course name (opcaoIngresso1.curso.nome), not a name of the option
	 * itself; the same pattern holds for opcaoIngresso2Nome.
	 */
	private String				opcaoIngresso1Nome;
	private String				opcaoIngresso1Turno;
	private long				opcaoIngresso2Id;
	private String				opcaoIngresso2Nome;
	private String				opcaoIngresso2Turno;
	/**
	 * BigDecimal rather than a primitive, so it can be null when the row has no score.
	 */
	private BigDecimal			redacaoNota;
	
	
	/** Construtor vazio */
	public ContratoProcessoSeletivoQuery() {
	}
	
	/**
	 * Construtor correspondente a consulta <i>QUERY_SELECT</i>
	 */
	public ContratoProcessoSeletivoQuery(long id, long pessoaId, String pessoaNome, long processoSeletivoId, String processoSeletivoNome,
			long opcaoIngresso1Id, String opcaoIngresso1Nome, String opcaoIngresso1Turno, long opcaoIngresso2Id, String opcaoIngresso2Nome,
			String opcaoIngresso2Turno, BigDecimal redacaoNota) {
		// Assigns each parameter to its field in order; this matches the column order of
		// QUERY_SELECT.
		this.id = id;
		this.pessoaId = pessoaId;
		this.pessoaNome = pessoaNome;
		this.processoSeletivoId = processoSeletivoId;
		this.processoSeletivoNome = processoSeletivoNome;
		this.opcaoIngresso1Id = opcaoIngresso1Id;
		this.opcaoIngresso1Nome = opcaoIngresso1Nome;
		this.opcaoIngresso1Turno = opcaoIngresso1Turno;
		this.opcaoIngresso2Id = opcaoIngresso2Id;
		this.opcaoIngresso2Nome = opcaoIngresso2Nome;
		this.opcaoIngresso2Turno = opcaoIngresso2Turno;
		this.redacaoNota = redacaoNota;
	}
	
	public long getId() {
		return this.id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public long getPessoaId() {
		return this.pessoaId;
	}
	
	public void setPessoaId(long pessoaId) {
		this.pessoaId = pessoaId;
	}
	
	public String getPessoaNome() {
		return this.pessoaNome;
	}
	
	public void setPessoaNome(String pessoaNome) {
		this.pessoaNome = pessoaNome;
	}
	
	public long getProcessoSeletivoId() {
		return this.processoSeletivoId;
	}
	
	public void setProcessoSeletivoId(long processoSeletivoId) {
		this.processoSeletivoId = processoSeletivoId;
	}
	
	public String getProcessoSeletivoNome() {
		return this.processoSeletivoNome;
	}
	
	public void setProcessoSeletivoNome(String processoSeletivoNome) {
		this.processoSeletivoNome = processoSeletivoNome;
	}
	
	public long getOpcaoIngresso1Id() {
		return this.opcaoIngresso1Id;
	}
	
	public void setOpcaoIngresso1Id(long opcaoIngresso1Id) {
		this.opcaoIngresso1Id = opcaoIngresso1Id;
	}
	
	public String getOpcaoIngresso1Nome() {
		return this.opcaoIngresso1Nome;
	}
	
	public void setOpcaoIngresso1Nome(String opcaoIngresso1Nome) {
		this.opcaoIngresso1Nome = opcaoIngresso1Nome;
	}
	
	public String getOpcaoIngresso1Turno() {
		return this.opcaoIngresso1Turno;
	}
	
	public void setOpcaoIngresso1Turno(String opcaoIngresso1Turno) {
		this.opcaoIngresso1Turno = opcaoIngresso1Turno;
	}
	
	public long getOpcaoIngresso2Id() {
		return this.opcaoIngresso2Id;
	}
	
	public void setOpcaoIngresso2Id(long opcaoIngresso2Id) {
		this.opcaoIngresso2Id = opcaoIngresso2Id;
	}
	
	public String getOpcaoIngresso2Nome() {
		return this.opcaoIngresso2Nome;
	}
	
	public void setOpcaoIngresso2Nome(String opcaoIngresso2Nome) {
		this.opcaoIngresso2Nome = opcaoIngresso2Nome;
	}
	
	public String getOpcaoIngresso2Turno() {
		return this.opcaoIngresso2Turno;
	}
	
	public void setOpcaoIngresso2Turno(String opcaoIngresso2Turno) {
		this.opcaoIngresso2Turno = opcaoIngresso2Turno;
	}
	
	public BigDecimal getRedacaoNota() {
		return this.redacaoNota;
	}
	
	public void setRedacaoNota(BigDecimal redacaoNota) {
		this.redacaoNota = redacaoNota;
	}
	
	@Override
	public String toString() {
		// Starts empty so that blank parts are simply skipped. Example: pessoaNome "N",
		// opcaoIngresso1Nome "C" and turno "T" give "N-C (T)".
		String result = "";
		if (StringUtils.isNotBlank(this.pessoaNome)) {
			result += this.pessoaNome;
		}
		
		// The dash is added whenever the course is not blank, even if the name was blank. A blank
		// name with course "C" gives "-C".
		if (StringUtils.isNotBlank(this.opcaoIngresso1Nome)) {
			result = result + "-" + this.opcaoIngresso1Nome;
			// The shift appears only inside the course branch, so a shift without a course is
			// never shown. The second option and the ids never appear in the label.
			if (StringUtils.isNotBlank(this.opcaoIngresso1Turno)) {
				result += " (" + this.opcaoIngresso1Turno + ")";
			}
		}
		// Returns "" when the name and the first course are both blank or null.
		return result;
	}
	
}
