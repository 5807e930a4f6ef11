/*
 * A round image button, w by h, with a rest picture and a pressed picture. A focus listener
 * updates hasfocus, and paint adds a translucent radial halo on top of the normal button drawing
 * only while that flag is set.
 */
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

public class ButtonRoundGrayDown extends RoundButton{
    private boolean hasfocus = false;

    private static final long serialVersionUID = 1L;
	/**
	 * The standard focus painting is switched off, so keyboard focus is shown only by the halo
	 * below.
	 */
	public ButtonRoundGrayDown(int w, int h){
		ImageLoader imgl = new ImageLoader("round_gray_down.png");
		ImageLoader imgl2 = new ImageLoader("round_gray_pressed_down.png");
		setIcon(imgl.getScaledImageIcon(new Dimension(w, h)));
		setPressedIcon(imgl2.getScaledImageIcon(new Dimension(w,h)));
                setSize(w,h);
		setPreferredSize(new Dimension(w,h));
		setMaximumSize(new Dimension(w, h));
		setContentAreaFilled(false);
		setFocusPainted(false);
		repaint();
		addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent arg0) {
				hasfocus = false;
			}
			public void focusGained(FocusEvent arg0) {
				hasfocus = true;
			}
		});
	}
	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;
		float cx = getWidth()/2;
		float cy = getHeight()/2;
		Point center = new Point((int)cx, (int)cy);
		Color color1 = new Color(0.2f, 0.5f, 0.7f, 0.3f);
		Color color2 = new Color(0.9f, 0.9f, 0.9f, 0.3f);
		
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Color[] colors = {color2, color1};
		float[] colorsWeight = {0.6f, 1.0f};
		// The gradient is centered on the button, with radius half its width. It stays light gray
		// to 60 percent of that radius, then turns bluish, all at 30 percent alpha.
		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx ,colorsWeight,colors);
		if (hasfocus == true)
		{
			g2.setPaint(radgrad);
			g2.fillOval(10, 5, getWidth()-20, getHeight()-5);
		}
	}
}
