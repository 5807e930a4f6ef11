/*
 * Plots a trapezoid in a fixed 235 by 145 pixel area: a rise to Vmax over t1, a flat stretch of
 * t3period, and a fall over t2, over a grid with axes, ticks and labels. Each setter stores its
 * value and repaints, and paint recomputes every position from the fields. A negative yMax moves
 * the x axis to the top.
 */
package it.dravidex.rampsPanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public class RampDrawPanel extends JPanel {
	
	private final int xPixels = 235;
	private final int yPixels = 145;
    //number of ticks on the 2 axis
    private int xTicks = 10;
	private int yTicks = 10;

    private double xMax = 1400;
	private double yMax = 30.2;
	

    private 
    double Vmax = 26;
	
	
    private  
    double t1 = 450;
	
	
	private 
	double t2 = 150;
	
	/**
	 * A quarter of the starting axis maximum, 350 for 1400; setXAxisMax keeps this ratio.
	 */
	double t3period = xMax/4;
	
	private static final long serialVersionUID = 1L;

	public RampDrawPanel(){
		this.setSize(xPixels+2, yPixels+25);
		this.setBackground(Color.white);
		
		
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_RENDERING,
		                     RenderingHints.VALUE_RENDER_QUALITY);
		
		//horizontal grid lines
		g2.setColor(Color.lightGray);
		int offsetNegX=0;
		int offsarrowy=0;
		if (yMax<0) { 
			offsetNegX=yPixels;
			offsarrowy=10; 
		}		
		for (int i=15;i<yPixels+5;i+=5){
			g2.drawLine(5, i-offsarrowy/2, xPixels-5, i-offsarrowy/2);
		}
		//vertical grid lines
		for (int i=10;i<xPixels-5;i+=5){
			g2.drawLine(i,10-offsarrowy/2,i, yPixels+5-offsarrowy/2);
		}
		
		
		
		//xaxis and yaxis line
		g2.setColor(Color.black);
		g2.drawLine(5, 5, 5, yPixels+5);
		g2.drawLine(5, yPixels+5-offsetNegX, xPixels-5, yPixels+5-offsetNegX);
		
		//arrows on axis
		g2.drawLine(5,5+offsetNegX, 1, 9+offsetNegX-offsarrowy);
		g2.drawLine(5,5+offsetNegX, 9, 9+offsetNegX-offsarrowy);
		g2.drawLine(xPixels-5,yPixels+5-offsetNegX, xPixels-9, yPixels+1-offsetNegX);
		g2.drawLine(xPixels-5,yPixels+5-offsetNegX, xPixels-9, yPixels+9-offsetNegX);
		
		
		//scala 
		double yPixPerYunit = yPixels/yMax;
		double yinterval = yMax/yTicks;
		
		double xPixPerYunit=xMax/xPixels;
		
		//y axis ticks	
		for (int i=1;i<yTicks;i++)	{
			g2.drawLine(3, (int)(yPixels+5-yinterval*yPixPerYunit*i), 6, (int)(yPixels+5-yinterval*yPixPerYunit*i));
		}
		//xaxis ticks
		for (int i=1;i<xTicks;i++){
			// Integer division makes the spacing 235/10 = 23 pixels, whatever xMax is.
			g2.drawLine(xPixels/xTicks*i+5, yPixels+5+3-offsetNegX, xPixels/xTicks*i+5, yPixels+5-3-offsetNegX);
		}
	
		
		//Vmax-t1-t2 points
		int Vmaxpoint = (int)(Vmax*yPixPerYunit);
		int t1point = (int)(t1/xPixPerYunit);
		int t2point = (int)(t2/xPixPerYunit);
		
		//for inclined line and string
		int offsRedString=0;
		int offsynegIntercept=0;
		if (yMax<0) { 
			offsRedString=115;
			offsynegIntercept=190;
			// With Vmax and yMax both negative the product is positive, so negating it puts the
			// plateau below the top axis.
			Vmaxpoint=-Vmaxpoint; 
		}
		
		
		int t3 = (int)(t3period/xPixPerYunit);
		
		//draw Vmax-yMax-xMax strings
		
		g2.drawString(Double.toString(Vmax), t1point+10, (yPixels+5-Vmaxpoint-offsetNegX-1)+11);
		g2.setColor(Color.black);
		
		g2.drawString(Double.toString(yMax), 10, 10+offsetNegX);
		
		g2.drawString(Double.toString(xMax), 180, yPixels+15-offsetNegX);
		
		
		

		//dashed Vmax level line in green
		g2.setColor(Color.green);
		
		int offs=2;
		for(int i=0;i<t1point+t3;i+=10){
			g2.drawLine(offs+i,yPixels+5-Vmaxpoint-offsetNegX-1, 5+offs+i,yPixels+5-Vmaxpoint-offsetNegX-1);
			
		}
		
		//dashed vertical markers in magenta
		g2.setColor(Color.magenta);
		
		// Twenty 5-pixel dashes 10 apart run down from just above the Vmax level at the plateau
		// start; the next loop marks its end.
		for (int i=0;i<100;i+=5){
			g2.drawLine(t1point+5,yPixels+5-Vmaxpoint-offsetNegX-5+offs+i*2-offsynegIntercept,t1point+5,yPixels+5-Vmaxpoint-offsetNegX-10+offs+i*2-offsynegIntercept);
		}		
			
			
		
			
		
		for (int i=0;i<100;i+=5){
			g2.drawLine(5+t1point+t3,yPixels+5-Vmaxpoint-offsetNegX-5+offs+i*2-offsynegIntercept,5+t1point+t3,yPixels+5-Vmaxpoint-offsetNegX-10+offs+i*2-offsynegIntercept);
		}		
		
				
		//t1-t2 lines in red
		g2.setColor(Color.red);
		g2.drawLine(5,yPixels+5-offsetNegX, 5+t1point, yPixels+5-offsetNegX);
		g2.drawString(Double.toString(t1),5+t1point/2,yPixels-5-offsRedString);
		g2.drawLine(5+t1point+t3,yPixels+5-offsetNegX, 5+t1point+t3+t2point, yPixels+5-offsetNegX);
		g2.drawString(Double.toString(t2),5+t1point+t3+t2point/2, yPixels-5-offsRedString);
		
		g2.setStroke(new BasicStroke(2));
		//profile lines in blue
		g2.setColor(Color.blue);
		g2.drawLine(5, yPixels+5-offsetNegX, 5+t1point, yPixels+5-Vmaxpoint-offsetNegX);
		g2.drawLine(5+t1point, yPixels+5-Vmaxpoint-offsetNegX, t1point+t3+5, yPixels+5-Vmaxpoint-offsetNegX);
		g2.drawLine(5+t1point+t3,yPixels+5-Vmaxpoint-offsetNegX, 5+t1point+t3+t2point,yPixels+5 -offsetNegX);
		
	}
		
	public void setVMax(double vmax){this.Vmax=vmax; this.repaint();}
	public void setT1(double t1){this.t1=t1; this.repaint();}
	public void setT2(double t2){this.t2=t2; this.repaint();}
	public void setXAxisMax(double xMax){ 
        // 1000 becomes t3period 250 and xMax 1250.
        this.t3period=xMax/4; 
        this.xMax=xMax+t3period; 
        this.repaint();
    }
	/**
	 * Adds 20 percent headroom: 25 becomes 30.
	 */
	public void setYAxisMax(double yMax){this.yMax=yMax+yMax/5; this.repaint();}
	public void setXTicks(int xTicks){this.xTicks=xTicks; this.repaint();}
	public void setYTicks(int yTicks){this.yTicks=yTicks; this.repaint();}
	
}
