package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * The library's example: each control does its call.
 */
class WidgetsExampleTest {

	@Test
	void eachControlDoesItsCall() throws Exception {
		WidgetsExample example = new WidgetsExample();
		assertEquals(2, example.frame.getIconImages().size());
		assertTrue(example.menubar.getMenu(0).getUI() instanceof RoundMenuItemUI);
		assertTrue(example.menubar.getMenu(1).getUI() instanceof it.dravidex.onwork.RoundMenuItemUI);
		JLabel state = Swing.find(example.connection, JLabel.class).get(0);
		BufferedImage[] blinked = new BufferedImage[2];
		Swing.edt(() -> {
			example.frame.setVisible(true);
			example.refresh.doClick();
			example.connect.doClick();
			assertEquals("CONNECTED", state.getText());
			example.scan.doClick();
			assertEquals("SCANNING", state.getText());
			example.disconnect.doClick();
			example.blinkAll.doClick();
			blinked[0] = Swing.paint(example.connection);
			blinked[1] = Swing.paint(example.blink);
			example.redGreenTgl.doClick();
		});
		assertEquals("COM1", example.menubar.getSelectedCom());
		assertEquals("DISCONNECTED", state.getText());
		assertEquals(Swing.GREEN, Swing.pixel(blinked[0], 43, 42));
		assertEquals(Swing.ORANGE, Swing.pixel(blinked[0], 90, 42));
		assertEquals(Swing.GREEN, Swing.pixel(blinked[1], 7, 7));
		assertEquals(Swing.GREEN, Swing.pixel(Swing.paint(example.led), 12, 12));
		Swing.edt(example.redGrayTgl::doClick);
		Swing.edt(example.redGrayTgl::doClick);
		assertEquals(Swing.GRAY, Swing.pixel(Swing.paint(example.led), 12, 12));

		// On the screen, with no repaint asked for here: a blink made just after the indicator
		// cleared its LEDs lights Rx until its next 130 ms tick, and then Rx is off again.
		Robot robot = new Robot();
		Point[] rx = new Point[1];
		Swing.edt(() -> {
			rx[0] = example.connection.getLocationOnScreen();
			rx[0].translate(43, 42);
		});
		Color lit = null;
		// A late tick or a slow first read can miss the window, so up to three blinks are tried.
		for (int i = 0; i < 3 && !Swing.GREEN.equals(lit); i++) {
			Swing.edt(() -> example.connection.setRxstate(true));
			boolean[] done = { false };
			while (!done[0])
				Swing.edt(() -> {
					if (!example.connection.rxLedPanel.ledon) {
						example.blinkAll.doClick(0);
						done[0] = true;
					}
				});
			long end = System.nanoTime() + 130_000_000L;
			do
				lit = robot.getPixelColor(rx[0].x, rx[0].y);
			while (!Swing.GREEN.equals(lit) && System.nanoTime() < end);
		}
		assertEquals(Swing.GREEN, lit);
		Thread.sleep(500);
		assertEquals(Swing.GRAY, robot.getPixelColor(rx[0].x, rx[0].y));
		Swing.edt(example.frame::dispose);
	}
}
