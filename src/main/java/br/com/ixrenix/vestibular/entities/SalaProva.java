/*
 * Maps an exam room to vestibular_sala, holding a description, a seat capacity and a many-to-one
 * link to the LocalProva where it sits, with toString giving a one-line label.
 */
package br.com.ixrenix.vestibular.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Entidade que mapeia a tabela vestibular_sala
 */
@Entity
@Table(name = "vestibular_sala")
public class SalaProva {

    public static final String DESCRICAO = "descricao";
    public static final String CAPACIDADE = "capacidade";
    public static final String LOCAL_PROVA = "localProva";

    /**
     * -1 marks a room not yet inserted; the database fills the identity key on insert.
     */
    private long id = -1L;
    private String descricao;
    /**
     * Defaults to 0 when never set.
     */
    private int capacidade;
    private LocalProva localProva;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Column
    public int getCapacidade() {
        return capacidade;
    }
    public void setCapacidade(int capacidade) {
        this.capacidade = capacidade;
    }

    @Column(length = 255)
    public String getDescricao() {
        return descricao;
    }
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @ManyToOne
    @JoinColumn(name = "localProva")
    @ForeignKey(name = "localProva")
	public LocalProva getLocalProva() {
		return localProva;
	}
	public void setLocalProva(LocalProva localProva) {
		this.localProva = localProva;
	}

	/**
	 * Description, when present, followed by the capacity: Sala 3 with capacity 40 gives Sala 3 -
	 * Capacidade: 40, and a null description gives - Capacidade: 40 with a leading space.
	 */
	@Override
    public String toString() {
		String result = "";
        if (descricao != null) {
        	result += descricao;
        }
        result += " - Capacidade: " + capacidade;
        return result;
    }

}
