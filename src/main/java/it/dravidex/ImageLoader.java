/*
 * Loads one image from the classpath through the system class loader, under a fixed package folder
 * or a caller-given prefix, and returns smoothly scaled copies of it.
 */
package it.dravidex;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;

public class ImageLoader {
	private String filebase = "it/dravidex/images/";
	private ImageIcon img;
	
	public ImageLoader(String filename) {
		img = new ImageIcon(ClassLoader.getSystemResource(filebase+filename));
	}
	
	/**
	 * The prefix is joined directly to the name, so it needs its own trailing separator.
	 */
	public ImageLoader(String filename, String customBasepath) {
		img = new ImageIcon(ClassLoader.getSystemResource(customBasepath + filename));
	}
	
	
	public Image getScaledInstance(Dimension size){
		
		return img.getImage().getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH);
	}
	
	public ImageIcon getScaledImageIcon(Dimension size){
		
		return new ImageIcon(img.getImage().getScaledInstance(size.width, size.height, Image.SCALE_SMOOTH));
	}
	public ImageIcon getScaledFrameIcon(){
		
		return new ImageIcon(img.getImage().getScaledInstance( 16, 16,  Image.SCALE_SMOOTH));
	}
}
