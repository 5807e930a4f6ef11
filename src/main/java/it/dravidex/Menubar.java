package it.dravidex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * This class provide the custom mpossible choice and the connect options for the user.
 *
 */
public class Menubar extends JMenuBar {

	private static final long serialVersionUID = 1L;
	ComboBoxModel<Object> comboModel = new DefaultComboBoxModel<Object>();
	JComboBox<Object> commComboBox = new JComboBox<Object>(comboModel);

	/**
	 * Constructor of the MenuBar, it uses a FlowLayout as layout manager and adds the "Connect"
	 * and "Tools" menus with their items.
	 */
	public Menubar() {
		try {

		    // The look and feel is global to UIManager, so this affects every component created
		    // afterwards, not only this bar. If it cannot be set, the error is printed and
		    // construction goes on with the current look and feel.
		    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
		    e.printStackTrace();
		} catch (InstantiationException e) {
		    e.printStackTrace();
		} catch (IllegalAccessException e) {
		    e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}

		setBackground(new Color(240,255,255));
		// Left-aligned flow with a 5-pixel horizontal gap and no vertical gap, so the
		// 20-pixel-high menus fit in the 22-pixel bar.
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		setPreferredSize(new Dimension(10, 22));
		// Reads back the 22-pixel height set on the line above, so the combo box matches the bar;
		// keep this line after setPreferredSize.
		commComboBox.setPreferredSize(new Dimension(100, (int) getPreferredSize().getHeight()));

		JMenu mnConnect = new JMenu("Connect");
		mnConnect.setHorizontalTextPosition(SwingConstants.CENTER);
		// setMnemonic(char) turns 'c' into VK_C, so both calls set the same key; the second one is
		// the one in force.
		mnConnect.setMnemonic('c');
		mnConnect.setMnemonic(KeyEvent.VK_C);
		mnConnect.setHorizontalAlignment(SwingConstants.CENTER);
		mnConnect.setPreferredSize(new Dimension(60, 20));
		add(mnConnect);

		JMenuItem mntmOpenConnection = new JMenuItem("Open connection option");
		mntmOpenConnection.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		mntmOpenConnection.setPreferredSize(new Dimension(200, 20));
		mnConnect.add(mntmOpenConnection);

		JMenuItem mntmAutoConnect = new JMenuItem("Az2 Automatic Connection");
		mntmAutoConnect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		mntmAutoConnect.setPreferredSize(new Dimension(200, 20));
		mnConnect.add(mntmAutoConnect);

		JMenu mnUtils = new JMenu("Tools");
		mnUtils.setPreferredSize(new Dimension(40, 20));
		add(mnUtils);

		JMenuItem mntmShowMonitor = new JMenuItem("Monitor");
		mntmShowMonitor.setPreferredSize(new Dimension(200, 22));
		mntmShowMonitor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
			}
		});
		mnUtils.add(mntmShowMonitor);
		add(commComboBox);
		
		mnConnect.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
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

	}// fine costruttore

	/**
	 * Paints two vertical bands: the top third fades from near-white to lavender, the rest from
	 * lavender to a half-transparent blue. For h = 22, h/3 = 7, so rows 0-6 form the first band
	 * and the second starts at row 7.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D)g;
		super.paintComponent(g);
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY); 
		int w = getWidth();
		int h = getHeight();
		Color color1 = new Color(230,230,250);
		Color color2 = new Color(250,250,250);
		// Alpha 0.5, so the background already painted by super.paintComponent shows through the
		// lower band.
		Color color3 = new Color(0.12f, 0.25f, 0.6f, 0.5f);
		GradientPaint gp =
				new GradientPaint(0, 0, color2, 0, h/3, color1);
		g2d.setPaint(gp);
		g2d.fillRect(0, 0, w, h/3);
		GradientPaint gp2 = 
				new GradientPaint(0, h/3, color1, 0, h, color3);
		g2d.setPaint(gp2);
		// Height h starting at y = h/3 runs past the bottom edge; the excess is clipped.
		g2d.fillRect(0, h/3, w, h);

	}
	
	
	/**
	 * This method permit to add COMS to the comboBox list in order to list all the Available one,so it can be selected by the user.
	 * @param commList is a list containing the name of the serial ports free, available for connection.
	 */
	public void addComms(Vector<String> commList){
		// Replaces the whole list rather than appending to it. An empty vector leaves the combo
		// box empty; a null one throws NullPointerException on size().
		if (commComboBox.getItemCount() > 0)
			commComboBox.removeAllItems();
		for(int i = 0; i < commList.size(); i++){
			commComboBox.addItem(commList.get(i));
		}

	}// fine addComs

	
	/**
	 * This method permit to retrieve the name (String value) of the user selected port from the "combo".
	 * @return name of the selected port
	 */
	public String getSelectedCom(){
		// Null when the combo box is empty. The cast holds because addComms only adds Strings.
		return (String) commComboBox.getSelectedItem();
	}

}// end of class
