/*
 * Maps a questionnaire to vestibular_questionario, sharing its primary key with its
 * ProcessoSeletivo through a key-joined one-to-one link and a foreign id generator. Its questions
 * sit in an eagerly loaded list that cascades every persistence operation, and the question count
 * is computed from that list, not stored.
 */
package br.com.ixrenix.vestibular.entities;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.hibernate.annotations.Parameter;

/**
 * Entidade que mapeia a tabela vestibular_questionario
 */
@Entity
@Table(name = "vestibular_questionario")
public class Questionario {

    /**
     * DESCRICAO, NUMERO_QUESTOES, QUESTIONARIO_QUESTOES and PROCESSO_SELETIVO equal the bean
     * property names of the getters below, so renaming a getter leaves its constant stale.
     */
    public static final String DESCRICAO = "descricao";
    public static final String NUMERO_QUESTOES = "numeroQuestoes";
    public static final String PODE_EDITAR = "podeEditar";
    public static final String QUESTIONARIO_QUESTOES = "questionarioQuestoes";
    public static final String PROCESSO_SELETIVO = "processoSeletivo";

    /**
     * Stays at -1 until the insert, which takes the id of the processo seletivo.
     */
    private long id = -1L;
    private String descricao;
    /**
     * Starts empty, so a new questionnaire reports zero questions.
     */
    private List<QuestionarioQuestao> questionarioQuestoes = new ArrayList<QuestionarioQuestao>(0);
    private ProcessoSeletivo processoSeletivo;

    /**
     * The foreign generator copies the key from the processoSeletivo property, which must
     * therefore be set before saving.
     */
    @Id
    @GeneratedValue(generator = "processoSeletivo")
    @GenericGenerator(name = "processoSeletivo", strategy = "foreign", parameters = @Parameter(name = "property", value = "processoSeletivo"))
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Column(length = 255)
    public String getDescricao() {
        return descricao;
    }
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * The questionario join column is in the question table; saving or deleting the questionnaire
     * carries over to its questions, and the list is loaded with it rather than on first access.
     */
    @OneToMany(cascade = { CascadeType.ALL })
    @LazyCollection(LazyCollectionOption.FALSE)
    @ForeignKey(name = "questionario")
    @JoinColumn(name = "questionario")
    public List<QuestionarioQuestao> getQuestionarioQuestoes() {
        return questionarioQuestoes;
    }
    public void setQuestionarioQuestoes(List<QuestionarioQuestao> questionarioQuestoes) {
        this.questionarioQuestoes = questionarioQuestoes;
    }

    @OneToOne
    @PrimaryKeyJoinColumn
    public ProcessoSeletivo getProcessoSeletivo() {
        return processoSeletivo;
    }
    public void setProcessoSeletivo(ProcessoSeletivo processoSeletivo) {
        this.processoSeletivo = processoSeletivo;
    }


    @Transient
    public int getNumeroQuestoes() {
        return questionarioQuestoes.size();
    }

    /**
     * Never returns null: a missing description becomes an empty string.
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : "";
    }
}
