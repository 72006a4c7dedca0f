package br.com.ixrenix.vestibular.services;

import java.util.List;

/**
 * Bean com o numero de inscricao e as respostas lidas de uma linha do gabarito
 */
public class ProcessarGabaritoBean implements Comparable<ProcessarGabaritoBean>
{
	/**
	 * Both fields start null, and numeroInscricao must be set before the bean is compared or
	 * sorted.
	 */
	private Long numeroInscricao = null;
	private List<String> respostas = null;

	/**
	 * Constructor
	 */
	public ProcessarGabaritoBean()
	{
	}

	/**
	 * Constructor
	 * @param numeroInscricao
	 * @param respostas
	 */
	public ProcessarGabaritoBean(Long numeroInscricao, List<String> respostas)
	{
		this.numeroInscricao = numeroInscricao;
		// The list is stored by reference, so later changes by the caller show through this bean.
		this.respostas = respostas;
	}
	
	/**
	 * Get numeroInscricao.
	 * @return numeroInscricao field value.
	 */
	public Long getNumeroInscricao()
	{
		return numeroInscricao;
	}

	/**
	 * Set numeroInscricao.
	 * @param numeroInscricao - the numeroInscricao to set.
	 */
	public void setNumeroInscricao(Long numeroInscricao)
	{
		this.numeroInscricao = numeroInscricao;
	}

	/**
	 * Get respostas.
	 * @return respostas field value.
	 */
	public List<String> getRespostas()
	{
		return respostas;
	}

	/**
	 * Set respostas.
	 * @param respostas - the respostas to set.
	 */
	public void setRespostas(List<String> respostas)
	{
		this.respostas = respostas;
	}

	/**
	 * metodo de comparacao pelo numero de inscricao
	 */
	public int compareTo(ProcessarGabaritoBean processarGabaritoBean)
	{
		// Sorts ascending by numeroInscricao; a null number on either side throws
		// NullPointerException.
		return numeroInscricao.compareTo(processarGabaritoBean.getNumeroInscricao());
	}
	
}
