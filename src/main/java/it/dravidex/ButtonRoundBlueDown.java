/*
 * A round image button of size w by h with separate rest and pressed pictures. While it has
 * keyboard focus, which its focus listener tracks in hasfocus, it paints a translucent halo over
 * itself.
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

public class ButtonRoundBlueDown extends RoundButton{
    private boolean hasfocus = false;

    private static final long serialVersionUID = 1L;
	/**
	 * Both images are scaled to exactly w by h. setFocusPainted(false) turns off the standard
	 * focus mark, so the halo is the only focus cue.
	 */
	public ButtonRoundBlueDown(int w, int h){
                super();
		ImageLoader imgl = new ImageLoader("round_blue_down.png");
		ImageLoader imgl2 = new ImageLoader("round_blue_pressed_down.png");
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
		// cx comes from integer division and also serves as the radius. Light gray fills the inner
		// 60 percent and blends to bluish at the edge, both at 30 percent opacity.
		RadialGradientPaint radgrad = new RadialGradientPaint(center, cx ,colorsWeight,colors);
		if (hasfocus == true)
		{
			g2.setPaint(radgrad);
			g2.fillOval(10, 5, getWidth()-20, getHeight()-5);
		}
	}
}
