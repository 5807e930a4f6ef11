/*
 * Base frame that starts at the given size with a BorderLayout content pane and ends the
 * application when closed. It can switch between maximized and normal window states.
 */
package it.dravidex.frames;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JFrame;

public class BordeLayoutFrame extends JFrame{

	private static final long serialVersionUID = 1L;

	public BordeLayoutFrame(int w, int h) {     
        setSize(w, h);
        setPreferredSize(new Dimension(w,h));
        setLayout (new BorderLayout());        
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
	
	
	public void toFullScreen(){
		setExtendedState (Frame.MAXIMIZED_BOTH);
	}
	
	public void toNormalMode(){
		setExtendedState (Frame.NORMAL);
	}	
}
