/*
 * Shows one of two icons, a warning one when alarmOn is set and an OK one otherwise, in a panel 10
 * pixels wider than the square icon.
 */
package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class GlobalAlarmIndicatorPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	
	ImageLoader img = new ImageLoader("redWarnIco.png");
	ImageLoader imgOk = new ImageLoader("okBlueIcon.png");
	/**
	 * The extra width is split evenly, so the icon is drawn 5 pixels from the left edge.
	 */
	private int wOffs = 10;  
	private Dimension defaultDim = new Dimension(50+wOffs,50);
	private Dimension defaultImgDim = new Dimension(50, 50);
	private Image iconAlarm;
	private Image iconOk;
	private boolean alarmOn = false;

	
	public GlobalAlarmIndicatorPanel() {
		super();
		setBorder(new EtchedBorder(EtchedBorder.RAISED, Color.LIGHT_GRAY, Color.GRAY));
		setSize(defaultDim);
		setPreferredSize(defaultDim);
		iconAlarm = img.getScaledInstance(defaultImgDim);
		iconOk = imgOk.getScaledInstance(defaultImgDim);
	}
	@Override
	public void paint( Graphics g ) {
		super.paint(g);
		Graphics2D g2 = (Graphics2D)g;

		if(alarmOn){
			g2.drawImage(iconAlarm, wOffs/2, 0, null);
		}
		else{
			g2.drawImage(iconOk, wOffs/2, 0, null);
		}
		
		
	}
	
	/**
	 * For side 40 the panel becomes 50x40 and both icons are rescaled to 40x40.
	 */
	public void resizeAlarmPn(int side){		
		defaultDim = new Dimension(side+wOffs, side);
		defaultImgDim = new Dimension(side, side);
		setSize(defaultDim);
		setPreferredSize(defaultDim);
		iconAlarm = img.getScaledInstance(defaultImgDim);
		iconOk = imgOk.getScaledInstance(defaultImgDim);
	}
	
	/**
	 * Only stores the flag; the icon switches at the next repaint.
	 */
	public void setAlarm(boolean b){
		alarmOn = b;
	}

}
