/*
 * JPA mapping of one questionnaire question, with a code of up to 10 characters, a description of
 * up to 255 and its list of QuestionarioAlternativa. The list is the inverse side of each
 * alternative's questionarioQuestao property, passes every operation on to the alternatives, and
 * is loaded together with the question instead of lazily.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * Entidade que mapeia a tabela vestibular_questionario_questao
 */
@Entity
@Table(name = "vestibular_questionario_questao")
public class QuestionarioQuestao extends EntityBasic {

    private String codigo;
    private String descricao;
    /**
     * Starts as an empty list, not null, so a question built in code can take alternatives at
     * once; the setter replaces it with the given list itself.
     */
    private List<QuestionarioAlternativa> questionarioAlternativas = new ArrayList<QuestionarioAlternativa>(0);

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
     * Cascade ALL salva e exclui as alternativas com a questão; cada alternativa aponta para a
     * questão pela sua coluna questionarioQuestao, e a lista carrega com a questão.
     */
    @OneToMany(mappedBy = "questionarioQuestao", cascade = { CascadeType.ALL })
    @LazyCollection(LazyCollectionOption.FALSE)
    public List<QuestionarioAlternativa> getQuestionarioAlternativas() {
        return questionarioAlternativas;
    }
    public void setQuestionarioAlternativas(List<QuestionarioAlternativa> questionarioAlternativas) {
        this.questionarioAlternativas = questionarioAlternativas;
    }
}
