package it.dravidex.internalFrames;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * This internal frame adds his component/s to a panel which is scrolled
 * through a scrollPane
 * 
 * @see javax.swing.JComponent
 */
public class InternalFrameLayoutCenterScroll extends JInternalFrame {
    private static final long serialVersionUID = 1L;
    private JScrollPane scrollPane;
    private JPanel panel;
    /**
     * Shared constraints with gridx and gridy fixed at 0, so every component added lands in the
     * same cell (0,0).
     */
    GridBagConstraints gbc_container = new GridBagConstraints();

    public InternalFrameLayoutCenterScroll() {
	setSize(600, 600);
	// Closing only hides the frame, so it can be shown again.
	setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);

	this.setClosable(true);
	this.setIconifiable(true);
	this.setResizable(true);
	this.setMaximizable(true);

	this.setBorder(new EmptyBorder(1, 1, 1, 1));

	scrollPane = new JScrollPane();
	getContentPane().add(scrollPane, BorderLayout.CENTER);

	panel = new JPanel();
	scrollPane.setViewportView(panel);

	GridBagLayout gbl_panel = new GridBagLayout();
	panel.setLayout(gbl_panel);

	gbc_container.insets = new Insets(0, 0, 5, 0);
	gbc_container.gridy = 0;
	gbc_container.gridx = 0;

    }

    /**
     * Adds the component passed to the panel (a panel with GridBagLayout is used)
     * and resizes the frame to the component's size.
     *
     * @param comp the component to add.
     */
    public void addAndCenter(Component comp) {
	panel.add(comp, gbc_container);
	// Uses the component's current size, which is 0x0 until it has been sized or laid out.
	setSize(comp.getSize());
    }
}
