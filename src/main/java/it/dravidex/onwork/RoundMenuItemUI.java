/*
 * Swing menu look that draws a rounded outline behind the item: gray while the pointer is over it,
 * with gradient shading while it is selected, and the basic menu painting on top. installListeners
 * swaps the default mouse listener for a wrapper that sets the shared hover and click flags and
 * repaints, and paint reads those flags and the item's selection state.
 */
package it.dravidex.onwork;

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
    protected Shape base;
    boolean mouseEntered = false;
    boolean isSelcted = false;
    boolean mouseExited = false;

    protected void doClick(MenuSelectionManager msm) {
	super.doClick(msm);
    }

    protected void installComponents(JMenuItem menuItem) {
	super.installComponents(menuItem);
    }

    protected void installDefaults() {
	super.installDefaults();
	// An alpha of 0.1 leaves the background mostly transparent, and paintMenuItem passes this
	// color on in place of the one it is given.
	menuItem.setBackground(new Color(0.1f, 0.1f, 0.1f, 0.1f));
	menuItem.setBorderPainted(false);
	// The outline is built here, so shape is set before paint uses it; paint builds it again
	// whenever the bounds change.
	initShape(menuItem);
    }

    @Override
    protected void installListeners() {
	super.installListeners();

	// The default listener is removed as a mouse listener only. The wrapper below forwards
	// presses, releases, exits, entries and clicks to it.
	menuItem.removeMouseListener(mouseInputListener);

	// Registered with addMouseListener, so only the press, release, click, enter and exit methods
	// are called here.
	menuItem.addMouseListener(new MouseInputListener() {
	    public void mouseMoved(MouseEvent e) {
	    }

	    public void mouseDragged(MouseEvent e) {
		mouseInputListener.mouseDragged(e);
	    }

	    public void mouseReleased(MouseEvent e) {
		mouseInputListener.mouseReleased(e);
	    }

	    public void mousePressed(MouseEvent e) {
		mouseInputListener.mousePressed(e);
		menuItem.repaint();
	    }

	    public void mouseExited(MouseEvent e) {
		// Set on exit and cleared on the next entry; paint draws the hover outline only while
		// mouseEntered is true and this is false.
		mouseExited = true;
		mouseInputListener.mouseExited(e);
		menuItem.repaint();
	    }

	    public void mouseEntered(MouseEvent e) {
		mouseInputListener.mouseEntered(e);
		mouseEntered = true;
		if (mouseExited)
		    mouseExited = false;

		menuItem.repaint();
	    }

	    public void mouseClicked(MouseEvent e) {
		if (isSelcted)
		    isSelcted = false;
		else
		    isSelcted = true;
		mouseInputListener.mouseClicked(e);
		menuItem.repaint();
	    }
	});

    }

    @Override
    protected void paintMenuItem(Graphics g, JComponent c, Icon checkIcon, Icon arrowIcon, Color background,
	    Color foreground, int defaultTextIconGap) {
	super.paintMenuItem(g, c, checkIcon, arrowIcon, menuItem.getBackground(), foreground, defaultTextIconGap);
    }

    public void paint(Graphics g, JComponent c) {
	Graphics2D g2 = (Graphics2D) g;
	initShape(c);
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	if (mouseEntered & !mouseExited) {
	    g2.setColor(Color.GRAY);
	    g2.draw(shape);
	    g2.setColor(Color.black);
	}
	// The three fills give gray fading out over the top 5 pixels, a horizontal ramp ending at the
	// item's x in its parent (at x 0 it lies left of the shape and adds no color), and gray fading
	// in over the bottom 3 pixels.
	if (menuItem.isSelected() & menuItem.isShowing()) {
	    g2.setPaint(new GradientPaint(0, 0, Color.GRAY, 0, 5, new Color(0f, 0f, 0f, 0f)));
	    g2.fill(shape);
	    g2.setPaint(new GradientPaint((int) menuItem.getBounds().getX() - 6, 0, Color.GRAY,
		    (int) menuItem.getBounds().getX(), 0, new Color(0f, 0f, 0f, 0f)));
	    g2.fill(shape);
	    g2.setPaint(new GradientPaint(0, (int) menuItem.getPreferredSize().getHeight() - 3,
		    new Color(0f, 0f, 0f, 0f), 0, (int) menuItem.getPreferredSize().getHeight(), Color.GRAY));
	    g2.fill(shape);
	    g2.setColor(Color.GRAY);
	    g2.draw(shape);

	    g2.setColor(Color.black);
	}
	super.paint(g, c);
    }

    public Dimension getPreferredSize(JComponent c) {
	return super.getPreferredSize(c);
    }

    private void initShape(JComponent c) {
	// base starts null, so the first call always builds the shape. It uses the preferred size, not
	// the bounds: a 60 by 20 item gives a rectangle at 2,2 sized 57 by 17 with corner arcs of 5.
	if (!c.getBounds().equals(base)) {
	    Dimension s = c.getPreferredSize();
	    base = c.getBounds();
	    shape = new RoundRectangle2D.Float(2, 2, s.width - 3, s.height - 3, 5, 5);
	}
    }
}
