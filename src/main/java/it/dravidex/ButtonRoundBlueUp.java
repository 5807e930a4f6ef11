/*
 * A round image button of size w by h that swaps to a second picture while pressed. While it has
 * keyboard focus, as tracked in hasfocus by its focus listener, it overlays a translucent halo.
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

public class ButtonRoundBlueUp extends RoundButton{
    private boolean hasfocus = false;

    private static final long serialVersionUID = 1L;
	/**
	 * Icons are scaled to the exact requested size. The default focus rectangle is disabled,
	 * leaving the halo drawn in paint as the focus indicator.
	 */
	public ButtonRoundBlueUp(int w, int h){
                super();
		ImageLoader imgl = new ImageLoader("round_blue_up.png");
		ImageLoader imgl2 = new ImageLoader("round_blue_pressed_up.png");
		setIcon(imgl.getScaledImageIcon(new Dimension(w, h)));
		setPressedIcon(imgl2.getScaledImageIcon(new Dimension(w,h)));
		setSize(w, h);
		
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
		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx ,colorsWeight,colors);
		if (hasfocus == true)
		{
			g2.setPaint(radgrad);
			// The halo is inset 10 px on each side and starts 5 px down; for a 60 by 60 button it
			// spans x 10 to 50 and y 5 to 60.
			g2.fillOval(10, 5, getWidth()-20, getHeight()-5);
		}
	}
}
