/*
 * Builds a two-image icon list, a 16x16 image first and a 32x32 second, through ImageLoader. The
 * images come either scaled from one picture or from two separate ones.
 */
package it.dravidex;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class frameIconGenerator {
	
	ImageLoader imgLoad;
	ImageLoader imgLoad2;
	List<Image> icons = new ArrayList<>();
		
	public frameIconGenerator(String imagepath){
		imgLoad = new ImageLoader(imagepath);
		icons.add(imgLoad.getScaledInstance(new Dimension(16, 16)));
		icons.add(imgLoad.getScaledInstance(new Dimension(32, 32)));
	}
	
	public frameIconGenerator(String imagepath16x16, String imagepath32x32){
		imgLoad = new ImageLoader(imagepath16x16);
		imgLoad2 = new ImageLoader(imagepath32x32);
		icons.add(imgLoad.getScaledInstance(new Dimension(16, 16)));
		icons.add(imgLoad2.getScaledInstance(new Dimension(32, 32)));
	}

	public List<Image> getIcons() {
		// Returns the live list, so changes made by a caller show in later calls.
		return icons;
	}		
}
