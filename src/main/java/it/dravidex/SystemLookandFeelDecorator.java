package it.dravidex;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Sets the system look and feel. Call it before the first component is built.
 */
public class SystemLookandFeelDecorator {

	/**
	 * The look and feel is global to UIManager. If it cannot be set, the error is printed and the
	 * current look and feel stays.
	 */
	public void systemDecorate() {
		try {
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
	}
}
