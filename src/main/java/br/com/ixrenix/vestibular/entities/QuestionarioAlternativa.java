/*
 * JPA mapping of one answer choice of a questionnaire question: a code of up to 10 characters, a
 * description of up to 255, and the question it belongs to. This side holds the foreign key column
 * questionarioQuestao, which the question's list is mapped by, so the link is written from here.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entidade que mapeia a tabela vestibular_questionario_alternativa
 */
@Entity
@Table(name = "vestibular_questionario_alternativa")
public class QuestionarioAlternativa extends EntityBasic {

    private String codigo;
    private String descricao;
    private QuestionarioQuestao questionarioQuestao;

    @Column(length = 10)
    public String getCodigo() {
        return codigo;
    }
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    @Column(length = 255)
    public String getDescricao() {
        return descricao;
    }
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Set this whenever an alternative is added to a question's list; that list is the mappedBy
     * side, so without this the column stays null.
     */
    @ManyToOne
    @JoinColumn(name = "questionarioQuestao")
    public QuestionarioQuestao getQuestionarioQuestao() {
        return questionarioQuestao;
    }
    public void setQuestionarioQuestao(QuestionarioQuestao questionarioQuestao) {
        this.questionarioQuestao = questionarioQuestao;
    }
}
