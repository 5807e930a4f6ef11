/*
 * Shows text as white digits on black in a read-only field inset 2 pixels inside an etched panel,
 * with the font height fitted to the panel height.
 */
package it.dravidex;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class DigiField extends JPanel {
	private static final long serialVersionUID = -4290902603182406489L;
	
	DigitalText digitext = new DigitalText();
	
	JTextField textField = new JTextField("00");
	
	public DigiField(int w, int h) {
		textField.setEditable(false);
		
		setLayout(null);
		textField.setBounds(2, 2, w -4, h -4);
		
		setSize(w, h);
		textField.setFont(digitext.getDigitalFont(h -2));
		
		textField.setHorizontalAlignment(SwingConstants.CENTER);
		add(textField);
		
		setBorder(new EtchedBorder(Color.LIGHT_GRAY, Color.WHITE));
		
		textField.setForeground(Color.white);
		textField.setBackground(Color.black);
		
	}
	/**
	 * Overridden so that any resize also refits the field bounds and the font to the new height.
	 */
	@Override
	public void setSize(int width, int height){
		super.setSize(width, height);
		textField.setBounds(2, 2, width - 4, height -4);
		textField.setFont(digitext.getDigitalFont(height -2));
	}
	public JTextField getTextFiel(){
		return textField;
	}
	
	/**
	 * Left-pads with dashes to six characters but always adds at least one: "42" becomes "----42"
	 * and "12345" becomes "-12345".
	 */
	public void setPaddedText(String s){
		String padded = "-";
		
		for(int i = 0; i < 6 - s.length() - 1; i++){
			padded = padded.concat("-");
		}
		padded = padded.concat(s);
		textField.setText(padded);
	}
}
