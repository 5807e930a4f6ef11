package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * L8 gauges.
 */
class GaugesTest {

	static boolean blue(BufferedImage img, int x, int y) {
		Color c = Swing.pixel(img, x, y);
		return c.getBlue() > c.getRed() + 80;
	}

	static boolean has(BufferedImage img, Color colour) {
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) == colour.getRGB())
					return true;
		return false;
	}

	static int saturated(BufferedImage img, int fromX, int toX) {
		int n = 0;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = fromX; x < toX; x++) {
				Color c = Swing.pixel(img, x, y);
				if (Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue())) - Math.min(c.getRed(), Math.min(c.getGreen(), c.getBlue())) > 100)
					n++;
			}
		return n;
	}

	@Test
	void progressBarFillsInProportionAndStopsAtMax() throws Exception {
		ProgressZBar bar = new ProgressZBar(200, 20);
		bar.setMin(0);
		bar.setMax(100);
		bar.setBarColors(Color.blue, Color.blue);
		bar.setValue(50);
		BufferedImage half = Swing.paint(bar);
		assertTrue(blue(half, 90, 10));
		assertFalse(blue(half, 110, 10));
		bar.setValue(100);
		BufferedImage full = Swing.paint(bar);
		assertTrue(blue(full, 196, 10));
		bar.setValue(1000);
		assertTrue(Swing.same(full, Swing.paint(bar)));
		bar.resizeBar(100, 20);
		bar.setValue(50);
		assertFalse(blue(Swing.paint(bar), 60, 10));
	}

	@Test
	void analogIndicatorKeepsTheRawTextAndStopsTheNeedleAtTheRange() throws Exception {
		AnalogValueIndicator analog = new AnalogValueIndicator();
		JTextField text = Swing.find(analog, JTextField.class).get(0);
		analog.setRange(-25, 100);
		analog.setValue(100);
		BufferedImage atMax = Swing.paint(analog).getSubimage(0, 0, 250, 34);
		analog.setValue(500);
		assertEquals("500", text.getText());
		assertTrue(Swing.same(atMax, Swing.paint(analog).getSubimage(0, 0, 250, 34)));
		analog.setValue(37.5);
		assertEquals("37.5", text.getText());
		assertFalse(Swing.same(atMax, Swing.paint(analog).getSubimage(0, 0, 250, 34)));
	}

	@Test
	void manometerShowsTheMagnitudeAndColoursItsLevels() throws Exception {
		CircularCrownManometer manometer = new CircularCrownManometer(200);
		manometer.setMinLevel(0);
		manometer.setMaxLevel(200);
		assertEquals(50, manometer.getNormalLvl());
		assertEquals(140, manometer.getWarnLvl());
		assertEquals(180, manometer.getDangerLvl());
		manometer.setValue(-150);
		assertEquals(150, manometer.getValue());
		assertEquals(1, Swing.find(manometer, JLabel.class).stream().filter(l -> "150.0".equals(l.getText())).count());
		manometer.doLayout();
		BufferedImage image = Swing.paint(manometer);
		assertTrue(has(image, manometer.yellow));
		assertFalse(has(image, manometer.red));
		manometer.setValue(199);
		assertTrue(has(Swing.paint(manometer), manometer.red));
	}

	@Test
	void continuousManometerFillsUpToItsValue() throws Exception {
		CircularCrownManometerContinuous manometer = new CircularCrownManometerContinuous(200);
		manometer.setMaxLevel(100);
		manometer.setTitle("Pressure");
		manometer.setPressureUnit("psi");
		manometer.setValue(30);
		manometer.doLayout();
		BufferedImage image = Swing.paint(manometer);
		assertTrue(has(image, Color.green));
		assertFalse(has(image, Color.yellow));
		manometer.setValue(95);
		assertTrue(has(Swing.paint(manometer), Color.red));
		assertEquals(2, Swing.find(manometer, JLabel.class).stream().filter(l -> "Pressure".equals(l.getText()) || "psi".equals(l.getText())).count());
	}

	@Test
	void doubleIndicatorFillsRightForPositiveAndLeftForNegative() throws Exception {
		CircularCrownDoubleIndicatorContinuous indicator = new CircularCrownDoubleIndicatorContinuous(200, "Flow");
		indicator.setMaxLevel(100);
		indicator.setMinLevel(-100);
		indicator.doLayout();
		indicator.setValue(80);
		BufferedImage right = Swing.paint(indicator);
		assertTrue(saturated(right, 100, 200) > 10 * saturated(right, 0, 90));
		indicator.setValue(-80);
		BufferedImage left = Swing.paint(indicator);
		assertTrue(saturated(left, 0, 100) > 10 * saturated(left, 110, 200));
	}
}
