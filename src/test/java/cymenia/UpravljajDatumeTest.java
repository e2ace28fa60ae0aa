/*
 * Checks the month grid, the check on a typed dd.mm.yyyy date and the rewriting of the date field,
 * calling UpravljajDatume directly without a window.
 */
package cymenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpravljajDatumeTest
{
	// februar 2024 se začne v četrtek in ima 29 dni
	@Test
	public void mrezaMesecaImaDneveVPravihCelicah()
	{
		// Month index 1 is February; row 0 holds the day names.
		String[][] koledar = UpravljajDatume.vrniTabeloKoledarja(1, 2024);
		assertArrayEquals(new String[] {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"}, koledar[0]);
		// Columns start on Monday, so Thursday the 1st lands in column 3.
		assertArrayEquals(new String[] {null, null, null, "1", "2", "3", "4"}, koledar[1]);
		assertArrayEquals(new String[] {"5", "6", "7", "8", "9", "10", "11"}, koledar[2]);
		assertArrayEquals(new String[] {"26", "27", "28", "29", null, null, null}, koledar[5]);
		// Row 6 exists even though February ends in row 5; unused cells stay null.
		assertArrayEquals(new String[7], koledar[6]);
	}

	@Test
	public void vpisanDatum()
	{
		UpravljajDatume ud = new UpravljajDatume();
		// 2024 is a leap year, so the 29th passes while 29.02.2023 fails.
		assertTrue(ud.preveriPravilenZapisDatuma("29.02.2024"));
		// Dots, a two-digit day and digits are all required.
		assertFalse(ud.preveriPravilenZapisDatuma("29022024"));
		assertFalse(ud.preveriPravilenZapisDatuma("5.06.2011"));
		assertFalse(ud.preveriPravilenZapisDatuma("aa.06.2011"));
		assertFalse(ud.preveriPravilenZapisDatuma("29.02.2023"));
	}

	@Test
	public void poljeZDatumomZaNovMesec()
	{
		UpravljajDatume ud = new UpravljajDatume();
		// From text that is not a date the field becomes the first of the new month.
		assertEquals("01.03.2010", ud.posodobijTextField2(2, 2010, "vpisi datum formata: dd.mm.yyyy"));
		// A valid day is kept while month and year are replaced.
		assertEquals("15.06.2011", ud.posodobijTextField2(5, 2011, "15.01.2010"));
		// dan, ki ga novi mesec nima, postane zadnji dan meseca
		assertEquals("28.02.2026", ud.posodobijTextField2(1, 2026, "31.01.2026"));
	}
}
