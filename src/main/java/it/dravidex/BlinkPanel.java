/*
 * Shows a 14 by 15 LED image, green while ledon is true and gray otherwise. A Swing timer switches
 * it back to gray 100 ms after the last blinkLed or setLedState call.
 */
package it.dravidex;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

public class BlinkPanel extends JPanel{
	private static final long serialVersionUID = 1L;
	Image ledgreen;
	Image ledgray;
	public ImageLoaderConn imgGraphLoader = new ImageLoaderConn();
	boolean ledon = false;
	int w = 14;
	int h = 15;
	Timer t;
	public BlinkPanel(){
		setBackground(null);
		// Both setters restart this timer, so any lit state lasts only about 100 ms unless another
		// call comes first.
		t = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setLedState(false);
			}
		});
		setBounds(33, 31, w,h);
		ledgreen = imgGraphLoader.getScaledInstance(imgGraphLoader.ledGreen, new Dimension(w, h));
		ledgray = imgGraphLoader.getScaledInstance(imgGraphLoader.ledOff, new Dimension(w, h));
	}
	
	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;
		if(ledon == true){
			g2.drawImage(ledgreen, 0, 0, null);
		}else{
			g2.drawImage(ledgray, 0, 0, null);
		}
	}
	/**
	 * Flips the state instead of setting it, so two quick calls leave the LED where it started.
	 */
	public void blinkLed(){
		ledon = !ledon;
		repaint(getVisibleRect());
		t.restart();
	}
	public void setLedState(boolean state){
		ledon = state;
		repaint(getVisibleRect());
		t.restart();
	}
}
