package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.MessageList;
import br.com.ixrenix.framework.core.service.ServiceBasic;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Serviço responsável por processar um gabarito lido e gerar uma lista, ordenada pelo número de inscrição,
 * com as respostas de cada linha. O modelo da máquina de leitura tem que ser passado por parâmetro.
 * Caso o modelo de máquina informado não seja reconhecido, então o serviço retornará uma lista vazia.
 */
@SuppressWarnings("unchecked")
public class ProcessarGabaritoService extends ServiceBasic
{
	// constantes
	public static final String SERVICE_NAME = "ProcessarGabaritoService";

	/**
	 *  Modelos de leitores
	 */
	public static final String MODELO_EZDATA = "modeloEZData";
	
	/**
	 * EZData - tamanho da linha
	 */
	public static final int EZDATA_TAMANHO_LINHA = 150;
	
	// parametros de entrada
	/** o modelo da máquina */
	public static final String IN_MODELO_MAQUINA = "modeloMaquina";
	

	/** o arquivo com o gabarito */
	public static final String IN_ARQUIVO = "arquivo";

	/**
	 * Retorna o nome do serviço
	 */
	public String getServiceName()
	{
		return SERVICE_NAME;
	}

	/**
	 * Método responsável pela execução do serviço.
	 */
	public void execute(ServiceData serviceData) throws ServiceException
	{
		log.debug("::Iniciando a execução do serviço " + SERVICE_NAME);

		RandomAccessFile raf = null;
		try
		{
			// recuperando os argumentos
			log.debug("Preparando os argumentos");
			String inModeloMaquina = (String) serviceData.getArgumentList().getProperty(IN_MODELO_MAQUINA);
			File inArquivo = (File) serviceData.getArgumentList().getProperty(IN_ARQUIVO);
			// The file is opened read-only; a missing file or a null argument reaches the generic
			// catch and is reported as an internal error.
			raf = new RandomAccessFile(inArquivo, "r");
			List<ProcessarGabaritoBean> beans = new ArrayList<ProcessarGabaritoBean>(0);
			int linhaNumero = 0;
			// readLine drops the line terminator, so the length check below sees only the data
			// characters, which is 150 for EZData.
			while(raf.getFilePointer() != raf.length())
			{
				String linha = raf.readLine();
				linhaNumero++;
				// Lines of any other length are skipped silently, and so is every line when the
				// model is not recognised, which gives an empty list. A null model throws here and
				// is reported as an internal error.
				if (inModeloMaquina.equals(MODELO_EZDATA))
				{
					if (linha.length() == EZDATA_TAMANHO_LINHA)
						beans.add(linhaEZData(linha, linhaNumero));
				}
			}
			// ordena os beans por numero de inscricao
			Collections.sort(beans);
			// The whole list is a single output item, and it is empty when nothing matched.
			serviceData.getOutputData().add(beans);
		}
		catch (BusinessException e)
		{
			// A blank inscrição on any line aborts the whole file, and no partial list is
			// returned.
			this.log.fatal(e.getErrorList());
			throw new ServiceException(e.getErrorList());
		}
		catch (Exception e)
		{
			// This also catches NumberFormatException from a non-numeric inscrição field.
			this.log.fatal(e.getMessage());
			throw new ServiceException(MessageList.createSingleInternalError(e));
		}
		finally
		{
			// o arquivo é fechado também quando a leitura falha
			if (raf != null)
			{
				try
				{
					raf.close();
				}
				catch (IOException e)
				{
					// aberto só para leitura: nada se perde se o fechamento falhar
				}
			}
		}

		log.debug("::Fim da execução do serviço " + SERVICE_NAME);
	}

	/**
	 * processa uma linha do arquivo EZData
	 * 
	 * @param linha a linha lida
	 * @param linhaNumero o número da linha no arquivo
	 * @return o bean com o número de inscrição e as respostas
	 * @throws BusinessException se o número de inscrição estiver em branco
	 */
	private ProcessarGabaritoBean linhaEZData(String linha, int linhaNumero) throws BusinessException
	{
		// campos
		int posicaoInicioNumeroInscricao = 41;
		// Substring ends are exclusive: inscrição is characters 41 to 49 (9 chars) and the answers
		// are 50 to 149 (100 chars), which is why a line must be exactly 150 long.
		int posicaoFinalNumeroInscricao = 50;
		int posicaoInicioRespostas = 50;
		int posicaoFinalRespostas = EZDATA_TAMANHO_LINHA;
		
		// monta o objeto
		ProcessarGabaritoBean bean = new ProcessarGabaritoBean();
		//pega o numero da inscrição/matrícula da linha a partir de uma faixa de caracteres
		String numeroInscricaoTemp = linha.substring(posicaoInicioNumeroInscricao,posicaoFinalNumeroInscricao);
		// The field is trimmed before it is parsed, so a number padded with spaces such as
		// "   1234  " is read; a blank field is rejected here.
		if (StringUtils.isBlank(numeroInscricaoTemp))
		{
			throw new BusinessException(MessageList.create(2,
					ProcessarGabaritoService.class,
					"NUMERO_INSCRICAO_INVALIDO",
					new Object[] {Integer.valueOf(linhaNumero)}));
		}
		bean.setNumeroInscricao(Long.parseLong(numeroInscricaoTemp.trim()));
		//recupera as respostas do gabarito
		String respostasLinha = linha.substring(posicaoInicioRespostas,posicaoFinalRespostas);
		List<String> respostas = new ArrayList<String>(0);
		for(int i=0; i<respostasLinha.length(); i++)
		{
			// Every position is kept, blanks and marks like '*' included, so the list always has
			// 100 entries and index i holds answer position i + 1.
			respostas.add(String.valueOf(respostasLinha.charAt(i)));
		}
		bean.setRespostas(respostas);
		//retorna o objeto com o número da inscrição e gabarito marcado
		return bean;
	}

	/**
	 * Método de teste
	 */
	public static void main(String[] args)
	{
		// The positions below repeat those of linhaEZData and have to be changed together with
		// them. This sample is not run through the 150-length check.
		String linha = "007000014001120307001   3361 #0001    N 0000000005BA*ABCE BAE*BAA ABCDEDCBAECBDDACEABCABDECDBABDBACDABB  AB  ABCDE C AB  A C     A     B  C*C    C   A\n";
		
		// campos
		int posicaoInicioNumeroInscricao = 41;
		int posicaoFinalNumeroInscricao = 50;
		int posicaoInicioRespostas = 50;
		int posicaoFinalRespostas = EZDATA_TAMANHO_LINHA;
		
		Long numeroInscricao = Long.parseLong(linha.substring(posicaoInicioNumeroInscricao,posicaoFinalNumeroInscricao));
		String respostasLinha = linha.substring(posicaoInicioRespostas,posicaoFinalRespostas);
		List<String> respostas = new ArrayList<String>(0);
		for(int i=0; i<respostasLinha.length(); i++)
		{
			respostas.add(String.valueOf(respostasLinha.charAt(i)));
		}
		System.out.println(numeroInscricao);
		int i = 1;
		for (String s : respostas)
			System.out.println(i++ + " - " + s);
	}
	
}
