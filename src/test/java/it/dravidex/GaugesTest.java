/*
 * Tests the progress bar, the analog indicator and the circular manometers by painting them into
 * images and checking colours by region. Each static helper measures an image in its own way. blue
 * tests one pixel, and has scans for an exact colour. saturated counts strongly coloured pixels
 * within a range of columns. near compares two images with a tolerance. asksForRepaint shows a
 * gauge, clears its dirty region, applies a change and reports whether Swing marked the gauge
 * dirty again.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Gauges.
 */
class GaugesTest {

	static boolean blue(BufferedImage img, int x, int y) {
		Color c = Swing.pixel(img, x, y);
		// A pixel counts only when blue exceeds red by more than 80, so gray and antialiased edge
		// pixels do not.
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
				// A pixel counts when its highest and lowest channels differ by more than 100;
				// gray, white and black never do.
				if (Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue())) - Math.min(c.getRed(), Math.min(c.getGreen(), c.getBlue())) > 100)
					n++;
			}
		return n;
	}

	/** Whether the two images differ by no more than antialiasing does at a clip's edge. */
	static boolean near(BufferedImage a, BufferedImage b) {
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++) {
				Color p = Swing.pixel(a, x, y);
				Color q = Swing.pixel(b, x, y);
				// A summed channel difference above 24 at any one pixel fails the comparison.
				if (Math.abs(p.getRed() - q.getRed()) + Math.abs(p.getGreen() - q.getGreen()) + Math.abs(p.getBlue() - q.getBlue()) > 24)
					return false;
			}
		return true;
	}

	/** Whether the change, made while the gauge is shown in a window, asks for the gauge to be painted again. */
	static boolean asksForRepaint(JComponent gauge, Runnable change) throws Exception {
		JFrame frame = new JFrame();
		frame.add(gauge);
		Rectangle[] dirty = new Rectangle[1];
		Swing.edt(() -> {
			frame.pack();
			frame.setVisible(true);
			// Marking the gauge clean first means any dirty region found afterwards comes from the
			// change alone. Everything runs in one task, so no paint can clear the region in
			// between.
			RepaintManager.currentManager(gauge).markCompletelyClean(gauge);
			change.run();
			dirty[0] = RepaintManager.currentManager(gauge).getDirtyRegion(gauge);
			// The frame is disposed in the same task, after the dirty region has been read.
			frame.dispose();
		});
		return !dirty[0].isEmpty();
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
		// At 50 of 0 to 100 on a 200 wide bar, x 90 is filled and x 110 is not, so the fill ends
		// near x 100.
		assertFalse(blue(half, 110, 10));
		bar.setValue(100);
		BufferedImage full = Swing.paint(bar);
		assertTrue(blue(full, 196, 10));
		// 1000 lies past the maximum of 100 and must paint exactly as 100 does.
		bar.setValue(1000);
		assertTrue(Swing.same(full, Swing.paint(bar)));
		bar.resizeBar(100, 20);
		bar.setValue(50);
		// After resizing to 100 wide, value 50 leaves x 60 unfilled, while x 40 below is filled
		// once three colours are given as an array.
		assertFalse(blue(Swing.paint(bar), 60, 10));
		bar.setBarColors(new Color[] { Color.blue, Color.blue, Color.blue });
		assertTrue(blue(Swing.paint(bar), 40, 10));
		assertTrue(asksForRepaint(bar, () -> bar.setValue(20)));
	}

	@Test
	void analogIndicatorKeepsTheRawTextAndStopsTheNeedleAtTheRange() throws Exception {
		AnalogValueIndicator analog = new AnalogValueIndicator();
		JTextField text = Swing.find(analog, JTextField.class).get(0);
		analog.setRange(-25, 100);
		analog.setValue(100);
		// Only the top 250 by 34 strip is compared. With 500 that strip must paint exactly as at
		// 100, even though the text keeps the raw 500.
		BufferedImage atMax = Swing.paint(analog).getSubimage(0, 0, 250, 34);
		analog.setValue(500);
		assertEquals("500", text.getText());
		assertTrue(Swing.same(atMax, Swing.paint(analog).getSubimage(0, 0, 250, 34)));
		analog.setValue(37.5);
		assertEquals("37.5", text.getText());
		assertFalse(Swing.same(atMax, Swing.paint(analog).getSubimage(0, 0, 250, 34)));
		assertTrue(asksForRepaint(analog, () -> analog.setValue(50)));
	}

	@Test
	void manometerShowsTheMagnitudeAndColoursItsLevels() throws Exception {
		CircularCrownManometer manometer = new CircularCrownManometer(200);
		manometer.setMinLevel(0);
		manometer.setMaxLevel(200);
		// For a range of 0 to 200 the levels come out as 50, 140 and 180, which are a quarter, 70
		// percent and 90 percent of the range.
		assertEquals(50, manometer.getNormalLvl());
		assertEquals(140, manometer.getWarnLvl());
		assertEquals(180, manometer.getDangerLvl());
		manometer.setValue(-150);
		// A negative value is stored and labelled as its magnitude, so -150 gives 150 and a label
		// of 150.0.
		assertEquals(150, manometer.getValue());
		assertEquals(1, Swing.find(manometer, JLabel.class).stream().filter(l -> "150.0".equals(l.getText())).count());
		manometer.doLayout();
		BufferedImage image = Swing.paint(manometer);
		// 150 lies between warn 140 and danger 180, so yellow shows and red does not; 199 passes
		// 180 and brings red.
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
		// The title and the unit each appear as one label.
		assertEquals(2, Swing.find(manometer, JLabel.class).stream().filter(l -> "Pressure".equals(l.getText()) || "psi".equals(l.getText())).count());
	}

	@Test
	void manometersMeasureTheValueFromTheirMinimum() throws Exception {
		CircularCrownManometer manometer = new CircularCrownManometer(200);
		CircularCrownManometerContinuous continuous = new CircularCrownManometerContinuous(200);
		manometer.setMinLevel(1000);
		manometer.setMaxLevel(2000);
		// Green without yellow shows that the value is taken relative to the minimum. 1500 is
		// halfway between 1000 and 2000, and the continuous gauge's 150 is halfway between 100 and
		// 200.
		manometer.setValue(1500);
		manometer.doLayout();
		BufferedImage image = Swing.paint(manometer);
		assertTrue(has(image, manometer.green));
		assertFalse(has(image, manometer.yellow));
		continuous.setMinLevel(100);
		continuous.setMaxLevel(200);
		continuous.setValue(150);
		continuous.doLayout();
		image = Swing.paint(continuous);
		assertTrue(has(image, Color.green));
		assertFalse(has(image, Color.yellow));
	}

	@Test
	void gaugesFitTheirLowerLabelsAndDrawTheSameRingWhenOnlyTheValueIsRepainted() throws Exception {
		for (JComponent gauge : List.of(new CircularCrownManometer(200), new CircularCrownManometerContinuous(200),
				new CircularCrownDoubleIndicatorContinuous(200))) {
			String name = gauge.getClass().getSimpleName();
			// doLayout runs first, so the labels have bounds before their sizes and positions are
			// read.
			gauge.doLayout();
			// Labels in tree order: title, value, min, unit, max.
			List<JLabel> labels = Swing.find(gauge, JLabel.class);
			JLabel max = labels.get(4);
			assertTrue(max.getPreferredSize().width <= max.getWidth(), name);
			BufferedImage full = Swing.paint(gauge);
			JLabel value = labels.get(1);
			// The clip is the value label's bounds in gauge coordinates. Painting only that clip
			// into a fresh all-black image must match the same region of a full paint, so the ring
			// under the value must be drawn from the clip alone.
			Rectangle clip = SwingUtilities.convertRectangle(value.getParent(), value.getBounds(), gauge);
			BufferedImage part = new BufferedImage(gauge.getWidth(), gauge.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = part.createGraphics();
			g.setClip(clip);
			Swing.edt(() -> gauge.paint(g));
			g.dispose();
			assertTrue(near(full.getSubimage(clip.x, clip.y, clip.width, clip.height),
					part.getSubimage(clip.x, clip.y, clip.width, clip.height)), name);
		}
	}

	@Test
	void doubleIndicatorFillsRightForPositiveAndLeftForNegative() throws Exception {
		CircularCrownDoubleIndicatorContinuous indicator = new CircularCrownDoubleIndicatorContinuous(200, "Flow");
		indicator.setMaxLevel(100);
		indicator.setMinLevel(-100);
		indicator.doLayout();
		indicator.setValue(80);
		BufferedImage right = Swing.paint(indicator);
		// At 80, columns 100 to 200 hold over ten times the saturated pixels of columns 0 to 90.
		// At -80 the sides swap, and columns 0 to 100 must win against 110 to 200. The strip of
		// columns near the centre is left out of the smaller count each time.
		assertTrue(saturated(right, 100, 200) > 10 * saturated(right, 0, 90));
		indicator.setValue(-80);
		BufferedImage left = Swing.paint(indicator);
		assertTrue(saturated(left, 0, 100) > 10 * saturated(left, 110, 200));
	}
}
