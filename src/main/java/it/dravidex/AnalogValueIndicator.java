/*
 * Draws a horizontal bar gauge: a red-yellow-green gradient strip with a tick scale, and a black
 * marker whose x position is held in offset. Below the strip, a read-only text field shows the
 * exact value between the min and max labels. setRange stores the bounds and relabels the ends,
 * setValue turns a value into offset and repaints, and paint draws everything from those fields. A
 * range change therefore moves the marker only on the next setValue.
 */
package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class AnalogValueIndicator extends JPanel{

	private static final long serialVersionUID = -4182168478684119948L;
	Dimension d = new Dimension(250, 70);
	int nMajorTicks = 4;
	int nMinorTicks = 5;
	private JTextField textField;
	double min = -100.0d;
	double max = 100.0d;
	int offset = 0;
	JLabel lblMin = new JLabel("-100");
	JLabel lblMax = new JLabel("+100");
	Color red = new Color(220, 5, 25);
	Color green = new Color(70, 180, 70);
	Color yellow = new Color(230, 230, 0);
	Color blue = new Color(15, 50, 220);
	DecimalFormat df = new DecimalFormat("#########.#");
	public AnalogValueIndicator() {
		setBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.LIGHT_GRAY, Color.WHITE));
		setSize(d);
		setPreferredSize(new Dimension(250, 70));
		setLayout(null);
		textField = new JTextField("0.0");
		
		textField.setHorizontalAlignment(SwingConstants.CENTER);
		textField.setFont(new Font("Tahoma", Font.PLAIN, 12));
		textField.setBounds(77, 44, 106, 24);
		add(textField);
		textField.setColumns(10);
		textField.setEditable(false);
		lblMax.setFont(new Font("Tahoma", Font.PLAIN, 10));
		lblMax.setHorizontalAlignment(SwingConstants.RIGHT);
		lblMax.setBounds(184, 40, 56, 28);
		add(lblMax);
		
		lblMin.setFont(new Font("Tahoma", Font.PLAIN, 10));
		lblMin.setBounds(10, 40, 56, 28);
		add(lblMin);
		textField.setBackground(Color.white);
	}
	
	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;
		
		RenderingHints rh = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHints(rh);
		// The left half fades from red to green toward the center and the right half mirrors it,
		// so the middle is green and both ends are red.
		LinearGradientPaint paintdx = new LinearGradientPaint(new Point(123, 0), new Point(246, 0), new float[]{0.33f, 0.48f, 0.99f}, new Color[]{green, yellow, red});
		LinearGradientPaint paintsx = new LinearGradientPaint(new Point(0,  0), new Point(123, 0), new float[]{0.11f, 0.56f, 0.66f}, new Color[]{red, yellow, green});
		g2.drawRect(2, 0, 246, 40);
		g2.setPaint(paintdx);
		g2.fillRect(123, 1, 125, 39);
		g2.setPaint(paintsx);
		g2.fillRect(2, 1, 125, 39);
		g2.setPaint(Color.black);
		// The marker is a 6 px wide, 15 px tall block, since yPoints[0] and yPoints[1] stay 0,
		// plus a 2 px stem down to y 35, all shifted by offset.
		int[] xPoints = {2+offset, 8+offset, 8+offset, 2 + offset};
		int[] yPoints = new int[4];
		yPoints[2] = 15;
		yPoints[3] = 15;
		Polygon polygon = new Polygon(xPoints, yPoints, 4);
		Rectangle rect = new Rectangle(4 + offset, 0, 2, 35 );
		g2.fillPolygon(polygon);
		g2.fill(rect);
		// Integer division: 230/8 gives 28, so the nine ticks fall at x 13 through 237 around the
		// center at 125.
		int majorStep = 230/(nMajorTicks*2);
		for(int i = -nMajorTicks; i <= nMajorTicks; i++){
			g2.drawLine(125 + i*majorStep , 35, 125 + i*majorStep, 38);
		}
		g2.setFont(new Font("Tahoma", Font.PLAIN, 9));
		for(int i = 0; i <= nMajorTicks*2; i++){
			// Labels step by (max-min)/8 and are truncated to int; with -100..100 they read -100,
			// -75, ... 100.
			g2.drawString(Integer.toString((int)(min + i*((max-min)/(nMajorTicks*2)))), i*majorStep + 10, 25);
		}
	}
	
	public void setRange(double min, double max){
		lblMax.setText(df.format(max));
		lblMin.setText(df.format(min));
		this.min = min;
		this.max = max;
	}
	
	public void setValue(double val){
		textField.setText(df.format(val));
		if (val > max){
			val = max;
		}else if(val < min){
			val = min;
		}
		// Maps the clamped value onto 220 px starting at 11. For example, range -25..100 with
		// value 10 gives 1.76*35 = 61.6, cast to 61, so offset is 72. The text field keeps the
		// unclamped value.
		this.offset = (int)(220d/(max-min) * (val - min)) + 11;
		repaint();
	}
}
