/*
 * Draws a pressure gauge as a Swing panel with three rows: a title, a middle panel where a ring of
 * up to 15 colored slices fills in proportion to the value between a minimum and a maximum, and a
 * bottom row showing the minimum, the unit and the maximum. The constructor derives every row,
 * column and font size from the requested pixel size, and setTitle refits the title font. setValue
 * stores the value, shows it in a label and repaints. The inner panel's paint then reads value,
 * minLvl, maxLvl and the three band levels from the outer object to choose how many slices to fill
 * and their colors.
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



public class CircularCrownManometer extends JPanel {

	
	/**
	 * Side of the square in pixels; every row and column size is a percentage of it.
	 */
	private int m_size;
	
	/**
	 * Band thresholds used when painting. Slices at or past each threshold turn green, yellow or
	 * red, and slices below normal are blue. Each threshold is divided by the span maxLvl-minLvl
	 * without subtracting minLvl.
	 */
	private double normalLvl=3000;
	private double warnLvl=5000.0;
	private double dangerLvl=8000;
	private double minLvl=0;
	private double maxLvl=9999;
	private double value=0.0;
	private JLabel upperLabel = new JLabel("Manometer");
	private JLabel valueLabel = new JLabel("9999");
	private JLabel minLabel = new JLabel("0");
	private JLabel barLabel = new JLabel("bar");
	private JLabel maxLabel = new JLabel("9999");
	private internalPanel panel;
	/**
	 * Fill colors for the four bands of lit slices.
	 */
	Color red=new Color(220,5,25);
	Color green=new Color(70,180,70);
	Color yellow=new Color(230,230,0);
	Color blue=new Color(15,50,220);
	
	private static final long serialVersionUID = 1L;
	
	
	/** Creates a Circular Crown Manometer
	 * @param size pixels of display
	 */
	public CircularCrownManometer(int size){
		this.setBackground(Color.white);
		m_size=size;
		this.setSize(m_size,m_size);
		this.setMaximumSize(new Dimension(m_size,m_size));
		// One percent of size. With size 200 this gives title and bottom rows of 50 pixels, a
		// middle row of 100, columns of 60, 80 and 60, and rowMidW 160.
		double partition=m_size/100.0;
		
		this.setBorder(new BevelBorder(BevelBorder.RAISED,Color.DARK_GRAY,Color.LIGHT_GRAY,Color.GRAY,Color.GRAY));
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		int rowUpperH=(int)(partition*25.0);
		int rowMidH=(int)(partition*50.0);
		int rowMidW=(int)(partition*80.0);
		int rowLowH=(int)(partition*25.0);
		int firtColW=(int)(partition*30.0);
		int midColW=(int)(partition*40.0);
		int lastColW=(int)(partition*30.0);
		
		gridBagLayout.columnWidths = new int[] {firtColW, midColW, lastColW, 0};
		gridBagLayout.rowHeights = new int[] { rowUpperH, rowMidH, rowLowH,0};
		
		
		
		gridBagLayout.columnWeights = new double[] {1, 1, 1.0, Double.MIN_VALUE};
		
		// Only the middle row has real weight, so nearly all extra height goes to the gauge panel.
		gridBagLayout.rowWeights = new double[] {0, 1, 0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		

		upperLabel.setSize((int)(partition*100.0), rowUpperH);
		// The label's width here is the full size set just above, so the default title is fitted
		// to 80% of it.
		this.setTitle(upperLabel.getText());	
		
		// This can be null before the panel is displayable; it is only passed to getStringBounds
		// for measuring.
		Graphics g=this.getGraphics();
		
		
		
		upperLabel.setForeground(Color.BLACK);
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
		this.add(upperLabel, gbc_upLabel);
		
		// The panel has no layout manager, so valueLabel keeps the absolute size and location set
		// below.
		panel=new internalPanel();
			
		panel.setSize((int)(partition*100.0), rowMidH);
		
		valueLabel.setSize(rowMidW/2, rowMidH/2);

		int valFsize=26;		
		
		int vallenght=1000;
		Font valLabelFont=new Font("Arial",Font.BOLD,valFsize);
		FontMetrics valMet=this.getFontMetrics(valLabelFont);
		// This first measurement is replaced inside the loop, which always runs at least once
		// because vallenght starts at 1000.
		Rectangle2D valRect=valMet.getStringBounds("9999"+"  ",g);
		// shrink the value font until "9999" fits in a third of the middle row width
		while(vallenght>rowMidW/3){
			valLabelFont=new Font("Arial",Font.BOLD,valFsize);
			valMet=this.getFontMetrics(valLabelFont);
			valRect=valMet.getStringBounds("9999",g);
			vallenght=(int)valRect.getWidth();
			// The size is decremented after measuring, so valLabelFont ends as the first size that
			// fit.
			valFsize--;
		}	
		// Centres the label horizontally: with size 200, x = 100 - 40 = 60 and y = 55, for a label
		// 80 wide.
		valueLabel.setLocation((int)(partition*100.0)/2-rowMidW/4, rowMidH/2+5);

		valueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		valueLabel.setVerticalAlignment(SwingConstants.CENTER);
		valueLabel.setFont(valLabelFont);
		valueLabel.setForeground(Color.BLACK);
		panel.add(valueLabel);
		

		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.gridwidth = 3;
		gbc_panel.insets = new Insets(0, 0, 0, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 1;
		this.add(panel, gbc_panel);

		Font myfont = null;
		int i=0;
		FontMetrics fontm;
		// shrink the lower labels font until four times the width of the digit 0 fits the lower row height
		for(int lenght=1000;lenght>rowLowH;lenght=fontm.charWidth('0'),lenght*=4){
			i++;
			myfont=new Font("Arial",Font.PLAIN,rowLowH-i);
			fontm=this.getFontMetrics(myfont);
		}
		
		minLabel.setForeground(Color.BLACK);
		minLabel.setFont(myfont);
		minLabel.setHorizontalAlignment(SwingConstants.CENTER);
		minLabel.setVerticalAlignment(SwingConstants.CENTER);
		minLabel.setOpaque(true);
		minLabel.setBackground(null);
		GridBagConstraints gbc_minLabel = new GridBagConstraints();
		gbc_minLabel.fill = GridBagConstraints.BOTH;
		gbc_minLabel.insets = new Insets(0, 0, 0, 0);
		gbc_minLabel.gridx = 0;
		gbc_minLabel.gridy = 2;
		this.add(minLabel, gbc_minLabel);
		
		barLabel.setForeground(Color.BLACK);
		barLabel.setFont(myfont);
		barLabel.setBackground(null);
		barLabel.setOpaque(true);
		barLabel.setHorizontalAlignment(SwingConstants.CENTER);
		barLabel.setVerticalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_barLabel = new GridBagConstraints();
		gbc_barLabel.fill = GridBagConstraints.BOTH;
		gbc_barLabel.insets = new Insets(0, 0, 0, 0);
		gbc_barLabel.gridx = 1;
		gbc_barLabel.gridy = 2;
		this.add(barLabel, gbc_barLabel);
		
		maxLabel.setForeground(Color.BLACK);
		maxLabel.setFont(myfont);
		maxLabel.setBackground(null);
		maxLabel.setOpaque(true);
		maxLabel.setHorizontalAlignment(SwingConstants.CENTER);
		maxLabel.setVerticalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_maxLabel = new GridBagConstraints();
		gbc_maxLabel.fill = GridBagConstraints.BOTH;
		gbc_maxLabel.gridx = 2;
		gbc_maxLabel.gridy = 2;
		this.add(maxLabel, gbc_maxLabel);
	
	}
	
	public CircularCrownManometer(int size,String title){
		this(size);
		// The font is fitted again to the new title.
		setTitle(title);
	}
	

	/**
	 * The gauge panel's background also sets the crown gradient.
	 */
	public void setBackgroundColorCircular(Color color){
		this.setBackground(color);
		panel.setBackground(color);
	}
	
	public void setTitle(String title){
		upperLabel.setText(title);
		Graphics g=this.getGraphics();
		
		int upperFsize=26;		
		
		int uplenght=1000;
		Font upperLabelFont=new Font("Arial",Font.BOLD,upperFsize);
		FontMetrics upperMet=this.getFontMetrics(upperLabelFont);
		Rectangle2D rect=upperMet.getStringBounds(upperLabel.getText(),g);
		// shrink the title font until it fits in 80% of the label width
		while(uplenght>(int)(upperLabel.getBounds().getWidth()*0.8)){			
			upperLabelFont=new Font("Arial",Font.BOLD,upperFsize);
			upperMet=this.getFontMetrics(upperLabelFont);
			rect=upperMet.getStringBounds(upperLabel.getText(),g);
			uplenght=(int)rect.getWidth();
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
		this.minLvl=minLvl;
		// The level is truncated to int, so 9999.7 shows as "9999".
		minLabel.setText(Integer.toString((int)minLvl));
		// This overwrites the normal, warning and danger levels, so custom levels must be set
		// after the minimum and maximum.
		UpdateColorRange();
	}
	
	public double getMaxLevel(){
		return maxLvl;
	}
	
	public void setMaxLevel(double maxLvl){
		this.maxLvl=maxLvl;
		maxLabel.setText(Integer.toString((int)maxLvl));
		UpdateColorRange();
	}
	
	private void UpdateColorRange(){
		// With min 0 and max 100 the levels become 25, 70 and 90, so bands start at slices 3, 9
		// and 12 (3.5, 9.8 and 12.6 truncated).
		normalLvl=(maxLvl-minLvl)*0.25;
		warnLvl=(maxLvl-minLvl)*0.7;
		dangerLvl=(maxLvl-minLvl)*0.9;
	}
	
	public double getValue(){
		return value;
	}

	
	public void setValue(double value){
		// Negative readings are stored, shown and drawn by magnitude: -3.5 becomes 3.5.
		if (value<0) value=-value;
		this.value=value;
		// Double.toString is used, so 4500 shows as "4500.0".
		valueLabel.setText(Double.toString(value));
		// Repainting the whole component also repaints the gauge panel, which reads value.
		repaint();
	}
	

	public double getNormalLvl() {
		return normalLvl;
	}

	
	/**
	 * Not checked against the other levels, and a later setMinLevel or setMaxLevel replaces it.
	 */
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

	
	public void setPressureUnit(String unit) {
		barLabel.setText(unit);
	}
	
	
	/**
	 * Takes its geometry from its current bounds on each paint, so the ring scales with the
	 * layout.
	 */
	protected class internalPanel extends JPanel {

		private static final long serialVersionUID = 1L;
		
		private Rectangle internlSize;

		public internalPanel(){
			this.setLayout(null);
			this.setBackground(Color.white);
		}
		
		@Override
		public void paint(Graphics g) {
			// The background and valueLabel are painted first, and the crown and slices are then
			// drawn over them.
			super.paint(g);
			
			
			Graphics2D g2 = (Graphics2D) g;
			
			
			RenderingHints rh =	new RenderingHints(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);	
			g2.setRenderingHints(rh);			

			internlSize=this.getBounds();
			
			g.setColor(Color.BLACK);
			
			
			
			g2.setColor(Color.red);


			double offset=8;
			
			// Used as the outer circle's diameter, centered horizontally at the top: with width
			// 200 it is 192, at x 4.
			double radius = ( internlSize.getWidth() - offset);		
			
			Ellipse2D.Double circle = new Ellipse2D.Double(
					(internlSize.getWidth() / 2.0) - radius / 2, 
					0, 
					radius, 
					radius);
			
			double offset2=internlSize.getWidth()*0.4;
			// The inner circle is 40% of the width smaller: at width 200 it is 112 across at x 44,
			// y 44. Its centre then sits 4 pixels below the outer one, so the ring is 44 pixels
			// thick at the top and 36 at the bottom.
			double radius2 = radius - offset2;
			
			Ellipse2D.Double circle2 = new Ellipse2D.Double(
					(internlSize.getWidth() / 2.0) - radius2 / 2, 
					internlSize.getWidth() - radius2 - offset2/2-offset/2, 
					radius2, 
					radius2);
			
			Area crown=new Area(circle);
			Area subcrown=new Area(circle2);
			// Vertical gradient from the background brightened twice at the top to the background
			// darkened twice at the bottom.
			GradientPaint gp = new GradientPaint(0, 0,
					this.getBackground().brighter().brighter(), -10, this.getHeight(), this.getBackground().darker().darker());
				g2.setPaint(gp);
				
			crown.subtract(subcrown);
			
			g2.draw(crown);
			g2.fill(crown);
			
			
			int steps=14;
			// 190/14 is integer division, so each step is 13 degrees.
			double angle=190/steps;			
			double startstep=180.0;
			
			Area tmp;
			Vector<Area> slices2=new Vector<Area>();

			for(int i=0;i<=steps;i++){
				// Slice i starts at 180-13i degrees (9 o'clock) and sweeps 11 degrees clockwise,
				// leaving 2-degree gaps. The last of the 15 slices runs from -2 to -13 degrees,
				// just below 3 o'clock.
				tmp=new Area(new Arc2D.Double(offset/2,0,radius,radius,startstep-angle*i,-angle+2,Arc2D.PIE));
				tmp.subtract(new Area(circle2));
				slices2.add(tmp);
			}
			
			// Slice counts are fractions of the span maxLvl-minLvl times steps, truncated, with the
			// value measured from minLvl. With min 0, max 9999 and value 4500: 4500/9999*14 = 6.3,
			// so 6 slices are lit; the default levels 3000, 5000 and 8000 give bands starting at
			// slices 4, 7 and 11.
			int slicesToPrint=(int)((value-minLvl)/(maxLvl-minLvl)*steps);
			int normal=(int)(normalLvl/(maxLvl-minLvl)*steps);
			int warning=(int)(warnLvl/(maxLvl-minLvl)*steps);
			int danger=(int)(dangerLvl/(maxLvl-minLvl)*steps);
			
			// A value equal to the maximum gives 14, lighting slices 0 to 13. Values above the
			// maximum light more slices, capped by the size check below.
			for(int i=0;i<slicesToPrint;i++){
				
				g2.setPaint(Color.green);

				// Danger is tested first, so the highest band wins when thresholds overlap.
				if(i>=danger) g2.setPaint(red);
				else if(i>=warning) g2.setPaint(yellow);
				else if(i>=normal) g2.setPaint(green);
				else g2.setPaint(blue);

				if(i<slices2.size())g2.fill(slices2.get(i));
			}

		}
	
	}
	
}
