/*
 * Maps one recorded answer to vestibular_questionario_resposta: each row links a question, the
 * chosen alternative and the ContratoProcessoSeletivo it belongs to through three many-to-one
 * foreign key columns, and toString renders the question and answer as readable text.
 */
package br.com.ixrenix.vestibular.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Entidade que mapeia a tabela vestibular_questionario_resposta
 */
@Entity
@Table(name = "vestibular_questionario_resposta")
public class QuestionarioResposta {

    public static final String QUESTIONARIO_QUESTAO = "questionarioQuestao";
    public static final String QUESTIONARIO_ALTERNATIVA = "questionarioAlternativa";
    public static final String CONTRATO_PROCESSO_SELETIVO = "contratoProcessoSeletivo";

    private long id = -1L;
    private QuestionarioQuestao questionarioQuestao;
    private QuestionarioAlternativa questionarioAlternativa;
    private ContratoProcessoSeletivo contratoProcessoSeletivo;

    /**
     * The database assigns the key on insert, so the -1 default marks an unsaved answer until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Many answers may point to the same alternative; the column and its named foreign key are
     * both called questionarioAlternativa.
     */
    @ManyToOne
    @JoinColumn(name = "questionarioAlternativa")
    @ForeignKey(name = "questionarioAlternativa")
    public QuestionarioAlternativa getQuestionarioAlternativa() {
        return questionarioAlternativa;
    }
    public void setQuestionarioAlternativa(QuestionarioAlternativa questionarioAlternativa) {
        this.questionarioAlternativa = questionarioAlternativa;
    }

    @ManyToOne
    @JoinColumn(name = "contratoProcessoSeletivo")
    @ForeignKey(name = "contratoProcessoSeletivo")
    public ContratoProcessoSeletivo getContratoProcessoSeletivo() {
        return contratoProcessoSeletivo;
    }
    public void setContratoProcessoSeletivo(ContratoProcessoSeletivo contratoProcessoSeletivo) {
        this.contratoProcessoSeletivo = contratoProcessoSeletivo;
    }

    @ManyToOne
    @JoinColumn(name = "questionarioQuestao")
    @ForeignKey(name = "questionarioQuestao")
    public QuestionarioQuestao getQuestionarioQuestao() {
        return questionarioQuestao;
    }
    public void setQuestionarioQuestao(QuestionarioQuestao questionarioQuestao) {
        this.questionarioQuestao = questionarioQuestao;
    }

    /**
     * Concatenates the question part and the answer part, skipping each whose reference is null,
     * so an answer with neither yields an empty string; for a question with codigo 1 and descricao
     * Idade? answered with alternative codigo a and descricao 18, the result is 1) Idade?- R: a)
     * 18.
     */
    @Override
    public String toString() {
        String result = "";
        if (questionarioQuestao != null) {
            result += questionarioQuestao.getCodigo() + ") " + questionarioQuestao.getDescricao();
        }
        if (questionarioAlternativa != null) {
            result += "- R: " + questionarioAlternativa.getCodigo() + ") " + questionarioAlternativa.getDescricao();
        }
        return result;
    }
}
