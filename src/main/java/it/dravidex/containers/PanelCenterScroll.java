/*
 * Centers components in a GridBagLayout panel. With no weights set, GridBagLayout keeps the grid's
 * content in the middle of the panel, and addAndCenter puts each component in the single cell
 * (0,0) with a five-pixel bottom inset.
 */
package it.dravidex.containers;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class PanelCenterScroll extends JPanel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every addAndCenter call; GridBagLayout copies the constraints when a component is
	 * added.
	 */
	GridBagConstraints gbc_container = new GridBagConstraints();

    public PanelCenterScroll() {
        super();
        setBorder(new EmptyBorder(1, 1, 1, 1));
        GridBagLayout gbl_panel = new GridBagLayout();
		setLayout(gbl_panel);
		
		gbc_container.insets = new Insets(0, 0, 5, 0);        
        gbc_container.gridy = 0;  
        gbc_container.gridx = 0;     
    }


    public PanelCenterScroll(int w, int h) {
        this();
        setSize(w, h);
        setPreferredSize(new Dimension(w, h));
        setMinimumSize(new Dimension(w, h));
    }
    
    public void addAndCenter(Component comp){    	    	
    	this.add(comp, gbc_container);    	
    }    
    
}
