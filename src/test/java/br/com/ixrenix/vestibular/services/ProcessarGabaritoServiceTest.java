/*
 * Tests ProcessarGabaritoService through the ServiceManager and its main method. processar writes
 * the given lines to a temporary file and runs the service with a machine model and that file.
 * Afterwards, whether the service returned or threw, it checks that no descriptor for the file is
 * left open. linha builds fixed-width lines, so the tests can cover parsing, skipped lines,
 * another model and a blank inscription number.
 */
package br.com.ixrenix.vestibular.services;

import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.core.service.ServiceException;
import br.com.ixrenix.framework.core.test.ServiceBasicTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.Assert;
import org.junit.Test;

/**
 * Leitura do arquivo de gabarito pelo ServiceManager, e a linha de exemplo do main.
 */
public class ProcessarGabaritoServiceTest extends ServiceBasicTest {

	private static String linha(String inscricao, String respostas) {
		// Layout is 41 zeros, a 9-character inscription and answers padded to 100:
		// linha("000000020", "ABCDE*") has 150 characters, with the answers starting at offset 50
		// only if the inscription has exactly 9.
		return StringUtils.repeat("0", 41) + inscricao + StringUtils.rightPad(respostas, 100);
	}

	private static List<ProcessarGabaritoBean> processar(String modelo, String... linhas) throws Exception {
		File arquivo = File.createTempFile("gabarito", ".txt");
		arquivo.deleteOnExit();
		Files.write(arquivo.toPath(), List.of(linhas));
		ServiceData serviceData = new ServiceData(ProcessarGabaritoService.SERVICE_NAME, null);
		serviceData.getArgumentList().setProperty(ProcessarGabaritoService.IN_MODELO_MAQUINA, modelo);
		serviceData.getArgumentList().setProperty(ProcessarGabaritoService.IN_ARQUIVO, arquivo);
		// The check sits in finally so a leaked handle fails the test even when the service
		// throws; a failing assertion there replaces the ServiceException.
		try {
			serviceManager.execute(serviceData);
		}
		finally {
			Assert.assertFalse("o arquivo ficou aberto", aberto(arquivo));
		}
		return (List<ProcessarGabaritoBean>) serviceData.getFirstOutput();
	}

	/** Diz se o processo ainda tem um descritor aberto para o arquivo (Linux). */
	private static boolean aberto(File arquivo) throws IOException {
		// toRealPath resolves symbolic links in the temporary directory, so the path can equal the
		// targets read from /proc/self/fd.
		Path caminho = arquivo.toPath().toRealPath();
		// Each entry of /proc/self/fd is a symbolic link to what the descriptor has open; the one
		// held by this stream points to the directory and never matches.
		try (DirectoryStream<Path> descritores = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path descritor : descritores) {
				try {
					if (Files.readSymbolicLink(descritor).equals(caminho))
						return true;
				}
				catch (IOException e) {
					// o descritor já foi fechado
				}
			}
		}
		return false;
	}

	@Test
	public void leAsLinhasEZData() throws Exception {
		// The middle line has a different length and is expected to be skipped; the leading blanks
		// in "     1234" still give 1234, so two beans come back.
		String[] linhas = {linha("000000020", "ABCDE*"), "linha de outro tamanho", linha("     1234", "E D")};
		List<ProcessarGabaritoBean> beans = processar(ProcessarGabaritoService.MODELO_EZDATA, linhas);
		Assert.assertEquals(2, beans.size());
		Assert.assertEquals(Long.valueOf(20), beans.get(0).getNumeroInscricao());
		Assert.assertEquals(Long.valueOf(1234), beans.get(1).getNumeroInscricao());
		// One answer per character of the padded area, which is why index 6 holds the padding
		// blank.
		Assert.assertEquals(100, beans.get(0).getRespostas().size());
		Assert.assertEquals(List.of("A", "B", "C", "D", "E", "*", " "), beans.get(0).getRespostas().subList(0, 7));
		Assert.assertEquals(List.of("E", " ", "D"), beans.get(1).getRespostas().subList(0, 3));

		// The same lines under any model other than MODELO_EZDATA give an empty list, not an
		// error.
		Assert.assertTrue(processar("outroModelo", linhas).isEmpty());

		try {
			// The blank inscription is on the second line, and the message counts lines from 1.
			processar(ProcessarGabaritoService.MODELO_EZDATA, linha("000000001", "A"), linha("         ", "B"));
			Assert.fail();
		}
		catch (ServiceException e) {
			Assert.assertEquals("[O número de inscrição da linha 2 do gabarito está em branco.]", e.getErrorList().toString());
		}
	}

	@Test
	public void mainImprimeALinhaDeExemplo() {
		PrintStream out = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before System.out is restored in finally.
		System.setOut(new PrintStream(impresso, true));
		try {
			ProcessarGabaritoService.main(new String[0]);
		}
		finally {
			System.setOut(out);
		}
		// \R matches any line-break sequence, so the split works whatever separator main prints.
		String[] linhas = impresso.toString().split("\\R");
		// Expected output is a first line "5" followed by 100 lines of the form "n - X".
		Assert.assertEquals(101, linhas.length);
		Assert.assertEquals("5", linhas[0]);
		Assert.assertEquals("1 - B", linhas[1]);
		Assert.assertEquals("4 - A", linhas[4]);
		Assert.assertEquals("100 - A", linhas[100]);
	}
}
