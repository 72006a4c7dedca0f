/*
 * Round-trip test of the questionnaire services through the inherited serviceManager. It builds
 * one question bean with two alternatives and runs CriarQuestionarioService to get a questionnaire
 * entity. It passes that entity to CopiarQuestionarioService to get beans back, then feeds those
 * beans to CriarQuestionarioService again. Finally it asserts that the copied beans match the
 * given ones field by field and in order. Nothing is saved, and the built entities are printed
 * only for inspection.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.test.ServiceBasicTest;
import br.com.ixrenix.framework.core.test.UtilsTest;
import br.com.ixrenix.framework.crud.entity.IEntity;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class CopiarQuestionarioServiceTestCase extends ServiceBasicTest {
	
	@Test
	public void execute() throws BusinessException {
		
		try {
			
			List<QuestionarioQuestaoBean> questoesBean = new ArrayList<QuestionarioQuestaoBean>();
			QuestionarioQuestaoBean questaoBean = new QuestionarioQuestaoBean();
			// Fixture: question "1" with alternatives "1" and "2", so the checks below compare one
			// question and two alternatives.
			questaoBean.setCodigo("1");
			questaoBean.setDescricao("Qual a sua renda familiar?");
			
			// Alternativas da questao acima
			List<QuestionarioAlternativaBean> alternativasBean = new ArrayList<QuestionarioAlternativaBean>();
			QuestionarioAlternativaBean alternativaBean = new QuestionarioAlternativaBean();
			alternativaBean.setCodigo("1");
			alternativaBean.setDescricao("Menos de 1 salário mínimo");
			alternativasBean.add(alternativaBean);
			
			alternativaBean = new QuestionarioAlternativaBean();
			alternativaBean.setCodigo("2");
			alternativaBean.setDescricao("Mais de 1 salário mínimo");
			alternativasBean.add(alternativaBean);
			
			// Adicionando alternativas na questaoBean
			questaoBean.setAlternativasBean(alternativasBean);
			
			// Adicionando questaoBean em questoesBean
			questoesBean.add(questaoBean);
			
			// Descrição do questionário
			String questionarioDescricao = "Questionário sócio-econômico para o vestibular de inverno 2007";
			
			// 1. Criando um questionário novo
			ServiceData sdCriarQuestionario = new ServiceData(CriarQuestionarioService.SERVICE_NAME, null);
			sdCriarQuestionario.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_DESCRICAO, questionarioDescricao);
			sdCriarQuestionario.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_QUESTOES_BEANS, questoesBean);
			// getFirstOutput returns the questionnaire that the service added as its only output.
			serviceManager.execute(sdCriarQuestionario);// não salva, apenas cria o novo questionário
			IEntity questionario = (IEntity) sdCriarQuestionario.getFirstOutput();
			
			System.out.println("Questionário novo");
			UtilsTest.showEntityProperties(questionario);
			
			// 2. Copiando questionario
			ServiceData sdCopiarQuestionario = new ServiceData(CopiarQuestionarioService.SERVICE_NAME, null);
			// The entity just created is the copy source, so the copy sees exactly the beans given
			// above.
			sdCopiarQuestionario.getArgumentList().setProperty(CopiarQuestionarioService.IN_QUESTIONARIO, questionario);
			serviceManager.execute(sdCopiarQuestionario);
			// Raw cast: CopiarQuestionarioService outputs one List of QuestionarioQuestaoBean.
			List<QuestionarioQuestaoBean> questoesCopiadasBean = (List) sdCopiarQuestionario.getFirstOutput();// obtem a lista de
			// questões copiadas do questionário
			
			// 3. Criando um questionário novo a partir do questionário velho
			sdCriarQuestionario = new ServiceData(CriarQuestionarioService.SERVICE_NAME, null);
			sdCriarQuestionario.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_DESCRICAO, questionarioDescricao);
			// Shows that Copiar's output is accepted as Criar's input. The second questionnaire is
			// only printed, not asserted.
			sdCriarQuestionario.getArgumentList().setProperty(CriarQuestionarioService.IN_QUESTIONARIO_QUESTOES_BEANS, questoesCopiadasBean);
			serviceManager.execute(sdCriarQuestionario);// não salva, apenas cria o novo questionário
			IEntity questionarioNovo = (IEntity) sdCriarQuestionario.getFirstOutput();
			
			System.out.println("Questionário copiado");
			UtilsTest.showEntityProperties(questionarioNovo);
			
			// The copied beans equal the beans given, in order, alternatives included.
			Assert.assertEquals(questoesBean.size(), questoesCopiadasBean.size());
			for (int i = 0; i < questoesBean.size(); i++) {
				QuestionarioQuestaoBean dada = questoesBean.get(i);
				QuestionarioQuestaoBean copiada = questoesCopiadasBean.get(i);
				Assert.assertEquals(dada.getCodigo(), copiada.getCodigo());
				Assert.assertEquals(dada.getDescricao(), copiada.getDescricao());
				Assert.assertEquals(dada.getAlternativasBean().size(), copiada.getAlternativasBean().size());
				// Alternatives are compared by position, so a change of order fails the test.
				for (int j = 0; j < dada.getAlternativasBean().size(); j++) {
					Assert.assertEquals(dada.getAlternativasBean().get(j).getCodigo(), copiada.getAlternativasBean().get(j).getCodigo());
					Assert.assertEquals(dada.getAlternativasBean().get(j).getDescricao(), copiada.getAlternativasBean().get(j).getDescricao());
				}
			}
		}
		catch (BusinessException e) {
			// A BusinessException fails the test at once through an always-false assertion.
			Assert.assertTrue(false);
		}
	}
	
}
