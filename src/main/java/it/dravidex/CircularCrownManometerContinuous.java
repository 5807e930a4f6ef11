/*
 * Draws a pressure gauge: a title row, a middle panel with a ring of colored slices and a numeric
 * readout, and a bottom row with the minimum, the unit and the maximum. The constructor derives
 * every row, column and font size from the side length it is given. setValue stores the reading
 * and repaints, and the inner panel's paint turns value, minLvl, maxLvl and the three thresholds
 * into a slice count and colors. setMinLevel and setMaxLevel recompute the thresholds, so custom
 * thresholds must be set after them.
 */
package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class CircularCrownManometerContinuous extends JPanel {
	private int m_size;
	/**
	 * Thresholds are amounts above minLvl, not readings: paint divides each by the span, so the
	 * defaults over 0..9999 become slice indexes 54, 90 and 144.
	 */
	private double normalLvl = 3000;
	private double warnLvl = 5000;
	private double dangerLvl = 8000;
	
	private double minLvl = 0;
	private double maxLvl = 9999;
	
	private double value = 0;
	
	private JLabel upperLabel = new JLabel("Manometer");
	private JLabel valueLabel = new JLabel("9999");
	private JLabel minLabel = new JLabel("0");
	private JLabel barLabel = new JLabel("bar");
	private JLabel maxLabel = new JLabel("9999");
	private internalPanel panel;
	
	private static final long serialVersionUID = 1L;

	
	public CircularCrownManometerContinuous(int size){
		super();
		m_size = size;
		setSize(m_size, m_size);
		setMaximumSize(new Dimension(m_size, m_size));
		
		double sizepercent = m_size/100.0;

		
		// Setup border for panel
		setBorder(new BevelBorder(BevelBorder.RAISED, Color.DARK_GRAY, Color.LIGHT_GRAY, Color.GRAY, Color.GRAY));
		
		// Set background
		setBackground(null);
				
		GridBagLayout gridBagLayout = new GridBagLayout();
		
		// With size 200, sizepercent is 2.0, giving rows of 50, 100 and 50 pixels, columns of 60,
		// 80 and 60, and a rowMidW of 160.
		int rowUpperH = (int)(sizepercent * 25) ;
		int rowMidH = (int)(sizepercent * 50) ;
		int rowMidW= (int)(sizepercent * 80) ;
		int rowLowH = (int)(sizepercent * 25) ;
		
		int firtColW = (int)(sizepercent * 30);
		int midColW = (int)(sizepercent * 40);
		int lastColW = (int)(sizepercent * 30);
		
		gridBagLayout.columnWidths = new int[] {firtColW,midColW,lastColW, 0};
		gridBagLayout.rowHeights = new int[] {rowUpperH, rowMidH, rowLowH, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 1.0, 1.0, Double.MIN_VALUE};
		// Only the middle row has weight, so extra height goes to the gauge while extra width is
		// shared by the three columns.
		gridBagLayout.rowWeights = new double[]{0.0, 1, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		// Add upper label
		upperLabel.setSize((int)(sizepercent * 100), rowUpperH);
		// upperLabel now has the full width, which setTitle uses as the width the title must fit.
		setTitle(upperLabel.getText());
		
		// The panel has no parent yet, so getGraphics returns null and the measurements below get
		// a null Graphics.
		Graphics g = getGraphics();
		
		
		// Upper label
		// - foreground color
		// - background color
		// - vertical/horizontal Alignment
		// - set opaque
		upperLabel.setForeground(Color.black);
		upperLabel.setBackground(null);
		
		upperLabel.setHorizontalAlignment(SwingConstants.CENTER);
		upperLabel.setVerticalAlignment(SwingConstants.CENTER);
		upperLabel.setOpaque(true);
		
		GridBagConstraints gbc_upLabel = new GridBagConstraints();
				gbc_upLabel.fill = GridBagConstraints.BOTH;
						gbc_upLabel.gridwidth = 3;
				gbc_upLabel.insets = new Insets(0, 0, 0, 0);
				gbc_upLabel.gridx = 0;
				gbc_upLabel.gridy = 0;
				add(upperLabel, gbc_upLabel);
		// ----------------
		
		panel = new internalPanel();
		panel.setSize((int)(sizepercent * 100), rowMidH);
		

		valueLabel.setSize(rowMidW/2, rowMidH/2);

		int valFsize = 26;
		int vallenght = 1000;
		Font valLabelFont = new Font( "Arial", Font.BOLD, valFsize );
		FontMetrics valMet = getFontMetrics( valLabelFont );
		Rectangle2D valRect = valMet.getStringBounds(
				"9999  ", g ); // SIZE of a string
		// Steps the font down from 26 points until "9999" fits in a third of rowMidW, 53 pixels
		// for size 200; the size is decremented after measuring, so the font kept is the one that
		// fit.
		while( vallenght > rowMidW/3){
			valLabelFont = new Font( "Arial", Font.BOLD, valFsize );
			valMet = getFontMetrics( valLabelFont );
			valRect = valMet.getStringBounds(
					"9999", g ); // SIZE of a string
			vallenght = (int)valRect.getWidth();
			valFsize--;
		}
		
		// Mid Panel label
		valueLabel.setLocation((int)(sizepercent * 100)/2 - rowMidW/4, rowMidH/2 + 5);
		valueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		valueLabel.setVerticalAlignment(SwingConstants.CENTER);
		valueLabel.setFont(valLabelFont);
		valueLabel.setForeground(Color.black);
		panel.add(valueLabel);
		
		// ----------------
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.gridwidth = 3;
		gbc_panel.insets = new Insets(0, 0, 0, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 1;
		add(panel, gbc_panel);
		
		
		Font lowerLabelFont = null;
		FontMetrics fontm = null;
		int lblLength = 1000;
		int lblSize = 0;
		// Shrinks the bottom-row font, starting at rowLowH - 1. Four times the width of the digit
		// 0 stands for the text width and must not exceed rowLowH.
		while(lblLength > rowLowH){
			lblSize++;
			lowerLabelFont = new Font( "Arial", Font.PLAIN, rowLowH - lblSize);
			fontm = getFontMetrics( lowerLabelFont );
			lblLength = fontm.charWidth('0');
			lblLength *= 4;
		}
		
		minLabel.setForeground(Color.black);
		minLabel.setFont(lowerLabelFont);
		minLabel.setHorizontalAlignment(SwingConstants.CENTER);
		minLabel.setVerticalAlignment(SwingConstants.CENTER);
		minLabel.setOpaque(true);
		minLabel.setBackground(null);
		// The minimum, unit and maximum labels fill columns 0, 1 and 2 of row 2 with the font
		// fitted above.
		GridBagConstraints gbc_minLabel = new GridBagConstraints();
		gbc_minLabel.fill = GridBagConstraints.BOTH;
		gbc_minLabel.insets = new Insets(0, 0, 0, 0);
		gbc_minLabel.gridx = 0;
		gbc_minLabel.gridy = 2;
		add(minLabel, gbc_minLabel);		
		
		
		barLabel.setForeground(Color.black);
		barLabel.setFont(lowerLabelFont);
		barLabel.setBackground(null);
				barLabel.setOpaque(true);
				barLabel.setHorizontalAlignment(SwingConstants.CENTER);
				barLabel.setVerticalAlignment(SwingConstants.CENTER);
				GridBagConstraints gbc_barLabel = new GridBagConstraints();
				gbc_barLabel.fill = GridBagConstraints.BOTH;
				gbc_barLabel.insets = new Insets(0, 0, 0, 0);
				gbc_barLabel.gridx = 1;
				gbc_barLabel.gridy = 2;
				add(barLabel, gbc_barLabel);
		
		
		maxLabel.setForeground(Color.black);
		maxLabel.setFont(lowerLabelFont);
		maxLabel.setBackground(null);
		maxLabel.setOpaque(true);
		maxLabel.setHorizontalAlignment(SwingConstants.CENTER);
		maxLabel.setVerticalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_maxLabel = new GridBagConstraints();
		gbc_maxLabel.fill = GridBagConstraints.BOTH;
		gbc_maxLabel.gridx = 2;
		gbc_maxLabel.gridy = 2;
		add(maxLabel, gbc_maxLabel);
	}
	
	/**
	 * The font is fitted again to the new title.
	 */
	public CircularCrownManometerContinuous(int size, String title) {
		this(size);
		setTitle(title);
	}
	
	/**
	 * Shrinks a bold font from 26 points until the title is no wider than 80 percent of
	 * upperLabel's current width; an empty title measures 0 and keeps 26 points.
	 */
	public void setTitle(String title){
		upperLabel.setText(title);
		
		Graphics g = getGraphics();
		
		Font upperLabelFont = new Font( "Arial", Font.BOLD, 26 );
		FontMetrics upperMet = getFontMetrics( upperLabelFont );
		Rectangle2D rect = upperMet.getStringBounds(
				upperLabel.getText(), g ); // SIZE of a string
		int upperFsize = 26;
		int uplenght = 1000;
		while( uplenght > (int)(upperLabel.getBounds().getWidth() * 0.8) ){
			upperLabelFont = new Font( "Arial", Font.BOLD, upperFsize );
			upperMet = getFontMetrics( upperLabelFont );
			rect = upperMet.getStringBounds(
					upperLabel.getText(), g ); // SIZE of a string
			uplenght = (int)rect.getWidth();
			upperFsize--;
		}
		upperLabel.setFont(upperLabelFont);
		if (g != null)
			g.dispose();
	}
	
	public double getMinLevel(){
		return minLvl;
	}
	
	public void setMinLevel(double minLvl){
		this.minLvl = minLvl;
		// The level is truncated to int, so 9999.7 is shown as "9999".
		minLabel.setText(Integer.toString((int)minLvl));
		UpdateColorRange();
	}
	
	public double getMaxLevel(){
		return maxLvl;
	}
	
	public void setMaxLevel(double maxLvl){
		this.maxLvl = maxLvl;
		maxLabel.setText(Integer.toString((int)maxLvl));
		UpdateColorRange();
	}
	
	/**
	 * Puts the thresholds at 25, 70 and 90 percent of the span, so paint maps them to about slices
	 * 45, 126 and 162 of 180 whatever the span.
	 */
	private void UpdateColorRange(){
		normalLvl = ((maxLvl - minLvl) * 0.25);
		warnLvl = ((maxLvl - minLvl) * 0.7);
		dangerLvl = ((maxLvl - minLvl) * 0.9);
	}

	
	public double getValue(){
		return value;
	}
	
	/**
	 * Double.toString always shows a decimal part, so 5000 appears as "5000.0".
	 */
	public void setValue(double value){
		this.value = value;
		valueLabel.setText(Double.toString(value));
		repaint();
	}
	
	public double getNormalLvl() {
		return normalLvl;
	}

	public void setNormalLvl(double normalLvl) {
		this.normalLvl = normalLvl;
	}

	public double getWarnLvl() {
		return warnLvl;
	}

	public void setWarnLvl(double warnLvl) {
		this.warnLvl = warnLvl;
	}

	public double getDangerLvl() {
		return dangerLvl;
	}

	public void setDangerLvl(double dangerLvl) {
		this.dangerLvl = dangerLvl;
	}
	
	public void setPressureUnit(String unit){
		barLabel.setText(unit);
	}
	
	
	protected class internalPanel extends JPanel{
		private static final long serialVersionUID = 1L;
		private Rectangle internlSize;
		
		public internalPanel(){
			super();
			setLayout(null);
		}
		
		
		@Override
		public void paint( Graphics g ) {
			super.paint(g);
			Graphics2D g2 = (Graphics2D)g;
			RenderingHints rh = new RenderingHints(
	                RenderingHints.KEY_ANTIALIASING,
	                RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHints(rh);
			
			// All geometry below is derived from the panel's bounds, whatever region is repainted.
			internlSize = getBounds();
			
			g.setColor(Color.BLACK );

			g2.setColor(Color.red);
			// generate crown
			double offset = 8;
			double radius = internlSize.getWidth()-offset;
			
			Ellipse2D.Double circle = new Ellipse2D.Double(internlSize.getWidth()/2f-radius/2f, 0, radius, radius);
			
			double offset2 = (internlSize.getWidth()*0.40);
			double radius2 = radius-offset2;
			
			Ellipse2D.Double circle2 = new Ellipse2D.Double(internlSize.getWidth()/2f-radius2/2f, (internlSize.getWidth()-radius2)-(offset2/2f)-offset/2f, radius2, radius2);
			
			Area crown = new Area(circle);
			Area subcrown = new Area(circle2);

			GradientPaint gp = new GradientPaint(0, 0, getBackground().brighter().brighter(), -10, getHeight(), 
					getBackground().darker().darker());			
			
			g2.setPaint(gp);
			
			// Subtracting the inner circle keeps the fill, drawn after the children, off the
			// middle where valueLabel is.
			crown.subtract(subcrown);
			g2.draw(crown);		
			g2.fill(crown);
			
						
			// -- draw regions of difficulty colored
			int slicesToPrint = 0;
			
			// 190/steps is integer division giving 1, so slice i runs clockwise from 184 - i
			// degrees for two degrees; the 181 slices overlap by a degree and reach down to 2
			// degrees.
			int steps = 180;
			double angle = 190/steps;
			double startstep = 184d;
			
			
			Vector<Area> slices2 = new Vector<Area>();
			
			for(int i = 0; i <= steps; i++){
				Area tmp = new Area(new Arc2D.Double(offset/2.0, 0, radius, radius, startstep - angle*(i), -angle-1, Arc2D.PIE));
				tmp.subtract(new Area(circle2));
				slices2.add(tmp);
			}
			
			// The +1 makes a value at minLvl still paint one (blue) slice. With value 5000 over a
			// span of 9999 from 0: 5000/9999*180 = 90.009 → 90, so 91 slices are painted. The value
			// is measured from minLvl.
			slicesToPrint = ((int)(((value-minLvl)/(maxLvl-minLvl))*steps)) + 1; // 1 per forzare 0 a blu.
			// Thresholds are not reduced by minLvl, matching UpdateColorRange.
			int normal = (int)(((normalLvl/(maxLvl-minLvl))*steps));
			int warning = (int)(((warnLvl/(maxLvl-minLvl))*steps));
			int danger = (int)(((dangerLvl/(maxLvl-minLvl))*steps));
			
			// With the defaults over 0..9999, slices 0-53 are blue, 54-89 green, 90-143 yellow and
			// 144 on red.
			for(int i = 0; i < slicesToPrint; i++){
				// Set slice color
				g2.setPaint(Color.green);
				
				if(i >= danger){
					g2.setPaint(Color.red );
				}
				else if(i >= warning){
					g2.setPaint(Color.yellow);
				}
				else if(i >= normal){
					g2.setPaint(Color.green);
				}
				else{
					g2.setPaint(Color.blue);
				}		
				// A value above maxLvl asks for more than the 181 built slices, and this check
				// stops at the last; a value more than a slice below minLvl gives a count of 0 or
				// less and fills nothing.
				if(i < slices2.size()){
					g2.fill(slices2.get(i));
				}
			}
		}
	}// fine internal panel
}
