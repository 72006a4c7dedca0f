package br.com.ixrenix.vestibular.entities;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * O processo seletivo básico, guardado com o discriminador PB na tabela de ProcessoSeletivo.
 */
@Entity
@DiscriminatorValue(value = "PB")
public class ProcessoSeletivoBasico extends ProcessoSeletivo {
}
