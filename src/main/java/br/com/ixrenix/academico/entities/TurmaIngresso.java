/*
 * Pairs a course with a free-text shift and renders the pair as one label. The course is a
 * many-to-one reference joined through the curso column. toString reads the course's name, so the
 * label only includes it when that reference is set.
 */
package br.com.ixrenix.academico.entities;

import br.com.ixrenix.framework.crud.entity.EntityBasic;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Entidade que mapeia a tabela TurmaIngresso: um curso num turno, opção de ingresso de um processo
 * seletivo.
 */
@Entity
public class TurmaIngresso extends EntityBasic {

    private Curso curso;
    private String turno;

    @ManyToOne
    @JoinColumn(name = "curso")
    public Curso getCurso() {
        return curso;
    }

    public void setCurso(Curso curso) {
        this.curso = curso;
    }

    @Column(length = 50)
    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    /**
     * Para o curso "Direito" e o turno "Noite", dá "Direito (Noite)"; o que for nulo fica de fora.
     */
    @Override
    public String toString() {
        // Starting from an empty string means a row with neither part gives "" rather than null.
        String result = "";
        if (curso != null && curso.getNome() != null) {
            result += curso.getNome();
        }
        if (turno != null) {
            // With no course name and shift "Noite", the result is " (Noite)", with the leading
            // space kept.
            result += " (" + turno + ")";
        }
        return result;
    }
}
