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

/**
 * This class implements a little round button used Has the refresh all the states, it refresh the Comports choosable for connecting the device.
 * It's likely you will use this class to refresh other functionality related of course.  
 */
public class RefreshGrayButton extends RoundButton {

	private boolean hasfocus = false;

	private static final long serialVersionUID = 1L;

	/**
	 * This constructs set the default values with a transparent part drawing for the button.
	 * After this it implements a listener for the focus, this is done in order to let the button change its behaviour by awareness of its state.
	 * in this manner the when feeded with other classes it can show the correct behaviour.
	 * @param w is the width of the button when it will be drawn
	 * @param h is the height of the button when it will be drawn
	 */
	public RefreshGrayButton(int w, int h){

		ImageLoader imgl = new ImageLoader("regreshbtnico.png");
		ImageLoader imgl2 = new ImageLoader("refreshbtnicopressed.png");
		// The normal icon comes from regreshbtnico.png and the pressed one from
		// refreshbtnicopressed.png.
		setIcon(imgl.getScaledImageIcon(new Dimension(w,h)));
		setPressedIcon(imgl2.getScaledImageIcon(new Dimension(w,h)));
		setSize(w, h);
		setPreferredSize(new Dimension(w , h));
		setMaximumSize(new Dimension(w , h));
		// No content fill and no focus rectangle; focus is shown instead by the halo drawn in
		// paint.
		setContentAreaFilled(false);
		setFocusPainted(false);
		repaint();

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

		float[] colorsWeight = new float[]{0.6f, 1.0f};

		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx, colorsWeight, colors);

		if(hasfocus){
			g2.setPaint(radgrad);
			// Covers the whole button with no inset. Example: width 24 gives radius 12 and an oval
			// 23 wide, so the gradient almost reaches full blue at the edge.
			g2.fillOval(0, 0, getWidth()-1, getHeight()-1);
		}
	}// end of paint
}// --------- end of class
