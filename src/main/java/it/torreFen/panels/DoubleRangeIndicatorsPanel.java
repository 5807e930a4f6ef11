/*
 * A demo panel that feeds one value to three gauges. The + and - buttons move currentvalue by 10
 * and push it to the double crown indicator, the manometer and the bar gauge, each of which holds
 * its own range.
 */
package it.torreFen.panels;

import it.dravidex.AnalogValueIndicator;
import it.dravidex.CircularCrownDoubleIndicatorContinuous;
import it.dravidex.CircularCrownManometer;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DoubleRangeIndicatorsPanel extends JPanel {
	Double currentvalue = 0.0d;
	CircularCrownDoubleIndicatorContinuous mandouble = new CircularCrownDoubleIndicatorContinuous(200, "stocazzo");
	CircularCrownManometer man = new CircularCrownManometer(200);
	AnalogValueIndicator analog = new AnalogValueIndicator();
	public DoubleRangeIndicatorsPanel() {
		setSize(600,600);
		setPreferredSize(new Dimension(600,600));
		setLayout(null);
		// The three gauges get different ranges: the manometer goes up to 100, the bar -25 to 100,
		// and the double indicator -100 to 100.
		man.setMaxLevel(100.0d);
		analog.setRange(-25.0d, 100d);
		add(man);
		man.setLocation(200,0);
		JButton btnPlus = new JButton("+");
		btnPlus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Three presses give 30, which the bar gauge places at offset 220/125*55 = 96.8,
				// cast to 96, plus 11 = 107.
				currentvalue = currentvalue +10d;
				mandouble.setValue(currentvalue);
				analog.setValue(currentvalue);
				man.setValue(currentvalue);
				repaint();
			}
		});
		btnPlus.setBounds(420, 36, 89, 23);
		add(btnPlus);

		JButton btnMinus = new JButton("-");
		btnMinus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Below -25 the bar marker stays at its left end while its text still shows the
				// real value.
				currentvalue = currentvalue - 10d;
				mandouble.setValue(currentvalue);
				analog.setValue(currentvalue);
				man.setValue(currentvalue);
				repaint();
			}
		});
		btnMinus.setBounds(420, 79, 89, 23);
		add(btnMinus);
		add(mandouble);
		mandouble.setMaxLevel(100.0d);
		mandouble.setMinLevel(-100.0d);
		analog.setLocation(0,300);
		add(analog);
	}

}
