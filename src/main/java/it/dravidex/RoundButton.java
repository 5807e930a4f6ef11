package it.dravidex;

import javax.swing.JButton;

/**
 * Base of the round image buttons. It is a plain JButton: each subclass sets its own normal and
 * pressed images and paints its own focus glow.
 */
public class RoundButton extends JButton {

	private static final long serialVersionUID = 1L;
}
