/*
 * Opozorilno okno, ki ob pritisku na gumb ali ob zaprtju okna konča program. Sam prikaz
 * ( setVisible(true) ) ne čaka in ne konča ničesar, zato klicatelj takoj nadaljuje.
 */
package cymenia;

import javax.swing.JLabel;

public class OpozorilnoOknoKiZakljuciIzvajanjeAplikacije extends OpozorilnoOkno
{
	public OpozorilnoOknoKiZakljuciIzvajanjeAplikacije(String opozorilo1, String opozorilo2)
	{
		this(opozorilo1, opozorilo2, "");
	}

	public OpozorilnoOknoKiZakljuciIzvajanjeAplikacije(String opozorilo1, String opozorilo2, String opozorilo3)
	{
		super(opozorilo1, opozorilo2);
		// tretje besedilo postavimo pred gumb
		add(new JLabel(opozorilo3, JLabel.CENTER), 2);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		gumb.setText("ZAKLJUCI PROGRAM");
		gumb.addActionListener(e -> System.exit(0));
		pack();
		setLocationRelativeTo(null);
	}
}
