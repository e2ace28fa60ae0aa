/*
 * Checks the holidays loader against files written just before each call, and the lookup against a
 * table built by hand. Any faulty line, or no file at all, must yield the one-row default table
 * instead of the parsed rows.
 */
package cymenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class PreberiDatotekoZPraznikiTest
{
	/**
	 * The single row every failed load must equal.
	 */
	static final String[][] PRIVZETA_TABELA = {{"01", "01", "0", "ni"}};

	// zapiše Prazniki.txt ( ali ga pobriše, če je vsebina null ) v delovni imenik testov pod target/
	static void zapisiPraznike(String vsebina) throws Exception
	{
		Path datoteka = Paths.get("Prazniki.txt").toAbsolutePath();
		// Nothing is deleted or written unless the working directory path contains target.
		assertTrue("testi tecejo le v target/", datoteka.toString().contains("target"));
		// Deleting first means a null content leaves no file at all.
		Files.deleteIfExists(datoteka);
		if (vsebina != null)
			Files.write(datoteka, vsebina.getBytes(StandardCharsets.UTF_8));
	}

	static String[][] nalozi(String vsebina) throws Exception
	{
		zapisiPraznike(vsebina);
		return PreberiDatotekoZPrazniki.preveriPravilnostFormataPraznikaInZgradiTabeloPraznikov();
	}

	@Test
	public void dobraDatotekaDaVrsticoZaVsakPraznik() throws Exception
	{
		zapisiPraznike("25.12.2008;je\n01.04.2024;ni\n");
		// /proc/self/fd lists this process's open descriptors; where it does not exist, list()
		// returns null and the count fails.
		File odprteDatoteke = new File("/proc/self/fd");
		int steviloOdprtih = odprteDatoteke.list().length;
		// Each line becomes one row of day, month, year and mark, in file order, with zero padding
		// kept.
		assertArrayEquals(new String[][] {{"25", "12", "2008", "je"}, {"01", "04", "2024", "ni"}},
				PreberiDatotekoZPrazniki.preveriPravilnostFormataPraznikaInZgradiTabeloPraznikov());
		// nalaganje ne pusti datoteke odprte
		assertEquals(steviloOdprtih, odprteDatoteke.list().length);
	}

	@Test
	public void napakaVDatotekiDaPrivzetoTabelo() throws Exception
	{
		// A missing file gives the default.
		assertArrayEquals(PRIVZETA_TABELA, nalozi(null));
		// One bad line after a good one still discards everything.
		assertArrayEquals(PRIVZETA_TABELA, nalozi("25.12.2008;je\n25.xx.2008;je\n"));
		// A one-digit day, a mark other than je or ni, and 31 April each count as faulty.
		assertArrayEquals(PRIVZETA_TABELA, nalozi("5.12.2008;je\n"));
		assertArrayEquals(PRIVZETA_TABELA, nalozi("25.12.2008;da\n"));
		assertArrayEquals(PRIVZETA_TABELA, nalozi("25.12.2008;je\n31.04.2008;ni\n"));
	}

	@Test
	public void iskanjePraznika()
	{
		String[][] prazniki = {{"25", "12", "2008", "je"}, {"01", "04", "2024", "ni"}};
		// "je" velja vsako leto, "ni" samo v svojem letu; mesec je od 0 naprej
		assertTrue(PreberiDatotekoZPrazniki.aliJeIzbraniDatumPraznik("25", 11, 2030, prazniki));
		assertFalse(PreberiDatotekoZPrazniki.aliJeIzbraniDatumPraznik("25", 12, 2030, prazniki));
		// The unpadded day "1" still matches the stored "01", but only in 2024.
		assertTrue(PreberiDatotekoZPrazniki.aliJeIzbraniDatumPraznik("1", 3, 2024, prazniki));
		assertFalse(PreberiDatotekoZPrazniki.aliJeIzbraniDatumPraznik("1", 3, 2025, prazniki));
	}
}
