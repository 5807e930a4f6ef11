/*
 * Lays out a standard window with the gradient bar at the top of the content pane. Below the bar,
 * a panel holds a 75-pixel toolbar row on top and a free-form desktop area filling the rest.
 * Components go into and out of the desktop through addToDesktop and removeFromDesktop.
 */
package it.dravidex.frames;

import it.dravidex.bars.GradientMenuBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class JZStandardFrame extends BordeLayoutFrame{
    private static final long serialVersionUID = 6889797587855755641L;
    public GradientMenuBar gMenuBar = new GradientMenuBar();
    JPanel desktop = new JPanel();
    public JPanel toolBarPn = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel layoutPanel; 

    public JZStandardFrame(int w, int h){ 
        super(w, h);
        
        // Added as an ordinary component in the north region, not installed with setJMenuBar.
        getContentPane().add(gMenuBar, BorderLayout.NORTH);
        gMenuBar.setBarHeight(25);
        
        // create a panel to hold  a desktop, toolbar...
        layoutPanel = new JPanel();        
        layoutPanel.setBackground(Color.RED); 
        layoutPanel.setLayout(new BorderLayout());        
        getContentPane().add(layoutPanel, BorderLayout.CENTER);
        
     // create a desktop panel
        layoutPanel.add(desktop, BorderLayout.CENTER);        
        desktop.setBackground(Color.blue);
        // With no layout manager, components added to the desktop show only once their bounds are
        // set.
        desktop.setLayout(null);
        
        // create a toolbar panel (with north postion)
        toolBarPn.setPreferredSize(new Dimension(-1, 75));
        toolBarPn.setMinimumSize(new Dimension(-1, 75));
        layoutPanel.add(toolBarPn, BorderLayout.NORTH);
    }
        
    public void addToDesktop(Component comp){
        desktop.add(comp);
    }
        
    public void removeFromDesktop(Component comp){
        desktop.remove(comp);
    }
        
    public JPanel getLayoutPanel(){
        return layoutPanel;
    }  
}
