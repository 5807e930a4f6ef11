package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JToggleButton;

/**
 * This class implements a toggle button which have a great visual effect at the press and for the focus catching controlled.
 *
 */

public class RedGreenTglBtn extends JToggleButton {

	private boolean hasfocus = false;

	private static final long serialVersionUID = 1L;

	/**
	 * This constructs set the default values for this type of Object.
	 * It also apply a transparent parts drawing for the button, after implements 2 listener: one for keyPad and one for focus.
	 * in this manner the when feeded with other classes it can show the correct behaviour.
	 * @param w is the width of the button when it will be drawn
	 * @param h is the height of the button when it will be drawn
	 */
	public RedGreenTglBtn(int w, int h){

		ImageLoader imgl = new ImageLoader("Green_sphere.png");
		ImageLoader imgl2 = new ImageLoader("Red_sphere.png");
		// Selected shows the green sphere and unselected the red one, both scaled to w by h.
		setSelectedIcon(imgl.getScaledImageIcon(new Dimension(w,h)));
		setIcon(imgl2.getScaledImageIcon(new Dimension(w,h)));
		setSize(w, h);
		setPreferredSize(new Dimension(w , h));
		setMaximumSize(new Dimension(w , h));
		// No content fill and no focus rectangle; focus is shown instead by the halo drawn in
		// paint.
		setContentAreaFilled(false);
		setFocusPainted(false);
		repaint();

		addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Any key other than space flips the selection here; space is left to the
				// button's own binding, which flips it once on release. setSelected fires item and
				// change events but no ActionEvent, so action listeners do not see these toggles.
				if(hasFocus() && e.getKeyCode() != KeyEvent.VK_SPACE){
					setSelected(!isSelected());
				}
			}
		});

		addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				hasfocus = false;
			}

			@Override
			public void focusGained(FocusEvent e) {
				// Kept in step with focus so paint can decide whether to draw the halo.
				hasfocus = true;
			}
		});
	}// end of Constructor

	/**
	 * Method used to draw on the "g" canvas the gradient effect at the focused button
	 */
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2 = (Graphics2D)g;


		// Integer division happens before widening, so width 25 gives 12. A width below 2 makes
		// the radius 0, which RadialGradientPaint rejects.
		float cx = getWidth()/2;
		float cy = getHeight()/2;
		Point center = new Point((int)cx,(int)cy);
		Color color1 = new Color(0.2f, 0.5f, 0.7f,0.3f);
		Color color2 = new Color(0.9f, 0.9f, 0.9f,0.3f);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Color[] colors = new Color[]{color2,color1};

		// The inner 60% of the radius stays light gray, then fades to translucent blue at the
		// radius.
		float[] colorsWeight = new float[]{0.6f, 1.0f};

		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx, colorsWeight, colors);

		if(hasfocus){
			g2.setPaint(radgrad);
			// Inset 5 pixels on each side. Example: width 30 gives radius 15 but an oval only 20
			// wide, so its edge sits at about 0.67 of the radius.
			g2.fillOval(5, 5, getWidth()-10, getHeight()-10);
		}
	}// end of paint
}// --------- end of class
