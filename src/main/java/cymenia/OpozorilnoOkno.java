/*
 * Opozorilno okno: pokaže dve vrstici besedila ( druga je lahko prazna ) in gumb, ki zapre samo
 * to okno, program pa teče naprej. setVisible(true) ne čaka na gumb.
 */
package cymenia;

import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class OpozorilnoOkno extends JFrame
{
	// gumb je viden podrazredu, ki mu doda svoje dejanje
	protected JButton gumb = new JButton("V REDU");

	public OpozorilnoOkno(String opozorilo1, String opozorilo2)
	{
		super("OPOZORILO");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// opozorilo ostane pred glavnim oknom, tudi ce se to pokaze kasneje
		setAlwaysOnTop(true);
		setLayout(new GridLayout(0, 1, 10, 10));
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		add(new JLabel(opozorilo1, JLabel.CENTER));
		add(new JLabel(opozorilo2, JLabel.CENTER));
		gumb.addActionListener(e -> dispose());
		add(gumb);
		pack();
		setLocationRelativeTo(null);
	}
}
