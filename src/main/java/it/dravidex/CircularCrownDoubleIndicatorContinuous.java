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
import java.awt.LinearGradientPaint;
import java.awt.Point;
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

public class CircularCrownDoubleIndicatorContinuous extends JPanel {

	private int m_size;
	Color red=new Color(220,5,25);				// Color, used to display red area of circular led 
	Color green= new Color(70,180,70);			// Color, used to display green area of circular led
	Color yellow=new Color(230,230,0);
	Color blue=new Color(15,50,220);
	private double normalLvl=3000;			// Double, represents level of normal area
	private double warnLvl=5000;			// Double, represents level of yellow area
	private double dangerLvl=8000;			// Double, represents level of red area
	private double minLvl=0;				// Double, represents minimum value
	private double maxLvl=9999;				// Double, represents maximum value
	private double value=0; 				// double variable used to determine the level to be displayed
	private JLabel upperLabel=new JLabel("Manometer");
	                                        // JLabel, used to display upper text in component
	private JLabel valueLabel=new JLabel("9999");
											// JLabel, used to display value of component
	private JLabel minLabel=new JLabel("0");
	                                        // JLabel, used to display level corresponding to the first element of
											// the component
	private JLabel barLabel=new JLabel("bar");
											// JLabel, used to display text in component
	private JLabel maxLabel=new JLabel("9999");
											// JLabel, used to display level corresponding to the last element of
											// the component
	private internalPanel panel;			// JPanel, used to hold and display circle LED
	LinearGradientPaint gradientPaintPlus;
	LinearGradientPaint gradientPaintNeg;



	private static final long serialVersionUID = 1L;
	
	/**
	 * Class constructor
	 * 
	 * @param size
	 *            sets the size of the component
	 */
	public CircularCrownDoubleIndicatorContinuous(int size) {
		this.m_size = size;
		this.setSize(m_size, m_size);
		this.setMaximumSize(new Dimension(m_size, m_size));
		// One hundredth of the size. The rows take 25/50/25 percent and the columns 30/40/30; for
		// size 200 the rows are 50, 100 and 50 pixels.
		double partition = m_size / 100.;
		this.setBorder(new BevelBorder(BevelBorder.RAISED, Color.DARK_GRAY,
				Color.LIGHT_GRAY, Color.GRAY, Color.GRAY));
		this.setBackground(null);
		GridBagLayout gridBagLayout = new GridBagLayout();
		int rowUpperH = (int) (partition * 25);
		int rowMidH = (int) (partition * 50);
		int rowMidW = (int) (partition * 80);
		int rowLowH = (int) (partition * 25);
		int firtColW = (int) (partition * 30);
		int midColW = (int) (partition * 40);
		int lastColW = (int) (partition * 30);
		int colWidths[] = { firtColW, midColW, lastColW, 0 };
		int rowHeights[] = { rowUpperH, rowMidH, rowLowH, 0 };
		gridBagLayout.columnWidths = colWidths;
		gridBagLayout.rowHeights = rowHeights;
		// The extra zero-width column and row carry Double.MIN_VALUE weight.
		gridBagLayout.columnWeights = new double[] { 1.0, 1.0, 1.0,
				Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0, 0.0,
				Double.MIN_VALUE };
		this.setLayout(gridBagLayout);
		upperLabel.setSize((int) (partition * 100), rowUpperH);
		// setSize on upperLabel must come first. Before layout, the fitting loop in setTitle reads
		// its width from those bounds.
		this.setTitle(upperLabel.getText());
		Graphics g = this.getGraphics();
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

		panel = new internalPanel();
		panel.setSize((int) (partition * 100), rowMidH);

		valueLabel.setSize(rowMidW/2, rowMidH/2);
		int valFsize=26;
		int vallenght=1000;
		Font valLabelFont = new Font("Arial", Font.BOLD, valFsize);
		FontMetrics valMet=this.getFontMetrics(valLabelFont);
		Rectangle2D valRect = valMet.getStringBounds(valueLabel.getText()+"  ", g);
		// shrink the value font until its text fits a third of the middle row width
		while(vallenght>rowMidW/3){
			valLabelFont = new Font("Arial", Font.BOLD, valFsize);
			valMet=this.getFontMetrics(valLabelFont);
			valRect = valMet.getStringBounds(valueLabel.getText(), g);
			vallenght=(int) valRect.getWidth();
			valFsize--;
		}
		valueLabel.setLocation((int) (partition * 100) / 2 - rowMidW / 4, rowMidH/2+5);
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

		int i = 0;
		int lenght = 1000;
		Font myfont = null;
		while (lenght > rowLowH) {
			i++;
			myfont = new Font("Arial", Font.PLAIN, rowLowH - i);
			FontMetrics fontm = this.getFontMetrics(myfont);// initiate font
															// metrics
			lenght = fontm.charWidth('0') * 4;
			// shrink the font until four times the width of the digit
			// 0 fits the lower row height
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
		// The maximum is set before the minimum. Each call recomputes the colour levels, and only
		// the result after both calls stays.
		this.setMaxLevel(+5000);
		this.setMinLevel(-5000);
		this.setValue(0);
		
		//create paints
		gradientPaintPlus = new LinearGradientPaint(
				new Point(getWidth()/2,0), new Point(getWidth(), getHeight()),
				new float[] {0.2f,0.5f,0.7f,0.9f}, new Color[] {
						blue,green,yellow,red});
		gradientPaintNeg = new LinearGradientPaint(
				new Point(0,getHeight()), new Point(getWidth()/2, 0),
				new float[] {0.2f,0.5f,0.7f,0.9f}, new Color[] {
					 red,yellow,green,blue});

	}

	/**
	 * Class constructor identical to first one but having one more parameter,
	 * of type String, to set the title
	 * 
	 * @param size
	 *            sets the size of the component
	 * @param title
	 *            sets the title of the component
	 */
	public CircularCrownDoubleIndicatorContinuous(int size, String title) {
		this(size);
		// The font is fitted again to the new title.
		setTitle(title);
	}

	/**
	 * Use this method to set the label of the upper side of the component
	 * (graphic)
	 * 
	 * @param title
	 *            title representating the label on the upper side of the
	 *            component
	 */
	public void setTitle(String title){
		upperLabel.setText(title);
		Graphics g = this.getGraphics();
		Font upperLabelFont = new Font("Arial",Font.BOLD, 26);
		FontMetrics upperMet=this.getFontMetrics(upperLabelFont);
		Rectangle2D rect = upperMet.getStringBounds(upperLabel.getText(), g);
		int upperFsize=26;
		int uplenght=1000;
		// The font shrinks one point at a time until the title fits 80% of the label's current
		// width. The size that fits is the one kept.
		while(uplenght>(int)(upperLabel.getBounds().getWidth()*0.8)){
			upperLabelFont = new Font("Arial",Font.BOLD, upperFsize);
			upperMet=this.getFontMetrics(upperLabelFont);
			rect = upperMet.getStringBounds(upperLabel.getText(), g);
			uplenght=(int) rect.getWidth();
			upperFsize--;
		}
		upperLabel.setFont(upperLabelFont);
		if (g != null)
			g.dispose();
		
	}

	/**
	 * Use this method to get the minimum level of the componet
	 * 
	 * @return minimum level of the component
	 */
	public double getMinLevel() {
		return minLvl;
	}

	/**
	 * Use this method to set the minimum level of the component
	 * 
	 * @param minLvl
	 *            the componet's minimum reference level
	 */
	public void setMinLevel(double minLvl) {
		this.minLvl = minLvl;
		// The cast drops the fraction, so the label reads e.g. "-5000".
		minLabel.setText(Integer.toString((int) minLvl));
		this.UpdateColorRange();
	}

	/**
	 * Use this method to get the the max level of the componet
	 * 
	 * @return max level of the component
	 */
	public double getMaxLevel() {
		return maxLvl;
	}

	/**
	 * Use this method to set the maximum level of the component
	 * 
	 * @param maxLvl
	 *            the componet's maximum reference level
	 */
	public void setMaxLevel(double maxLvl) {
		this.maxLvl = maxLvl;
		maxLabel.setText(Integer.toString((int) maxLvl));
		this.UpdateColorRange();

	}

	private void UpdateColorRange() {
		// Thresholds are fractions of the span, not offsets from minLvl. With -5000..5000 they are
		// 2500, 7000 and 9000. Any call to setMinLevel or setMaxLevel overwrites values given to
		// setNormalLvl, setWarnLvl or setDangerLvl.
		this.normalLvl = (maxLvl - minLvl) * 0.25;
		this.warnLvl = (maxLvl - minLvl) * 0.7;
		this.dangerLvl = (maxLvl - minLvl) * 0.9;
	}

	/**
	 * Use this method to get the value of the component
	 * 
	 * @return value level of the component
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Use this method to set the value of the component
	 * 
	 * @param value
	 *            value to set the level of the circular led of the component
	 */
	public void setValue(double value) {
		this.value = value;
		// The label shows the full double text, e.g. "0.0" for zero.
		valueLabel.setText(Double.toString(value));
		repaint();
	}

	/**
	 * Use this method to get the normal level of the component
	 * 
	 * @return normal level of the component
	 */
	public double getNormalLvl() {
		return normalLvl;
	}

	/**
	 * Use this method to set the normal level of the component, indicated by
	 * green
	 * 
	 * @param normalLvl
	 *            green level of the component
	 */
	public void setNormalLvl(double normalLvl) {
		this.normalLvl = normalLvl;
	}

	/**
	 * Use this method to get the warning level of the component
	 * 
	 * @return warning level of the component
	 */
	public double getWarnLvl() {
		return warnLvl;
	}

	/**
	 * Use this method to set the warning level of the component, indicated by
	 * yellow
	 * 
	 * @param warnLvl
	 *            yellow level of the component
	 */
	public void setWarnLvl(double warnLvl) {
		this.warnLvl = warnLvl;
	}

	/**
	 * Use this method to get the danger level of the component
	 * 
	 * @return danger level of the component
	 */
	public double getDangerLvl() {
		return dangerLvl;
	}

	/**
	 * Use this method to set the danger level of the component, indicated by red
	 * 
	 * @param dangerLvl
	 *            danger level of the component
	 */
	public void setDangerLvl(double dangerLvl) {
		this.dangerLvl = dangerLvl;
	}
	
	/**
	 * Use this method to set the name of the unit pressure to show into graphics
	 * 
	 * @param unit of pressure: pascal, bar, psi ecc
	 */
	public void setPressureUnit(String unit)
	{
		barLabel.setText(unit);
	}

	/**
	 * internalPanel class used to build the circular led
	 */
	protected class internalPanel extends JPanel {
		private static final long serialVersionUID = 1L;

		/**
		 * class constructor
		 */
		public internalPanel() {
			// With no layout manager, valueLabel keeps the size and location given in the outer
			// constructor.
			this.setLayout(null);
		}

		/**
		 * Paints the crown and the slices for the current value
		 */
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D g2 = (Graphics2D)g;
			RenderingHints rh = new RenderingHints(
			     RenderingHints.KEY_ANTIALIASING,
			     RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHints(rh);		
			
			// All the geometry below comes from the panel's bounds, whatever area is repainted.
			internlSize = getBounds();
			g.setColor(Color.BLACK);
			g2.setColor(Color.red);
			double offset = 8;
			// This is a diameter despite its name. For a width of 200, the outer circle is 192
			// wide at x 4. The inner circle is 112 wide at x 44, y 44, which leaves the crown.
			double radius=internlSize.getWidth()-offset;
			Ellipse2D.Double circle = new Ellipse2D.Double(internlSize.getWidth()
												/2-radius/2,
					0,
					radius, 
					radius);
			double offset2=internlSize.getWidth()*0.4;
			double radius2=radius-offset2;
			Ellipse2D.Double circle2 = new Ellipse2D.Double(internlSize.getWidth()
												/2-radius2/2,
					internlSize.getWidth()-radius2-offset2/2-offset/2,
					radius2, 
					radius2);
			Area crown = new Area(circle);
			Area subcrown = new Area(circle2);
			GradientPaint gp = new GradientPaint(0, 0, this.getBackground().brighter().brighter(),
		            -10, this.getHeight(), this.getBackground().darker().darker());
			g2.setPaint( gp );
			crown.subtract(subcrown);
			g2.draw(crown);
			g2.fill(crown);
			
			int steps = 180;
			double angle;
			// 190/steps is integer division, so angle is 1.0 degree per slice, not 190/180.
			angle = 190/steps;		
			double startstep=181;
			Vector<Area> slices2 = new Vector<>();
			// The loop runs steps+1 times, giving 181 slices; index 90 is the middle one, where
			// filling starts in both directions.
			for (int i = 0; i <= steps; i++) {
				// Slice i starts at 181-i degrees with an extent of -2 (-angle-1), so neighbouring
				// slices overlap by one degree. The x of offset/2 lines up with the outer circle
				// only because radius is width minus offset.
				Area tmp =new Area(new Arc2D.Double(offset/2,
														0,
														radius,
														radius,
														startstep-(angle*i),
														-angle-1, 
														Arc2D.PIE));
				tmp.subtract(new Area(circle2));
				slices2.add(tmp);
			}
			// Slices are counted from |value| over the whole span, plus one so the middle slice is
			// always drawn. With min -5000, max 5000 and value 2500: 2500/10000*180 = 45, plus 1 =
			// 46.
			int slicesToPrint = (int) ((Math.abs(value) / (maxLvl-minLvl)) * steps)+1;
			// Thresholds are halved because each side holds only half the slices. With a span of
			// 10000 and the derived levels 2500/7000/9000, they come to 22, 63 and 81.
			int normal=(int) ((normalLvl / (maxLvl-minLvl)) * steps)/2;
			int warning=(int) ((warnLvl / (maxLvl-minLvl)) * steps)/2;
			int danger=(int) ((dangerLvl / (maxLvl-minLvl)) * steps)/2;
			for (int i = 0; i < slicesToPrint; i++) {
					g2.setPaint(green);
					if (i >= danger) {
						g2.setPaint(red);
					} else if (i >= warning) {
						g2.setPaint(yellow);
					}				
					else if (i >= normal) {
						g2.setPaint(green);
					}
					else g2.setPaint(blue);
				
					// Inside the inner class, getWidth() and getHeight() are the inner panel's
					// own, so these gradients follow the panel's size rather than the outer
					// component's.
					gradientPaintPlus = new LinearGradientPaint(
							new Point(getWidth()/2,0), new Point(getWidth(), getHeight()),
							new float[] {0.2f,0.5f,0.7f,0.9f}, new Color[] {
									blue,green,yellow,red});
					gradientPaintNeg = new LinearGradientPaint(
							new Point(0,getHeight()), new Point(getWidth()/2, 0),
							new float[] {0.2f,0.5f,0.7f,0.9f}, new Color[] {
								red,yellow,green,blue});		
					// positive values fill from the middle to the right, others to the left
					if(value>0){ 
						g2.setPaint(gradientPaintPlus);
						// Indexes outside the list are skipped, so a value beyond the range fills
						// up to the last slice on either side instead of throwing.
						if(slices2.size()/2+i<slices2.size() && slices2.size()/2+i>0)
							g2.fill(slices2.get(slices2.size()/2+i));
						}
					else {
						g2.setPaint(gradientPaintNeg);
						if(slices2.size()/2-i<slices2.size() && slices2.size()/2-i>=0)
						g2.fill(slices2.get(slices2.size()/2-i));
						}
			}
		}

		private Rectangle internlSize;
	}
}
