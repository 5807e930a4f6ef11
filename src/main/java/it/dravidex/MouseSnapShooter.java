package it.dravidex;

import java.awt.AWTEvent;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This class providey to the user a way to save a shoot of a JPanel enabled to painting. 
 * User first select the path where the shoot will be save, then it can use the mouse drags to select a rectangulare zone where it can be see the area to cut.
 * @see SnapShooter
 *
 */

class MouseSnapShooter {
	// x y iniziali e finali
	SnapShooter snapShooter = new SnapShooter();
	private int ix, iy,fx,fy;
	private File pathtosave;
	
	/**
	 * This is the constructor of the class the actions to be made by the listener are inside here too.
	 * When objects of this type were created the user will be asked for the destination of the shoot and then he can select the range with the mouse.
	 */
	public MouseSnapShooter(){
		
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle("Save as");
		fc.setCurrentDirectory(new File("."));
		
		fc.addChoosableFileFilter(new FileNameExtensionFilter("JPG (.jpg)", "jpg"));
		// Index 1 is the JPG filter added above; index 0 is the accept-all filter the chooser
		// holds by default.
		fc.setFileFilter(fc.getChoosableFileFilters()[1]);
		// Modal: the constructor blocks until the dialog closes. On cancel no listener is
		// registered and no shot is taken.
		int returnVal = fc.showSaveDialog(fc);

		if (returnVal == JFileChooser.APPROVE_OPTION ) {
			File file = fc.getSelectedFile();
			// ".jpg" is appended unless the chosen name already ends with it.
			String fstring = file.getAbsolutePath();
			if (!fstring.toLowerCase().endsWith(".jpg"))
				fstring += ".jpg";
			pathtosave = new File(fstring); 
			// The listener is toolkit-wide, so it sees presses and releases from every component
			// of the application; both corners are taken in screen coordinates, as Robot captures.
			Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
				@Override
				public void eventDispatched(AWTEvent event) {
					if (event.getID() == MouseEvent.MOUSE_PRESSED) {
						System.out.println(event.getID()+"pressed "+((MouseEvent)event).getX()+" "+((MouseEvent)event).getY());
						ix= ((MouseEvent)event).getXOnScreen();
						iy= ((MouseEvent)event).getYOnScreen();
					}
					if (event.getID() == MouseEvent.MOUSE_RELEASED) {
						System.out.println(event.getID()+"released "+((MouseEvent)event).getX()+" "+((MouseEvent)event).getY());
						fx= ((MouseEvent)event).getXOnScreen();
						fy= ((MouseEvent)event).getYOnScreen();
						
						// Width and height are release minus press, so a drag up or to the left
						// yields a negative width or height.
						snapShooter.SaveShoot(new Rectangle(ix,iy,(fx-ix),(fy-iy)),pathtosave);
						// one shot only: stop listening after the selection is saved
						Toolkit.getDefaultToolkit().removeAWTEventListener(this);
					}
				}
			}, AWTEvent.MOUSE_EVENT_MASK);
			
		}
	}// end of constructor
	
	
}
