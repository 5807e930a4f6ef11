package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import it.dravidex.rampsPanel.RampDrawPanel;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Ramp profile, read from what the panel paints.
 */
class RampDrawPanelTest {

	static boolean blue(BufferedImage img, int x, int y) {
		return img.getRGB(x, y) == Color.blue.getRGB();
	}

	@Test
	void settersShapeTheProfileAndTheTicks() throws Exception {
		RampDrawPanel ramp = new RampDrawPanel();
		BufferedImage before = Swing.paint(ramp);
		assertNotEquals(Color.black, Swing.pixel(before, 193, 148));
		assertNotEquals(Color.black, Swing.pixel(before, 4, 113));

		ramp.setXAxisMax(1000);
		ramp.setYAxisMax(25);
		ramp.setT1(250);
		ramp.setT2(250);
		ramp.setVMax(15);
		ramp.setXTicks(5);
		ramp.setYTicks(4);
		BufferedImage image = Swing.paint(ramp);
		// The axis runs to 1250 over 235 px and to 30 over 145 px: the plateau lies 72 px above
		// the base line at y 150, from x 52 to 99, and the ramp down ends at x 146.
		int top = 0;
		while (!blue(image, 75, top))
			top++;
		assertEquals(78, top, 1);
		int start = 0;
		while (!blue(image, start, top))
			start++;
		assertEquals(52, start, 2);
		int end = image.getWidth() - 1;
		while (!blue(image, end, 149))
			end--;
		assertEquals(146, end, 2);
		// Five x ticks stand 47 px apart; four y ticks 36 px apart.
		assertEquals(Color.black, Swing.pixel(image, 193, 148));
		assertEquals(Color.black, Swing.pixel(image, 4, 113));
	}
}
