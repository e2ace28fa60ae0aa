/*
 * Glavno okno koledarja. Ob zagonu enkrat prebere praznike iz Prazniki.txt, nato v tabeli pokaže
 * izbrani mesec ( vrstica 0 tabele koledarja so glave stolpcev ) s prazniki v rdeči barvi. Ob
 * menjavi meseca ali leta se tabela in polje z datumom posodobita; potrjen datum dd.mm.yyyy
 * premakne izbiro na svoj mesec in leto.
 */
package cymenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.util.Arrays;
import java.util.Calendar;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class Koledar extends JFrame
{
	static final String[] MESECI = {"januar", "februar", "marec", "april", "maj", "junij", "julij",
			"avgust", "september", "oktober", "november", "december"};

	String[][] tabelaPraznikov;
	UpravljajDatume upravljajDatume = new UpravljajDatume();

	// indeks izbranega meseca je mesec od 0 naprej, kot ga sprejemajo metode koledarja
	JComboBox<String> izbiraMeseca = new JComboBox<>(MESECI);
	JSpinner izbiraLeta = new JSpinner();
	JTable tabela = new JTable();
	JTextField jTextField2 = new JTextField("vpisi datum formata: dd.mm.yyyy", 22);
	JButton gumbPotrdi = new JButton("POTRDI");

	public Koledar()
	{
		super("Koledar");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		tabelaPraznikov = PreberiDatotekoZPrazniki.preveriPravilnostFormataPraznikaInZgradiTabeloPraznikov();

		Calendar danes = Calendar.getInstance();
		izbiraMeseca.setSelectedIndex(danes.get(Calendar.MONTH));
		izbiraLeta.setModel(new SpinnerNumberModel(Integer.valueOf(danes.get(Calendar.YEAR)), null, null, Integer.valueOf(1)));
		izbiraLeta.setEditor(new JSpinner.NumberEditor(izbiraLeta, "#"));

		// celice ni mogoče urejati, prazniki so rdeči
		tabela.setDefaultEditor(Object.class, null);
		tabela.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable t, Object dan, boolean izbrana, boolean fokus, int vrstica, int stolpec)
			{
				// barva, ki jo tu nastavimo, velja za neizbrano celico; null pomeni barvo tabele
				boolean praznik = dan != null && PreberiDatotekoZPrazniki.aliJeIzbraniDatumPraznik((String) dan, mesec(), leto(), tabelaPraznikov);
				setForeground(praznik ? Color.RED : null);
				return super.getTableCellRendererComponent(t, dan, izbrana, fokus, vrstica, stolpec);
			}
		});

		izbiraMeseca.addActionListener(e -> spremeniMesecAliLeto());
		izbiraLeta.addChangeListener(e -> spremeniMesecAliLeto());
		jTextField2.addActionListener(e -> potrdiDatum());
		gumbPotrdi.addActionListener(e -> potrdiDatum());

		JPanel izbira = new JPanel();
		izbira.add(izbiraMeseca);
		izbira.add(izbiraLeta);
		JPanel vnos = new JPanel();
		vnos.add(jTextField2);
		vnos.add(gumbPotrdi);
		add(izbira, BorderLayout.NORTH);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		add(vnos, BorderLayout.SOUTH);

		narisiKoledar();
		tabela.setPreferredScrollableViewportSize(tabela.getPreferredSize());
		pack();
		setLocationRelativeTo(null);
	}

	int mesec()
	{
		return izbiraMeseca.getSelectedIndex();
	}

	int leto()
	{
		return (Integer) izbiraLeta.getValue();
	}

	// vrstica 0 so glave stolpcev, vrstice 1 do 6 so tedni
	void narisiKoledar()
	{
		String[][] koledar = UpravljajDatume.vrniTabeloKoledarja(mesec(), leto());
		tabela.setModel(new DefaultTableModel(Arrays.copyOfRange(koledar, 1, koledar.length), koledar[0]));
	}

	void spremeniMesecAliLeto()
	{
		narisiKoledar();
		jTextField2.setText(upravljajDatume.posodobijTextField2(mesec(), leto(), jTextField2.getText()));
	}

	// pravilen datum premakne izbiro na vpisani mesec in leto, napačnega opiše opozorilno okno
	void potrdiDatum()
	{
		String datum = jTextField2.getText();
		if (upravljajDatume.preveriPravilenZapisDatuma(datum))
		{
			izbiraMeseca.setSelectedIndex(Integer.parseInt(datum.substring(3, 5)) - 1);
			izbiraLeta.setValue(Integer.valueOf(datum.substring(6)));
			// vmesni mesec ali leto bi lahko skrajšal vpisani dan ( npr. 29.02.2024 )
			jTextField2.setText(datum);
		}
	}

	public static void main(String[] args)
	{
		EventQueue.invokeLater(() -> new Koledar().setVisible(true));
	}
}
