/*
 * Empty JPA subtype of ContratoCategoria stored under discriminator "PRSC". It gives
 * selection-process contract categories their own type, which ContratoProcessoSeletivo and
 * ProcessoSeletivo reference.
 */
package br.com.ixrenix.vestibular.entities;

import br.com.ixrenix.basic.entities.ContratoCategoria;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue(value = "PRSC")
public class ContratoProcessoSeletivoCategoria extends ContratoCategoria {

    
    
}
