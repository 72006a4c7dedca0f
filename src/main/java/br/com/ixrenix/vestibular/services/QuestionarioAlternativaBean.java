/*
 * Plain holder of an alternative's code and description while a question is edited; DadosTeste
 * numbers the codes as text starting at "1".
 */
package br.com.ixrenix.vestibular.services;

/**
 * Bean com o código e a descrição de uma alternativa de questão do questionário sócio-econômico
 */
public class QuestionarioAlternativaBean
{
	private String codigo;
	private String descricao;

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
}
