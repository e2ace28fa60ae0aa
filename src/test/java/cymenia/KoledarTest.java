/*
 * Builds the real window over a holidays file with one entry, then drives it through its own
 * fields: changing month and year rewrites the date field, the table renderer paints the holiday
 * red, and a confirmed date moves both selectors.
 */
package cymenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import org.junit.Test;

public class KoledarTest
{
	static Color barva(Koledar koledar, int vrstica, int stolpec)
	{
		// Runs the table's renderer for one cell as painting would, so the foreground read back is
		// the one the window's renderer chose.
		return koledar.tabela.prepareRenderer(koledar.tabela.getCellRenderer(vrstica, stolpec), vrstica, stolpec).getForeground();
	}

	@Test
	public void oknoPokazeIzbraniMesecSPrazniki() throws Exception
	{
		// The entry is marked "je" in 2008, so it must still show in 2030.
		PreberiDatotekoZPraznikiTest.zapisiPraznike("25.12.2008;je\n");
		Koledar koledar = new Koledar();
		assertEquals("vpisi datum formata: dd.mm.yyyy", koledar.jTextField2.getText());

		// Each selector change redraws the grid and rewrites the field; from the prompt text it
		// becomes the first of the month.
		koledar.izbiraMeseca.setSelectedIndex(11);
		koledar.izbiraLeta.setValue(2030);
		assertEquals("01.12.2030", koledar.jTextField2.getText());
		// december 2030 se začne v nedeljo, zato je 25. v sredo petega tedna
		assertEquals("25", koledar.tabela.getValueAt(4, 2));
		assertEquals(Color.RED, barva(koledar, 4, 2));
		// The cell to the left, the 24th, keeps the table's own colour.
		assertNotEquals(Color.RED, barva(koledar, 4, 1));

		// potrjen datum premakne izbiro na svoj mesec in leto
		koledar.jTextField2.setText("15.06.2011");
		koledar.jTextField2.postActionEvent();
		assertEquals(5, koledar.mesec());
		assertEquals(2011, koledar.leto());
		assertEquals("15.06.2011", koledar.jTextField2.getText());
		// Moving from 15.06.2011, February 2011 turns the field into 28.02.2011, the year then
		// gives 28.02.2024, and only the final rewrite restores the 29th.
		koledar.jTextField2.setText("29.02.2024");
		koledar.jTextField2.postActionEvent();
		assertEquals("29.02.2024", koledar.jTextField2.getText());
		koledar.dispose();
	}
}
