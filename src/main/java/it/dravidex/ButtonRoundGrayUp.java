/*
 * A round image button sized w by h whose picture changes while pressed. It draws its own
 * translucent focus halo: the focus listener keeps hasfocus current, and paint reads it after the
 * regular button painting.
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

public class ButtonRoundGrayUp extends RoundButton{
	private boolean hasfocus = false;

        private static final long serialVersionUID = 1L;
	/**
	 * Both icons are scaled to w by h. setFocusPainted(false) removes the standard focus mark so
	 * it does not overlap the halo.
	 */
	public ButtonRoundGrayUp(int w, int h){
		super();
		ImageLoader imgl = new ImageLoader("round_gray_up.png");
		ImageLoader imgl2 = new ImageLoader("round_gray_pressed_up.png");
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
		// With width 60, the center is (30, 30) and the radius 30. The inner 60 percent is gray,
		// then it blends to bluish at the edge.
		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx ,colorsWeight,colors);
		if (hasfocus == true)
		{
			g2.setPaint(radgrad);
			g2.fillOval(10, 5, getWidth()-20, getHeight()-5);
		}
	}
}
