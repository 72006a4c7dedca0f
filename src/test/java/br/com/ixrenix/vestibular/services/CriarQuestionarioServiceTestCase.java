/*
 * Builds one question with two alternatives as beans and runs CriarQuestionarioService through the
 * service manager with a description and that list as arguments. It then checks that the first
 * output wraps a Questionario that mirrors the input, including the order of the alternatives and
 * the link from each alternative back to its question.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.core.test.UtilsTest;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.vestibular.entities.Questionario;
import br.com.ixrenix.vestibular.entities.QuestionarioQuestao;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

/**
 * CriarQuestionarioServiceTestCase.
 */
public class CriarQuestionarioServiceTestCase extends ServiceBasicTest
{

	/**
	 * Executa o servico de criacao de questionario com uma questao e duas alternativas.
	 */
	@Test()
	public void execute() throws BusinessException
	{
		try
		{
			// This bean list is what the service receives under the "questionarioQuestoesBeans"
			// argument.
			List<QuestionarioQuestaoBean> questoesBean = new ArrayList<QuestionarioQuestaoBean>();

			// add a questao
			QuestionarioQuestaoBean questaoBean = new QuestionarioQuestaoBean();
			questaoBean.setCodigo("1");
			questaoBean.setDescricao("Qual a sua renda familiar?");

			// add alternativa
			List<QuestionarioAlternativaBean> alternativasBean = new ArrayList<QuestionarioAlternativaBean>();
			QuestionarioAlternativaBean alternativaBean = new QuestionarioAlternativaBean();
			// The alternatives are added with codes "1" then "2"; the assertions read index 1 and
			// expect "2", so the service must keep insertion order.
			alternativaBean.setCodigo("1");
			alternativaBean.setDescricao("Menos de 1 salário mínimo");
			alternativasBean.add(alternativaBean);

			// add alternativa
			alternativaBean = new QuestionarioAlternativaBean();
			alternativaBean.setCodigo("2");
			alternativaBean.setDescricao("Mais de 1 salário mínimo");
			alternativasBean.add(alternativaBean);
			
			// set alternativas
			questaoBean.setAlternativasBean(alternativasBean);

			// add questao
			questoesBean.add(questaoBean);

			// dados do questionario
			String questionarioDescricao = "Questionário sócio-econômico para o vestibular de inverno 2007";

			// The service is chosen by its name string.
			ServiceData sdCriarQuestionario = new ServiceData("CriarQuestionarioService", null);
			// These argument keys must match the names the service reads.
			sdCriarQuestionario.getArgumentList().setProperty("questionarioDescricao", questionarioDescricao);
			sdCriarQuestionario.getArgumentList().setProperty("questionarioQuestoesBeans", questoesBean);
			
			// executing the service
			serviceManager.execute(sdCriarQuestionario);
			
			// get the output
			IEntity questionario = (IEntity)sdCriarQuestionario.getFirstOutput();
			
			// showing the properties
			UtilsTest.showEntityProperties(questionario);
			
			// The unsaved questionnaire holds the description, the question and its two alternatives.
			Questionario oQuestionario = (Questionario) questionario.getObject();
			Assert.assertEquals(-1L, oQuestionario.getId());
			Assert.assertEquals(questionarioDescricao, oQuestionario.getDescricao());
			Assert.assertEquals(1, oQuestionario.getQuestionarioQuestoes().size());
			QuestionarioQuestao questao = oQuestionario.getQuestionarioQuestoes().get(0);
			Assert.assertEquals("1", questao.getCodigo());
			Assert.assertEquals("Qual a sua renda familiar?", questao.getDescricao());
			Assert.assertEquals(2, questao.getQuestionarioAlternativas().size());
			Assert.assertEquals("2", questao.getQuestionarioAlternativas().get(1).getCodigo());
			Assert.assertEquals("Mais de 1 salário mínimo", questao.getQuestionarioAlternativas().get(1).getDescricao());
			// assertSame checks that the alternative points back to the very question object in
			// the list, not to an equal copy.
			Assert.assertSame(questao, questao.getQuestionarioAlternativas().get(1).getQuestionarioQuestao());
		}
		catch (BusinessException e)
		{
			// Any BusinessException from the service fails the test; other exceptions escape and
			// are reported as errors.
			Assert.assertTrue(false);
		}
	}
	
}
