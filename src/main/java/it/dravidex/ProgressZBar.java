package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

/**
 * This class implements a progress bar custom made, the bar can process an horizontal view and change its colors on the base of the value passed.
 *
 */

public class ProgressZBar extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * With these defaults the bar starts empty because value equals min. When max equals min,
	 * paint divides by zero: value == min gives an empty bar, value above min gives a full one.
	 */
	private double min = 10.0;
	private double max = 20.0;
	private double value = 10.0;
	
	/**
	 * Two colours or more. Paint spreads them evenly from 10% to 90% of the span.
	 */
	Color[] colors = new Color[]{Color.green,Color.red};

	/**
	 * Constructor of the class, it need the height and with bars which will be drawn.
	 * It also set the initial value of the bar transparentBackground, 
	 * this is done in order to be able to apply effects for the parent layout manager that define the place for the bar instance.
	 * @param w the width to be applied.
	 * @param h the height to be applied.
	 */
	public ProgressZBar(int w, int h){
		setSize(w, h);
		setPreferredSize(new Dimension(w , h));
		setMaximumSize(new Dimension(w , h));
		// Alpha 0 makes the background colour fully transparent.
		setBackground(new Color(0.9f, 0.9f, 0.9f, 0.0f));
		
	}

	/**
	 * Draws the outline, then the filled part, then a translucent shadow over the whole inner
	 * area. A zero height makes the shadow's start and end points equal, which LinearGradientPaint
	 * rejects with an IllegalArgumentException.
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);

		// The shadow is darker at the top and bottom edges and lighter in the middle, all at 40%
		// alpha.
		float[] colorWeightshadow = {0.0f, 0.5f, 1.0f};
		Color[] colorsshadow = new Color[] {
				new Color(0.4f, 0.4f, 0.4f, 0.4f),
				new Color(0.8f, 0.8f, 0.8f, 0.4f),
				new Color(0.4f, 0.4f, 0.4f, 0.4f)};
		Point2D pointStartshadow = new Point(0,0);
		Point2D pointendshadow = new Point(0,getHeight());
		LinearGradientPaint lineGradshadow = new
				LinearGradientPaint(pointStartshadow, pointendshadow,
						colorWeightshadow, colorsshadow);

		// The colour gradient spans the whole panel diagonally, not just the filled length, so the
		// colour at the tip of the fill shows how far the value has gone. The first colour is
		// solid before 10% of the span, the last after 90%.
		float[] colorWeight = new float[colors.length];
		for (int i = 0; i < colors.length; i++)
			colorWeight[i] = 0.1f + 0.8f * i / (colors.length - 1);
		Point2D pointStart = new Point(0,0);
		Point2D pointend = new Point(getWidth(),getHeight());
		LinearGradientPaint lineGrad = new
				LinearGradientPaint(pointStart, pointend,
						colorWeight, colors);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
		g2.setColor(Color.black);
		// An outline covers width + 1 pixels, so width - 2 keeps it inside the panel.
		g2.drawRoundRect(0, 0, getWidth()-2, getHeight()-2, 5, 5);
		g2.setPaint(lineGrad);
		// Example: width 200, min 10, max 20 and value 15 give 200 * 5 / 10 = 100 pixels. A value
		// below min gives a negative width, which fills nothing.
		int progress = (int) (getWidth() * (value - min) / (max - min));
		// Clamps values above max so the fill stays inside the outline; with width 200 the fill
		// stops at 197.
		if(progress >= getWidth()-3)
			progress = getWidth()-3;
		g2.fillRoundRect(1, 1, progress, getHeight()-3, 2, 2);
		g2.setPaint(lineGradshadow);
		g2.fillRoundRect(2, 2 , getWidth()-4, getHeight()-4, 3, 3);
	}
	/**
	 * This method permit to the user to resize the bar, setting its size, preferred size and maximum size.
	 * @param w width value to be applied.
	 * @param h height value to be applied.
	 */
	public void resizeBar(int w, int h){
		setSize(w, h);
		setPreferredSize(new Dimension(w , h));
		setMaximumSize(new Dimension(w , h));
	}

	/**
	 * This method is used to get the value of the bar, set as the least reference for its calculations.
	 * In fact it will be this, or the max, divided by the range created with them, then the result will be used as a progess index. 
	 * @return value, means a "double" type value
	 */
	public double getMin() {
		return min;
	}


	/**
	 * This method is used to assign a new "min" value to the bar, set as the least reference for its calculations.
	 * In fact it will be this, or the max, divided by the range created with them, then the result will be used as a progess index.
	 * @param min the new minimum value of the bar will be assigned
	 */
	public void setMin(double min) {
		this.min = min;
	}

	/**
	 * This method is used to get the value of the bar, set as the bigger reference for its calculations.
	 * In fact it will be this, or the min, divided by the range created, then the result will be used as a progess index. 
	 * @return value, means a "double" type value
	 */
	public double getMax() {
		return max;
	}

	/**
	 * This method is used to assign a new "max" value to the bar, set as the biggest reference for its calculations.
	 * In fact it will be this, or the min, divided by the range created, then the result will be used as a progess index. 
	 * @param max of the bar
	 */
	public void setMax(double max) {
		this.max = max;
	}

	/**
	 * This method is used to getting the "value" representing the bar value, it's used for recalculate the index(%) of the bar.
	 * @return value : double type object, witch is the one representing the actual value of the bar.
	 */
	public double getValue() {
		return value;
	}

	/**
	 * This method is used to set new value for the Bar. it's used to refresh the bar parameters and some opstionally of painting rload into the bar itself.
	 * @param value is the new "double" type value of the bar. 
	 */
	public void setValue(double value) {
		this.value = value;
		repaint();

	}
	
	/**
	 * This method provide to setting the Color of the bar at the maximum level reached, the the minimum value set.
	 * Consider that in the performing of the show the Color will be filled in the face of the progress bar from the begin color to the end color.
	 * @param begin color to show for a great value of the bar
	 * @param end color to be used for the maximum value of the bar
	 */
	public void setBarColors(Color begin, Color end){
		// begin lies toward the top-left corner, end toward the bottom-right.
		colors = new Color[]{begin,end};	
	}
	
	/**
	 * This method provide to setting the Colors of the bar, for custom ogriet, it's optional and not previewed for normal usage.
	 * Consider that in the performing of the show the Color will be filled in the face of the progress bar from one color to the other present in the vector.
	 * @param colors are the chosen colors to be used to change the bar with the different values 
	 */
	public void setBarColors(Color[] colors){
		this.colors = colors;
	}
	
}
