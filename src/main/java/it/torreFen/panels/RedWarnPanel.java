/*
 * A demo panel on a gray 500 by 500 null-layout area that places one of each alarm-style widget at
 * fixed coordinates. These are a progress bar, a global alarm indicator, a panic button, an alarm
 * toggle, a red-green LED, a text field using the digital font and a padded digit field. Only two
 * controls react: the panic button prints to standard output and the toggle switches the alarm
 * indicator.
 */
package it.torreFen.panels;

import it.dravidex.DigiField;
import it.dravidex.DigitalText;
import it.dravidex.GlobalAlarmIndicatorPanel;
import it.dravidex.PanicButton;
import it.dravidex.ProgressZBar;
import it.dravidex.RedGreenLed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class RedWarnPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	GlobalAlarmIndicatorPanel alarm;
	JToggleButton tglbtnAlarm = new JToggleButton("ALARM");
	PanicButton pnb = new PanicButton();
	ProgressZBar progBar = new ProgressZBar(120, 25);
	RedGreenLed redGreenLed = new RedGreenLed(25,25);
	DigitalText text = new DigitalText();
	private JTextField textField;

	public RedWarnPanel() {
		setBackground(Color.gray);
		setLayout(null);
		setSize(500,500);
		setPreferredSize(new Dimension(500,500));
		progBar.setLocation(200,0);
		add(progBar);
		alarm = new GlobalAlarmIndicatorPanel();
		add(alarm);
		alarm.setLocation(100,100);
		add(pnb);
		pnb.resizeButton(100, 100);
		pnb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Prints a fixed marker line, then the event's action command.
				System.out.println("STAMINCHIA ");
				System.out.println(e.getActionCommand());
			}
		});
		tglbtnAlarm.setBounds(372, 11, 98, 47);
		add(tglbtnAlarm);
		alarm.resizeAlarmPn(100);
		tglbtnAlarm.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// On each click the indicator simply follows the toggle's selected state, then the
				// panel repaints.
				if(tglbtnAlarm.isSelected()){
					alarm.setAlarm(true);
				}else{
					alarm.setAlarm(false);
				}
				repaint();
			}

		});
		add(redGreenLed);
		redGreenLed.setLedState(false);
		redGreenLed.setLocation(400, 400);

		textField = new JTextField();
		textField.setBounds(209, 215, 111, 47);
		add(textField);
		textField.setColumns(10);
		// The font comes from the DigitalText instance, which is never added to the panel itself.
		textField.setFont(text.getDigitalFont(28));
		textField.setText("63");
		DigiField fiel = new DigiField(130, 40);
		add(fiel);
		fiel.setLocation(300, 300);
		fiel.setPaddedText("45");
		repaint();
	}
}
