/*
 * Captures either the whole screen or a given rectangle with Robot and writes the capture to a
 * file. The one-argument method asks for a destination with a save dialog and writes PNG. The
 * two-argument method writes JPEG straight to the file passed in. Both store the capture in the
 * shared image field before writing, and capture exceptions are only printed.
 */
package it.dravidex;

import java.awt.AWTException;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SnapShooter {	
	
	BufferedImage image = null;
		
	public void SaveShoot(JFrame frame){	
		{											
			try {
				image =  new Robot().createScreenCapture(new Rectangle (Toolkit.getDefaultToolkit().getScreenSize()));
			} catch (HeadlessException e2) {
				e2.printStackTrace();
			} catch (AWTException e2) {
				e2.printStackTrace();
			}									
		               JFileChooser fc = new JFileChooser();
		               fc.setDialogTitle("Save as");  		              
		               fc.setCurrentDirectory(new File("."));		               
					   fc.addChoosableFileFilter(new FileNameExtensionFilter("PNG (.png)","png"));
					   // Index 0 is the chooser's built-in accept-all filter, so index 1 selects
					   // the PNG filter added just above.
					   fc.setFileFilter(fc.getChoosableFileFilters()[1]);					   
		                 
		                int returnVal = fc.showSaveDialog(frame);    
		                // Runs after the dialog has closed, whatever the user chose.
		                frame.setAlwaysOnTop(true);
		                if (returnVal == JFileChooser.APPROVE_OPTION) {
		                    fc.setVisible(false);
		                    File file = fc.getSelectedFile();		                   
		                 	// ".png" is appended unless the chosen name already ends with it.
		                 	String fstring = file.getAbsolutePath();
		                 	if (!fstring.toLowerCase().endsWith(".png"))
		                 		fstring += ".png";
		                    File salva = new File(fstring);		                                  		                 
		                    try {
								 ImageIO.write(image, "PNG", salva);
							} catch (IOException e) {
								e.printStackTrace();
								JOptionPane.showMessageDialog(frame, "The screenshot was not saved: " + e.getMessage());
							}
		                }		                		               
		}
	}

	public void SaveShoot(Rectangle sz, File fl){
			try {
				// Copies the caller's rectangle, which is taken in screen coordinates.
				image =  new Robot().createScreenCapture(new Rectangle(sz));
			} catch (HeadlessException e2) {
				e2.printStackTrace();
			} catch (AWTException e2) {				
				e2.printStackTrace();
			}											    
		    try {
				 // Written as JPEG whatever extension the file has; no extension is added to the
				 // name.
				 ImageIO.write(image, "JPG", fl);
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "The screenshot was not saved: " + e.getMessage());
			}
		}

}
