/*
 * Loads a TrueType font from a path relative to the working directory, turns it into a bold
 * 28-point font, registers it with the local graphics environment and hands out bold copies at any
 * requested size.
 */
package it.dravidex;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;

public class DigitalText {
	
	String filename = "resources/Let's go Digital Regular.ttf";
	Font font = null;
	
	public DigitalText(){
		try {
			font = Font.createFont(Font.TRUETYPE_FONT, new File(filename));
		} catch (FontFormatException | IOException e) {
			e.printStackTrace();
			// Without the file, the digits are shown in the monospaced logical font.
			font = new Font(Font.MONOSPACED, Font.BOLD, 28);
		}
		font = font.deriveFont(Font.BOLD, 28f);
		GraphicsEnvironment ge =  GraphicsEnvironment.getLocalGraphicsEnvironment();
		
	    ge.registerFont(font);
	}
	
	public Font getDigitalFont(int size){
		return font.deriveFont(Font.BOLD, size);
	}
}
