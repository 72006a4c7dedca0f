/*
 * Plain holder of a question's code, description and list of alternative beans, the form in which
 * ManterQuestionarioProcess keeps questions while they are edited.
 */
package br.com.ixrenix.vestibular.services;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean com o código, a descrição e as alternativas de uma questão do questionário sócio-econômico
 */
public class QuestionarioQuestaoBean
{
	private String codigo;
	private String descricao;
	/**
	 * Começa vazia, nunca nula, para que se acrescentem alternativas sem verificar.
	 */
	private List<QuestionarioAlternativaBean> alternativasBean = new ArrayList<QuestionarioAlternativaBean>();

	public String getCodigo()
	{
		return codigo;
	}

	public void setCodigo(String codigo)
	{
		this.codigo = codigo;
	}

	public String getDescricao()
	{
		return descricao;
	}

	public void setDescricao(String descricao)
	{
		this.descricao = descricao;
	}

	public List<QuestionarioAlternativaBean> getAlternativasBean()
	{
		return alternativasBean;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes to that list show through
	 * getAlternativasBean.
	 */
	public void setAlternativasBean(List<QuestionarioAlternativaBean> alternativasBean)
	{
		this.alternativasBean = alternativasBean;
	}
}
