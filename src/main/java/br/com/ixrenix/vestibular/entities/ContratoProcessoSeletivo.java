/*
 * JPA entity for one candidate's contract in a selection process, stored in the Contrato hierarchy
 * under discriminator value "PRS". It links the contract to its ProcessoSeletivo, exam room,
 * registration-fee entry (Lancamento), questionnaire answers, foreign-language subject and two
 * TurmaIngresso choices, and it holds the essay grade and ENEM data. The category is kept in the
 * inherited categoria field and is read back through a cast. isUtilizaEnem derives a yes/no answer
 * from the four ENEM fields, and toString combines the inherited pessoa, the first choice and the
 * process description.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.academico.entities.TurmaIngresso;
import br.com.ixrenix.basic.entities.Contrato;
import br.com.ixrenix.financeiro.gerenciador.entities.Lancamento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@DiscriminatorValue(value = "PRS")
public class ContratoProcessoSeletivo extends Contrato {

    /**
     * Each constant holds the name of a property exposed by a getter below, so code can refer to a
     * property by string, for example "salaProva" for getSalaProva.
     */
    public static final String PROCESSO_SELETIVO = "processoSeletivo";
    public static final String ENTREGOU_DOCUMENTO = "entregouDocumento";
    public static final String SALA = "salaProva";
    public static final String TAXA_INSCRICAO = "taxaInscricao";
    public static final String QUESTIONARIO_RESPOSTAS = "questionarioRespostas";
    public static final String OPCAO_INGRESSO_1 = "opcaoIngresso1";
    public static final String OPCAO_INGRESSO_2 = "opcaoIngresso2";
    public static final String LINGUA_ESTRANGEIRA = "linguaEstrangeira";
    public static final String REDACAO_NOTA = "redacaoNota";
    
    /**
     * These four names match the ENEM properties that isUtilizaEnem checks together.
     */
    public static final String ENEM_NUMERO = "enemNumero";
    public static final String ENEM_ANO = "enemAno";
    public static final String ENEM_NOTA_REDACAO = "enemNotaRedacao";
    public static final String ENEM_NOTA_OBJETIVA = "enemNotaObjetiva";

    private ProcessoSeletivo processoSeletivo;
    private boolean entregouDocumento;
    private SalaProva salaProva;
    private Lancamento taxaInscricao;
    /**
     * Starts as an empty list so a new contract returns a non-null collection before any answers
     * are added or loaded; the setter can still replace it with null.
     */
    private List<QuestionarioResposta> questionarioRespostas = new ArrayList<QuestionarioResposta>(0);
    private Materia linguaEstrangeira;
    private BigDecimal redacaoNota;
    private TurmaIngresso opcaoIngresso1;
    private TurmaIngresso opcaoIngresso2;
    private String enemNumero;
    private Integer enemAno;
    private BigDecimal enemNotaRedacao;
    private BigDecimal enemNotaObjetiva;

    

    /**
     * The value lives in the inherited categoria field and is cast on the way out. If categoria
     * holds another ContratoCategoria subtype, this getter throws ClassCastException. A value set
     * through the setter below is always this subtype and casts without error.
     */
    @ManyToOne
    @JoinColumn(name = "contratoProcessoSeletivoCategoria")
    @ForeignKey(name = "contratoProcessoSeletivoCategoria")
    public ContratoProcessoSeletivoCategoria getContratoProcessoSeletivoCategoria() {
        return (ContratoProcessoSeletivoCategoria)categoria;
    }

    public void setContratoProcessoSeletivoCategoria(ContratoProcessoSeletivoCategoria categoria) {
        this.categoria = categoria;
    }

    @ManyToOne
    @JoinColumn(name = "processoSeletivo")
    @ForeignKey(name = "processoSeletivo")
    public ProcessoSeletivo getProcessoSeletivo() {
        return processoSeletivo;
    }

    public void setProcessoSeletivo(ProcessoSeletivo processoSeletivo) {
        this.processoSeletivo = processoSeletivo;
    }

    @Column
    public boolean isEntregouDocumento() {
        return entregouDocumento;
    }

    public void setEntregouDocumento(boolean entregouDocumento) {
        this.entregouDocumento = entregouDocumento;
    }

    @ManyToOne
    @JoinColumn(name = "salaProva")
    @ForeignKey(name = "salaProva")
    public SalaProva getSalaProva() {
        return salaProva;
    }

    public void setSalaProva(SalaProva salaProva) {
        this.salaProva = salaProva;
    }

    @ManyToOne
    @JoinColumn(name = "taxaInscricao")
    @ForeignKey(name = "taxaInscricao")
    public Lancamento getTaxaInscricao() {
        return taxaInscricao;
    }

    public void setTaxaInscricao(Lancamento taxaInscricao) {
        this.taxaInscricao = taxaInscricao;
    }

    /**
     * CascadeType.ALL makes saving or deleting the contract also save or delete its answers.
     * LazyCollectionOption.FALSE loads them together with the contract. The foreign key column
     * contratoProcessoSeletivo sits on the answer rows, not on the contract.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @LazyCollection(LazyCollectionOption.FALSE)
    @ForeignKey(name = "contratoProcessoSeletivo")
    @JoinColumn(name = "contratoProcessoSeletivo")
    public List<QuestionarioResposta> getQuestionarioRespostas() {
        return questionarioRespostas;
    }

    public void setQuestionarioRespostas(List<QuestionarioResposta> questionarioRespostas) {
        this.questionarioRespostas = questionarioRespostas;
    }
    
    @Column
    public BigDecimal getRedacaoNota() {
        return redacaoNota;
    }
    
    public void setRedacaoNota(BigDecimal redacaoNota) {
        this.redacaoNota = redacaoNota;
    }
    
    /**
     * Both ingress choices reference TurmaIngresso through separate foreign-key columns; toString
     * shows only the first one.
     */
    @ManyToOne
    @JoinColumn(name = "opcaoIngresso1")
    @ForeignKey(name = "opcaoIngresso1")
    public TurmaIngresso getOpcaoIngresso1() {
        return opcaoIngresso1;
    }

    public void setOpcaoIngresso1(TurmaIngresso opcaoIngresso1) {
        this.opcaoIngresso1 = opcaoIngresso1;
    }

    @ManyToOne
    @JoinColumn(name = "opcaoIngresso2")
    @ForeignKey(name = "opcaoIngresso2")
    public TurmaIngresso getOpcaoIngresso2() {
        return opcaoIngresso2;
    }

    public void setOpcaoIngresso2(TurmaIngresso opcaoIngresso2) {
        this.opcaoIngresso2 = opcaoIngresso2;
    }

    @ManyToOne
    @JoinColumn(name = "linguaEstrangeira")
    @ForeignKey(name = "linguaEstrangeira")
    public Materia getLinguaEstrangeira() {
        return linguaEstrangeira;
    }

    public void setLinguaEstrangeira(Materia linguaEstrangeira) {
        this.linguaEstrangeira = linguaEstrangeira;
    }

    /**
     * The column is sized to 20 characters.
     */
    @Column(length = 20)
    public String getEnemNumero() {
        return enemNumero;
    }

    public void setEnemNumero(String enemNumero) {
        this.enemNumero = enemNumero;
    }

    @Column
    public Integer getEnemAno() {
        return enemAno;
    }

    public void setEnemAno(Integer enemAno) {
        this.enemAno = enemAno;
    }

    @Column
    public BigDecimal getEnemNotaRedacao() {
        return enemNotaRedacao;
    }

    public void setEnemNotaRedacao(BigDecimal enemNotaRedacao) {
        this.enemNotaRedacao = enemNotaRedacao;
    }

    @Column
    public BigDecimal getEnemNotaObjetiva() {
        return enemNotaObjetiva;
    }

    public void setEnemNotaObjetiva(BigDecimal enemNotaObjetiva) {
        this.enemNotaObjetiva = enemNotaObjetiva;
    }

    @Transient
    public boolean isUtilizaEnem(){
        if(StringUtils.isNotBlank(this.enemNumero) && this.enemAno != null && this.enemAno.intValue() > 0 && this.enemNotaRedacao != null && this.enemNotaObjetiva != null){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Builds "name[choice1] / description", leaving out each part whose value is null. For name N,
     * a first choice whose toString is T and description D, the result is "N[T] / D". pessoa and
     * processoSeletivo must be non-null; a null one throws NullPointerException before its
     * description is tested.
     */
    @Override
    public String toString() {
        String result = "";
        if (pessoa.getNome() != null) {
            result += pessoa.getNome();
        }
        if (this.getOpcaoIngresso1() != null) {
            result += "[" + this.opcaoIngresso1 + "]";
        }
        if (this.processoSeletivo.getDescricao() != null) {
            result += " / " + this.processoSeletivo.getDescricao();
        }

        return result;
    }
}
