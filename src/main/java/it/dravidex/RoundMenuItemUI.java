/*
 * Gives Swing menus a rounded look: a gray rounded outline while the pointer is over the item, and
 * a gray-edged gradient fill while the menu is selected. Both are drawn before the basic UI paints
 * the text and icons on top of them. The wrapping mouse listener records entry and exit in flags
 * and asks for a repaint, and paint reads those flags. The rounded shape is cached and is rebuilt
 * from the preferred size only when the component bounds change.
 */
package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicMenuUI;

public class RoundMenuItemUI extends BasicMenuUI {
    protected Shape shape;
    /**
     * Bounds the shape was last built for. It is null at first, and Rectangle.equals(null) is
     * false, so the first initShape call always builds the shape.
     */
    protected Shape base;
    
    /**
     * Set on the first entry and never cleared here, so after that the hover outline depends only
     * on mouseExited.
     */
    boolean mouseEntered  = false;
    boolean isSelcted = false;
    boolean mouseExited = false;
    
    protected void doClick(MenuSelectionManager msm){
    	super.doClick(msm);    	
    }
    
    protected void installComponents(JMenuItem menuItem){
    	super.installComponents(menuItem);
    }
    
    protected void installDefaults() {
        super.installDefaults();       
        // Ten percent opaque dark gray; paintMenuItem hands this color to the basic painting in
        // place of the background it receives.
        menuItem.setBackground(new Color(0.1f, 0.1f, 0.1f, 0.1f));
        menuItem.setBorderPainted(false);        
        // The shape comes from the preferred size; paint builds it again whenever the bounds change.
        initShape(menuItem);
    }
    
    protected void installListeners() {
        super.installListeners();
        // The default listener is replaced by this wrapper as a mouse listener; it stays the motion
        // listener, so mouseMoved here is never called.
        menuItem.removeMouseListener(mouseInputListener);
        menuItem.addMouseListener (new MouseInputListener(){

			@Override
			public void mouseMoved(MouseEvent e) {
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				mouseInputListener.mouseDragged(e);				
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				mouseInputListener.mouseReleased(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {				
				mouseInputListener.mousePressed(e);
				menuItem.repaint();
			}

			@Override
			public void mouseExited(MouseEvent e) {
				mouseExited=true;
				mouseInputListener.mouseExited(e);
				menuItem.repaint();							
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				mouseInputListener.mouseEntered(e);
				mouseEntered=true;
				if(mouseExited){
					mouseExited=false;
				}
				menuItem.repaint();
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				if(isSelcted)isSelcted = false;else{isSelcted = true;}	
				mouseInputListener.mouseClicked(e);	
				menuItem.repaint();
			}});
        }    
    
    protected void paintMenuItem(Graphics g, JComponent c, Icon checkIcon, Icon arrowIcon, Color background, Color foreground, int defaultTextIconGap){
        super.paintMenuItem(g, c, checkIcon, arrowIcon, menuItem.getBackground() ,  foreground, defaultTextIconGap);
    }
 
    public void paint(Graphics g, JComponent c) {
    	
        Graphics2D g2 = (Graphics2D) g;   	
        initShape(c);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        if(mouseEntered & !mouseExited){
            g2.setColor(Color.gray);
            g2.draw(shape);
            g2.setColor(Color.black);
		}
        if(menuItem.isSelected() & menuItem.isShowing()){
        	// Three acyclic gradients are filled into the same shape, and each end color holds
        	// past its end point. The first runs from gray at y 0 to clear by y 5. The second runs
        	// from gray six pixels left of the item's x in its parent to clear at that x. The
        	// third runs from clear three pixels above the preferred height to gray at it, so a
        	// preferred height of 20 gives a bottom band from y 17 to 20.
        	g2.setPaint(new GradientPaint(0, 0, Color.gray, 0, 5, new Color(0,0,0,0f)));
        	g2.fill(shape);      
        	g2.setPaint(new GradientPaint((int)menuItem.getBounds().getX()-6, 0, Color.gray, (int)menuItem.getBounds().getX(), 0, new Color(0,0,0,0f)));
        	g2.fill(shape);        	
        	g2.setPaint(new GradientPaint(0, (int)menuItem.getPreferredSize().getHeight()-3,new Color(0,0,0,0f), 0,(int)menuItem.getPreferredSize().getHeight(),Color.gray));
        	g2.fill(shape);        	
        	g2.setColor(Color.gray);                             
        	g2.draw(shape);
        	g2.setColor(Color.black);
		}

        super.paint(g, c);
    }
 
    public Dimension getPreferredSize(JComponent c) {
        // The basic UI's size for the text and icons, insets included.
        return super.getPreferredSize(c);
    }

    private void initShape(JComponent c) {
        if(!c.getBounds().equals(base)) {
            Dimension s = c.getPreferredSize();
            base = c.getBounds();
            // Inset two pixels from the top-left, with corner arcs of 5; a preferred size of 60x20
            // gives a 57x17 rectangle from (2,2) to (59,19).
            shape = new RoundRectangle2D.Float(2, 2, s.width - 3, s.height - 3, 5, 5);
        }
    }

}
