/*
 * Shows a connection state label above two LED images, a green one for Rx and an orange one for
 * Tx, placed at fixed pixel positions in a 120x56 panel. Callers switch the LEDs on or toggle them
 * through setRxstate, setTxstate, blinkRx and blinkTx, and a repeating Swing timer switches both
 * off every 130 ms, so an LED stays lit for at most one timer period. None of these calls
 * repaints, so a change appears at the next repaint of the LED panels.
 */
package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;

public class ConnectionIndicator extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * setState recognizes only these three codes; any other value leaves the label unchanged.
	 */
	public static final int DISCONNECTED = 0;
	public static final int CONNECTED = 1;
	public static final int SCANNING = 10;
	
	/**
	 * Initialized before the constructor body runs, so the LED panels created there can already
	 * scale its images.
	 */
	public ImageLoaderConn imgGraphLoader = new ImageLoaderConn();
	JLabel lblstate = new JLabel("DISCONNECTED");
	
	RxPanel rxLedPanel;
	TxPanel txLedPanel;
	
	public ConnectionIndicator() {
		setBackground(Color.LIGHT_GRAY);
		// The second call sets the background that stays: a dark grey at alpha 0.1.
		setBackground(new Color(0.1f, 0.1f, 0.1f, 0.1f));
		rxLedPanel = new RxPanel();
		txLedPanel = new TxPanel();
		setBounds(0, 0, 120, 56);
		setBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(204, 204, 204), new Color(255, 255, 255)));
		setLayout(null);
		
		lblstate.setBorder(new EtchedBorder(EtchedBorder.RAISED, new Color(192, 192, 192), new Color(211, 211, 211)));
		lblstate.setBounds(18, 8, 86, 18);
		lblstate.setHorizontalAlignment(SwingConstants.CENTER);
		lblstate.setOpaque(true);
		lblstate.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));
		add(lblstate);
		
		JLabel lblRx = new JLabel("Rx");
		lblRx.setBounds(20, 31, 23, 25);
		add(lblRx);
		
		JLabel lblTx = new JLabel("Tx");
		lblTx.setBounds(64, 31, 29, 25);
		add(lblTx);
		
		// These locations replace the bounds set in the LED constructors and are relative to the
		// inner panel at (2, 25), so the LEDs land at (37, 35) and (84, 35) in this panel, next to
		// the Rx and Tx labels.
		rxLedPanel.setLocation(35, 10);
		txLedPanel.setLocation(82, 10);
		
		JPanel panel = new JPanel();
		panel.setBounds(2, 25, 116, 28);
		add(panel);
		panel.setLayout(null);
		panel.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));
		panel.add(rxLedPanel);
		panel.add(txLedPanel);
		
		
		// Runs on the event dispatch thread and repeats, since a Swing Timer repeats by default.
		Timer t1 = new Timer(130, new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				rxLedPanel.setLedState(false);
				txLedPanel.setLedState(false);
			}
		});
		t1.start();
	}
	public void setState(int state){
		switch(state){
		case DISCONNECTED:
			lblstate.setText("DISCONNECTED");
			lblstate.setBackground(Color.white);
			break;
		case CONNECTED:
			lblstate.setText("CONNECTED");
			lblstate.setBackground(Color.green);
			break;
		case SCANNING:
			lblstate.setText("SCANNING");
			lblstate.setBackground(Color.white);
			break;
		default:
			break;
		}
	}
	
	
	
	
	class RxPanel extends JPanel{
		private static final long serialVersionUID = 1L;
		
		Image ledgreen;
		Image ledgray;
		boolean ledon = false;
		/**
		 * Both images are scaled to 12x15 once, in the constructor, and paint only chooses between
		 * them.
		 */
		int w = 12, h = 15;
		
		public RxPanel() {
			setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));
			setBounds(33, 31, w, h);
			
			ledgreen = imgGraphLoader.getScaledInstance(imgGraphLoader.ledGreen, new Dimension(w,h));
			ledgray = imgGraphLoader.getScaledInstance(imgGraphLoader.ledOff, new Dimension(w,h));
		}
		
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D g2 = (Graphics2D) g;
			
			if(ledon) g2.drawImage(ledgreen, 0, 0,null);
			else g2.drawImage(ledgray, 0, 0,null);
			
		}
		
		public void blinkLed(){
			ledon = !ledon;
		}
		public void setLedState(boolean state){
			ledon = state;
		}
	}
	
	class TxPanel extends JPanel{
		private static final long serialVersionUID = 1L;
		
		Image ledorange;
		Image ledgray;
		boolean ledon = false;
		int w = 12, h = 15;
		
		public TxPanel() {
			setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));
			setBounds(33, 31, w, h);
			
			ledorange = imgGraphLoader.getScaledInstance(imgGraphLoader.ledOrange, new Dimension(w,h));
			ledgray = imgGraphLoader.getScaledInstance(imgGraphLoader.ledOff, new Dimension(w,h));
			
		}
		
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			
			if(ledon) g2.drawImage(ledorange, 0, 0,null);
			else g2.drawImage(ledgray, 0, 0,null);
			
		}
		public void blinkLed(){
			ledon = !ledon;
		}
		
		public void setLedState(boolean state){
			ledon = state;
		}
	}

	public void blinkRx(){
		rxLedPanel.blinkLed();
	}
	public void setRxstate(boolean state){
		rxLedPanel.setLedState(state);
	}
	
	public void blinkTx(){
		txLedPanel.blinkLed();
	}
	public void setTxstate(boolean state){
		txLedPanel.setLedState(state);
	}
}
