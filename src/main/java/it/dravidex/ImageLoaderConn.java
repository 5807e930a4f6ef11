/*
 * Loads the green, orange and off LED images from the classpath when constructed and scales any
 * given icon to a requested size with smooth scaling.
 */
package it.dravidex;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;

public class ImageLoaderConn {
	public ImageIcon ledGreen = new ImageIcon(ClassLoader.getSystemResource("it/dravidex/images/led-green-on.png"));
	public ImageIcon ledOrange = new ImageIcon(ClassLoader.getSystemResource("it/dravidex/images/led-orange-on.png"));
	public ImageIcon ledOff = new ImageIcon(ClassLoader.getSystemResource("it/dravidex/images/led-off.png"));
	public Image getScaledInstance(ImageIcon img, Dimension size){
		
		return img.getImage().getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH);
	}
}
