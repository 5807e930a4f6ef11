package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
		Swing.edt(example.frame::dispose);
	}
}
