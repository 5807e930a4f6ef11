package it.dravidex;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * This class is an image representing a green or grey LED, whose state is changed by calling the proper method.
 * This class will be useful for mapping all functionality that needed a visual reply.
 */

public class RedGrayLed extends JPanel {



	private static final long serialVersionUID = 1L;
	Image ledgreen;
	Image ledred;
	ImageLoader imgl = new ImageLoader("Green_sphere.png");
	ImageLoader imgl2 = new ImageLoader("Gray_sphere.png");
	boolean ledon = false;
	int w = 14;
	int h = 15;
	Timer t;
	
	/**
	 * The constructor of class where set it same basic functionality and main layot. It need the size for the LED to be represented.
	 * Then it will be ready to be used.
	 * 
	 */
	public RedGrayLed(int w, int h) {
		// With a null background the panel uses its parent's background colour.
		setBackground(null);
		// Once started, each 100 ms tick switches the LED off. A Swing Timer repeats until stopped
		// and fires on the event dispatch thread.
		t = new Timer(100,new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				setLedState(false);
			}
		});
		setSize(w, h);
		setPreferredSize(new Dimension(w , h));
		// Both images are scaled once here; the LED does not rescale on later size changes.
		ledgreen = imgl.getScaledInstance(new Dimension(w,h));
		ledred = imgl2.getScaledInstance(new Dimension(w,h));
	}

	/**
	 * In this class ledred holds the gray sphere, so on shows green and off shows gray.
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);

		Graphics2D g2 = (Graphics2D) g; 
		if(ledon)
		{
			g2.drawImage(ledgreen, 0, 0, null);
		}
		else
		{
			g2.drawImage(ledred, 0, 0, null);
		}
	}

	/**
	 * The method to set or change the state of the LED represented, the passed value is the state to be shown.
	 * @param state true to show the LED on, false to show it off
	 */
	public void setLedState(boolean state){
		ledon = state;
		repaint();
	}

}//----------------- end of Class
