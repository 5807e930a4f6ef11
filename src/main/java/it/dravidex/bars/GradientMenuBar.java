/*
 * Paints a menu bar with a two-band vertical gradient over its default background and lays out its
 * menus left to right with five-pixel gaps. setBarHeight fixes the height through every size hint.
 */
package it.dravidex.bars;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JMenuBar;
import javax.swing.border.LineBorder;

public class GradientMenuBar extends JMenuBar{

	private static final long serialVersionUID = 1L;
	
	Color color1 = new Color(230, 230, 250);
	Color color2 = new Color(250, 250, 250);
	/**
	 * Dark blue at half opacity, the bottom end of the lower band.
	 */
	Color color3 = new Color(0.12f, 0.25f, 0.6f, 0.5f);
	
	public GradientMenuBar(){
		setBackground(new Color(240, 255, 255));
		setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
			      			
		setPreferredSize(new Dimension(600, 22));	
		setBorder(new LineBorder(color1));
	}
		
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2d =  (Graphics2D) g;		
		super.paintComponent(g);			
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		
		int w = getWidth();
		int h = getHeight();
				
		// With a height of 25, h/3 is 8. Rows 0 to 7 fade from near-white to lavender, and from
		// row 8 down the color moves toward the translucent blue.
		GradientPaint gp = new GradientPaint(0, 0, color2, 0, h/3, color1);
		g2d.setPaint(gp);
		g2d.fillRect(0, 0, w, h/3);
		
		GradientPaint gp2 = new GradientPaint(0, h/3, color1, 0, h, color3);
		g2d.setPaint(gp2);
		g2d.fillRect(0, h/3, w, h);            	
	}
	
	public void setBarHeight(final int h) {
		Dimension dim = new Dimension(-1, h);		
		setPreferredSize(dim);
		setSize(dim);
		setMinimumSize(dim);
		setMaximumSize(dim);
	}

}
