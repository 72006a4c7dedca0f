/*
 * Abstract JPA root entity for a selection process. All of its subclasses share the table
 * vestibular_processo_seletivo and are told apart by a two-character string discriminator column.
 * It holds the description and institution, financial references (account, cost center, cost item,
 * accounting classification, operation, billing-document category) next to the registration fee
 * value and the due-date term, and the contract categories for selection-process and academic
 * contracts. It also holds the questionnaire, exam locations, ingress classes and subjects, the
 * closing state, and flags for ENEM, exam and foreign-language use. Mapping annotations sit on the
 * getters, so persistence reads and writes through the accessors. toString is the only logic.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.academico.entities.ContratoAcademicoCategoria;
import br.com.ixrenix.academico.entities.Instituicao;
import br.com.ixrenix.academico.entities.TurmaIngresso;
import br.com.ixrenix.financeiro.documento.cobranca.DocumentoCobrancaCategoria;
import br.com.ixrenix.financeiro.gerenciador.entities.CentroCusto;
import br.com.ixrenix.financeiro.gerenciador.entities.ClassificacaoContabil;
import br.com.ixrenix.financeiro.gerenciador.entities.Conta;
import br.com.ixrenix.financeiro.gerenciador.entities.ItemCusto;
import br.com.ixrenix.financeiro.gerenciador.entities.Operacao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * The discriminator column is two characters long, so each concrete subclass's discriminator value
 * must fit in two characters. The class is abstract, so only subclasses are instantiated and
 * persisted.
 */
@Entity
@Table(name = "vestibular_processo_seletivo")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "discriminator", discriminatorType = DiscriminatorType.STRING, length = 2)
public abstract class ProcessoSeletivo {

    /**
     * Each constant holds the name of a property exposed by a getter in this class, so queries and
     * bindings can name properties by string.
     */
    public static final String DESCRICAO = "descricao";
    
    public static final String INSTITUICAO = "instituicao";
    
    public static final String CONTA = "conta";
    public static final String CONTRATO_PROCESSO_SELETIVO_CATEGORIA = "contratoProcessoSeletivoCategoria";
    public static final String CONTRATO_ACADEMICO_CATEGORIA = "contratoAcademicoCategoria";
    public static final String CENTRO_CUSTO = "centroCusto";
    public static final String ITEM_CUSTO = "itemCusto";
    public static final String CLASSIFICACAO_CONTABIL = "classificacaoContabil";
    public static final String OPERACAO = "operacao";
    public static final String DOCUMENTO_COBRANCA_CATEGORIA = "documentoCobrancaCategoria";
    public static final String QUESTIONARIO = "questionario";
    public static final String PRAZO_DATA_VENCIMENTO = "prazoDataVencimento";
    public static final String VALOR_INSCRICAO = "valorInscricao";
    
    
    /**
     * LOCAIS_PROVAS holds "locaisProva", the property name from getLocaisProva, even though the
     * constant name is spelled differently.
     */
    public static final String LOCAIS_PROVAS = "locaisProva";
    public static final String TURMAS_INGRESSO = "turmasIngresso";
    public static final String MATERIAS = "materias";
    public static final String ENCERRADO = "encerrado";
    public static final String DATA_ENCERRAMENTO = "dataEncerramento";
    /**
     * These names match the ENEM-related properties below, which are stored per process and are
     * separate from the computed isUtilizaEnem on ContratoProcessoSeletivo.
     */
    public static final String UTILIZA_ENEM = "utilizaEnem";
    public static final String ENEM_ANO_ULTIMA_REALIZACAO = "enemAnoUltimaRealizacao";
    public static final String ENEM_VALIDOS = "enemValidos";
    
    public static final String UTILIZA_LINGUA_ESTRANGEIRA = "utilizaLinguaEstrangeira";
    public static final String UTILIZA_PROVA = "utilizaProva";
    

    /**
     * A primitive long cannot be null, so an instance not yet inserted keeps -1 until the database
     * assigns an identity value.
     */
    private long id = -1L;
    private String descricao;
    private Instituicao instituicao;
    
    private Conta conta;
    private ContratoProcessoSeletivoCategoria contratoProcessoSeletivoCategoria;
    private ContratoAcademicoCategoria contratoAcademicoCategoria;
    private CentroCusto centroCusto;
    private ItemCusto itemCusto;
    private ClassificacaoContabil classificacaoContabil;
    private Operacao operacao;
    private DocumentoCobrancaCategoria documentoCobrancaCategoria;
    private Questionario questionario;
    private BigDecimal valorInscricao;
    /**
     * Primitive int, so an unset term is stored as 0 rather than null.
     */
    private int prazoDataVencimento;
    
    
    private List<LocalProva> locaisProva = new ArrayList<LocalProva>(0);
    private List<TurmaIngresso> turmasIngresso = new ArrayList<TurmaIngresso>(0);
    private List<Materia> materias = new ArrayList<Materia>(0);
    /**
     * encerrado and dataEncerramento are independent fields: setting one never changes the other.
     */
    private boolean encerrado = false;
    private Calendar dataEncerramento;
    /**
     * Stored flag chosen per process. ContratoProcessoSeletivo.isUtilizaEnem, by contrast, is
     * computed from a candidate's data and is not stored.
     */
    private boolean utilizaEnem;
    /**
     * Both are primitive ints, so they read as 0 until set and can never be null.
     */
    private int enemAnoUltimaRealizacao;
    private int enemValidos;
    /**
     * utilizaProva and utilizaLinguaEstrangeira default to false for a new process.
     */
    private boolean utilizaProva = false;
    private boolean utilizaLinguaEstrangeira = false;

    /**
     * GenerationType.IDENTITY lets the database generate the key on insert, which replaces the
     * initial -1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The description is limited to 255 characters and is the only text toString shows.
     */
    @Column(length = 255)
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @ManyToOne
    @JoinColumn(name = "instituicao")
    @ForeignKey(name = "instituicao")
    public Instituicao getInstituicao() {
        return instituicao;
    }

    public void setInstituicao(Instituicao instituicao) {
        this.instituicao = instituicao;
    }


    
    /**
     * BigDecimal column with no default, so the fee stays null until set.
     */
    @Column
    public BigDecimal getValorInscricao() {
        return valorInscricao;
    }

    public void setValorInscricao(BigDecimal valorInscricao) {
        this.valorInscricao = valorInscricao;
    }

    
    @Column
    public int getPrazoDataVencimento() {
        return prazoDataVencimento;
    }

    public void setPrazoDataVencimento(int prazoDataVencimento) {
        this.prazoDataVencimento = prazoDataVencimento;
    }

    /**
     * The questionnaire shares this process's primary key value (PrimaryKeyJoinColumn) instead of
     * using a separate foreign-key column. CascadeType.ALL makes saving or deleting the process
     * also save or delete its questionnaire.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @PrimaryKeyJoinColumn
    public Questionario getQuestionario() {
        return questionario;
    }

    public void setQuestionario(Questionario questionario) {
        this.questionario = questionario;
    }

    
    @ManyToOne
    @JoinColumn(name = "centroCusto")
    @ForeignKey(name = "centroCusto")
    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    @ManyToOne
    @JoinColumn(name = "itemCusto")
    @ForeignKey(name = "itemCusto")
    public ItemCusto getItemCusto() {
        return itemCusto;
    }

    public void setItemCusto(ItemCusto itemCusto) {
        this.itemCusto = itemCusto;
    }

    @ManyToOne
    @JoinColumn(name = "classificacaoContabil")
    @ForeignKey(name = "classificacaoContabil")
    public ClassificacaoContabil getClassificacaoContabil() {
        return classificacaoContabil;
    }

    public void setClassificacaoContabil(ClassificacaoContabil classificacaoContabil) {
        this.classificacaoContabil = classificacaoContabil;
    }

    @ManyToOne
    @JoinColumn(name = "operacao")
    @ForeignKey(name = "operacao")
    public Operacao getOperacao() {
        return operacao;
    }

    public void setOperacao(Operacao operacao) {
        this.operacao = operacao;
    }

    @ManyToOne
    @JoinColumn(name = "documentoCobrancaCategoria")
    @ForeignKey(name = "documentoCobrancaCategoria")
    public DocumentoCobrancaCategoria getDocumentoCobrancaCategoria() {
        return documentoCobrancaCategoria;
    }

    public void setDocumentoCobrancaCategoria(DocumentoCobrancaCategoria documentoCobrancaCategoria) {
        this.documentoCobrancaCategoria = documentoCobrancaCategoria;
    }

    /**
     * Process-level category reference. ContratoProcessoSeletivo has its own category column with
     * the same name on the contract side; nothing here connects the two values.
     */
    @ManyToOne
    @JoinColumn(name = "contratoProcessoSeletivoCategoria")
    @ForeignKey(name = "contratoProcessoSeletivoCategoria")
    public ContratoProcessoSeletivoCategoria getContratoProcessoSeletivoCategoria() {
        return contratoProcessoSeletivoCategoria;
    }

    public void setContratoProcessoSeletivoCategoria(ContratoProcessoSeletivoCategoria contratoProcessoSeletivoCategoria) {
        this.contratoProcessoSeletivoCategoria = contratoProcessoSeletivoCategoria;
    }

    @ManyToOne
    @JoinColumn(name = "contratoAcademicoCategoria")
    @ForeignKey(name = "contratoAcademicoCategoria")
    public ContratoAcademicoCategoria getContratoAcademicoCategoria() {
        return contratoAcademicoCategoria;
    }

    public void setContratoAcademicoCategoria(ContratoAcademicoCategoria contratoAcademicoCategoria) {
        this.contratoAcademicoCategoria = contratoAcademicoCategoria;
    }

    /**
     * Unidirectional one-to-many: the processoSeletivo foreign key lives on the LocalProva rows.
     * It has no cascade, so locations must be persisted on their own before they are linked.
     * LazyCollectionOption.FALSE loads them with the process.
     */
    @OneToMany
    @LazyCollection(LazyCollectionOption.FALSE)
    @ForeignKey(name = "processoSeletivo")
    @JoinColumn(name = "processoSeletivo")
    public List<LocalProva> getLocaisProva() {
        return locaisProva;
    }

    public void setLocaisProva(List<LocalProva> locaisProva) {
        this.locaisProva = locaisProva;
    }

    /**
     * Many-to-many through join table vestibular_processo_seletivo_basico_materia, with columns
     * processoSeletivo and materia, so one subject can belong to several processes. It has no
     * cascade, and the list is loaded eagerly.
     */
    @ManyToMany
    @LazyCollection(LazyCollectionOption.FALSE)
    @JoinTable(name = "vestibular_processo_seletivo_basico_materia", joinColumns = {
            @JoinColumn(name = "processoSeletivo")}, inverseJoinColumns = {
            @JoinColumn(name = "materia")})
    @ForeignKey(name = "processoSeletivo")
    public List<Materia> getMaterias() {
        return materias;
    }

    public void setMaterias(List<Materia> materias) {
        this.materias = materias;
    }

    /**
     * The processoSeletivo foreign key sits on the TurmaIngresso rows. It has no cascade, and the
     * list loads with the process.
     */
    @OneToMany
    @LazyCollection(LazyCollectionOption.FALSE)
    @ForeignKey(name = "processoSeletivo")
    @JoinColumn(name = "processoSeletivo")
    public List<TurmaIngresso> getTurmasIngresso() {
        return turmasIngresso;
    }

    public void setTurmasIngresso(List<TurmaIngresso> turmasIngresso) {
        this.turmasIngresso = turmasIngresso;
    }

    @ManyToOne
    @JoinColumn(name = "conta")
    @ForeignKey(name = "conta")
    public Conta getConta() {
        return conta;
    }

    public void setConta(Conta conta) {
        this.conta = conta;
    }

    @Column
    public boolean isEncerrado() {
        return encerrado;
    }

    public void setEncerrado(boolean encerrado) {
        this.encerrado = encerrado;
    }
    
    
    /**
     * TemporalType.DATE stores only the date part, so any time of day set on the Calendar is not
     * kept in the database.
     */
    @Column
    @Temporal(TemporalType.DATE)
    public Calendar getDataEncerramento() {
        return dataEncerramento;
    }

    public void setDataEncerramento(Calendar dataEncerramento) {
        this.dataEncerramento = dataEncerramento;
    }

    
    @Column
    public boolean isUtilizaEnem() {
        return utilizaEnem;
    }

    public void setUtilizaEnem(boolean utilizaEnem) {
        this.utilizaEnem = utilizaEnem;
    }

    @Column
    public int getEnemAnoUltimaRealizacao() {
        return enemAnoUltimaRealizacao;
    }

    public void setEnemAnoUltimaRealizacao(int enemAnoUltimaRealizacao) {
        this.enemAnoUltimaRealizacao = enemAnoUltimaRealizacao;
    }

   
    @Column
    public int getEnemValidos() {
        return enemValidos;
    }

    public void setEnemValidos(int enemValidos) {
        this.enemValidos = enemValidos;
    }
    
    
    @Column
    public boolean isUtilizaProva() {
        return utilizaProva;
    }

    public void setUtilizaProva(boolean utilizaProva) {
        this.utilizaProva = utilizaProva;
    }
   
    @Column
    public boolean isUtilizaLinguaEstrangeira() {
        return utilizaLinguaEstrangeira;
    }

    public void setUtilizaLinguaEstrangeira(boolean utilizaLinguaEstrangeira) {
        this.utilizaLinguaEstrangeira = utilizaLinguaEstrangeira;
    }

    /**
     * Returns the description, or an empty string when it is null, so the result is never null.
     */
    @Override
    public String toString() {
        String result = "";
        if (this.descricao != null) {
            result += this.descricao;
        }
        return result;
    }
}
