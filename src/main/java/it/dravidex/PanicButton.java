package it.dravidex;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This class implements a little button used mostly to Stop the Agent in emergencies.
 *
 */


public class PanicButton extends JPanel {

	private static final long serialVersionUID = 1L;
	Dimension dim = new Dimension(50,50);
	ImageLoader imgPushRun = new ImageLoader("PB-UP.png");
	ImageLoader imgPushStop = new ImageLoader("PB_DOWN.png");
	Image pushRun;
	Image pushStop;
	private boolean selected = false;
	Vector<ActionListener> eventListenerVector = new Vector<ActionListener>();
	
	
	/**
	 * This constructor set the size of the buttonbutton at (50*50), and load the images from files.
	 * After this the mouseListener is set and then it's ready to use.
	 */
	public PanicButton() {
		setSize(dim);
		setPreferredSize(dim);
		// Images are scaled once to the current size; resizeButton rescales them when the size
		// changes.
		pushRun = imgPushRun.getScaledInstance(dim);
		pushStop = imgPushStop.getScaledInstance(dim);
		addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
				if(contains(e.getPoint())){
					
					// The state flips on press, not on release or click, and each further press
					// inside the panel flips it again.
					selected = !selected;
					repaint();
					// Listeners run in the order they were added; one that was added twice runs
					// twice.
					for(int i = 0 ; i < eventListenerVector.size() ; i++){
						// The event source is this button.
						eventListenerVector.get(i).actionPerformed(new ActionEvent(PanicButton.this, ActionEvent.ACTION_PERFORMED, "PANIC BUTTON PRESSED"));
					}
				}
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				
			}
		});
	}// end of constructor

	/**
	 * When selected, the PB_DOWN image is shown, otherwise PB-UP. Either one is drawn at the
	 * origin over whatever super.paint drew.
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;

		if(selected)
			g2.drawImage(pushStop, 0, 0, null);
		else
			g2.drawImage(pushRun, 0, 0, null);
		
	}
	/**
	 * This method permit to the user to resize the button, obviously calling the scaling method from ImageLoader class for the loaded images.
	 * @param w the width to apply
	 * @param h the height value to apply to the button
	 */
	public void resizeButton(int w, int h){
		dim = new Dimension(w,h);
		setSize(dim);
		setPreferredSize(dim);
		pushRun = imgPushRun.getScaledInstance(dim);
		pushStop = imgPushStop.getScaledInstance(dim);
	}
	
	/**
	 * Simply return the Button state 
	 * @return state of the button, boolean value
	 */
	public boolean isPressd(){
		return selected;
	}
	
	/**
	 * This method can be called if there's the need to switch up the Button at the program.
	 * This will in someway interrupt the normal flow of the events but this has happen in somecircumstances.
	 * @param b the boolean value that will be assigned to the button, true or false value
	 */
	public void setPanicPressed(boolean b){
		// Changes the state without notifying the listeners; only a mouse press fires them.
		selected = b;
		repaint();
	}
	
	/**
	 * This method is used to add an actionlistener to the button.
	 * @param listener is the ActionListener to add, obviously the method have to be implemented into the calling class because will be trated like it be the normal interface.
	 */
	public void addActionListener(ActionListener listener){
		eventListenerVector.add(listener);
	}
	
	/**
	 * This method provide to the removing of a custom listener applied to the button.
	 * @param listener is the ActionListener to remove, the object has to be the same instance of the one to remove.
	 */
	public void removeActionListener(ActionListener listener){
		// Vector.remove drops only the first matching entry, compared with equals.
		eventListenerVector.remove(listener);
	}
	
}
