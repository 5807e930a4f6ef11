/*
 * Builds and shows the application on the event dispatch thread before each test and disposes its
 * frame after. Components are found in the frame's tree by type or by button text. The tests click
 * buttons, dispatch a mouse event and paint components offscreen through the Swing helper. The
 * timer test reads the real screen with Robot, so a display is needed.
 */
package it.torreFen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.dravidex.AnalogValueIndicator;
import it.dravidex.CircularCrownDoubleIndicatorContinuous;
import it.dravidex.CircularCrownManometer;
import it.dravidex.DigiField;
import it.dravidex.DigitalText;
import it.dravidex.GlobalAlarmIndicatorPanel;
import it.dravidex.PanicButton;
import it.dravidex.ProgressZBar;
import it.dravidex.RedGreenLed;
import it.dravidex.Swing;
import it.dravidex.SystemLookandFeelDecorator;
import it.dravidex.bars.GradientMenuBar;
import it.dravidex.frames.JZStandardFrame;
import it.dravidex.internalFrames.InternalFrameLayoutCenterScroll;
import it.torreFen.panels.DoubleRangeIndicatorsPanel;
import it.torreFen.panels.RedWarnPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The program, started the way its main starts it and driven through its components.
 */
class TorreFenApplicationTest {
	/**
	 * Set inside the task run by Swing.edt, which waits for it, so the test thread sees the value
	 * afterwards.
	 */
	JZStandardFrame frame;

	@BeforeEach
	void start() throws Exception {
		Swing.edt(() -> {
			// The system look and feel is set before the application is created.
			new SystemLookandFeelDecorator().systemDecorate();
			TorreFenApplication app = new TorreFenApplication();
			app.startApplication();
			frame = app.exploreFrame;
		});
	}

	@AfterEach
	void stop() throws Exception {
		Swing.edt(frame::dispose);
	}

	<T> T one(Class<T> type) {
		// First match in tree order; get(0) throws when no component of that type exists.
		return Swing.find(frame, type).get(0);
	}

	AbstractButton button(String text) {
		// First button whose text equals the argument exactly; Optional.get throws when none
		// matches.
		return Swing.find(frame, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	@Test
	void startShowsTheMaximizedFrameWithBothPanels() throws Exception {
		Swing.edt(() -> {
			assertTrue(frame.isShowing());
			assertEquals(new Dimension(800, 600), frame.getPreferredSize());
			// Without a window manager X cannot maximize, and the frame stays as it is.
			boolean canMaximize = Toolkit.getDefaultToolkit().isFrameStateSupported(Frame.MAXIMIZED_BOTH);
			assertEquals(canMaximize ? Frame.MAXIMIZED_BOTH : Frame.NORMAL, frame.getExtendedState());
			// In tree order, the first internal frame must hold the warning panel and the second
			// the range indicators.
			assertEquals(1, Swing.find(frame, GradientMenuBar.class).size());
			List<InternalFrameLayoutCenterScroll> internal = Swing.find(frame, InternalFrameLayoutCenterScroll.class);
			assertEquals(2, internal.size());
			assertEquals(1, Swing.find(internal.get(0), RedWarnPanel.class).size());
			assertEquals(1, Swing.find(internal.get(1), DoubleRangeIndicatorsPanel.class).size());
		});
	}

	@Test
	void theTimerRepaintsAChangeThatAsksForNoRepaint() throws Exception {
		GlobalAlarmIndicatorPanel alarm = one(GlobalAlarmIndicatorPanel.class);
		Point[] centre = new Point[1];
		Swing.edt(() -> {
			centre[0] = alarm.getLocationOnScreen();
			centre[0].translate(alarm.getWidth() / 2, alarm.getHeight() / 2);
			// Nothing here asks for a repaint after setAlarm. The 500 ms sleep leaves the
			// program's repaint timer time to paint the change before Robot reads the screen pixel
			// at the panel's centre.
			alarm.setAlarm(true);
		});
		Thread.sleep(500);
		assertEquals(Swing.RED, new Robot().getPixelColor(centre[0].x, centre[0].y));
	}

	@Test
	void theAlarmToggleSwitchesTheAlarmIcon() throws Exception {
		GlobalAlarmIndicatorPanel alarm = one(GlobalAlarmIndicatorPanel.class);
		AbstractButton toggle = button("ALARM");
		Swing.edt(toggle::doClick);
		// Swing.paint repaints until two pictures agree, so the colour read is the settled icon.
		assertEquals(Swing.RED, Swing.pixel(Swing.paint(alarm), 55, 50));
		Swing.edt(toggle::doClick);
		assertEquals(Swing.BLUE, Swing.pixel(Swing.paint(alarm), 55, 50));
	}

	@Test
	void aPressOnThePanicButtonFlipsItAndTellsTheListener() throws Exception {
		PanicButton panic = one(PanicButton.class);
		assertEquals(Swing.RED, Swing.pixel(Swing.paint(panic), 50, 50));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output goes to a buffer only during the press and is restored in finally even
		// if dispatch throws. That way, the listener's printed lines can be compared whole.
		System.setOut(new PrintStream(out, true));
		try {
			// A synthetic single-click press at 50,50, dispatched straight to the button on the
			// event dispatch thread.
			Swing.edt(() -> panic.dispatchEvent(new MouseEvent(panic, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 50, 1, false)));
		} finally {
			System.setOut(stdout);
		}
		// %n gives the platform line separator.
		assertEquals(String.format("STAMINCHIA %nPANIC BUTTON PRESSED%n"), out.toString());
		assertTrue(panic.isPressd());
		assertEquals(Swing.DARK_RED, Swing.pixel(Swing.paint(panic), 50, 50));
	}

	@Test
	void plusAndMinusMoveOneValueIntoTheThreeIndicators() throws Exception {
		CircularCrownDoubleIndicatorContinuous twoSided = one(CircularCrownDoubleIndicatorContinuous.class);
		CircularCrownManometer manometer = one(CircularCrownManometer.class);
		JTextField analogText = Swing.find(one(AnalogValueIndicator.class), JTextField.class).get(0);
		// The values fit steps of 10 from 0: one plus gives 10, then two minuses give -10. The
		// manometer is expected to keep 10 once the value turns negative.
		Swing.edt(button("+")::doClick);
		assertEquals(10.0, twoSided.getValue());
		assertEquals(10.0, manometer.getValue());
		assertEquals("10", analogText.getText());
		Swing.edt(button("-")::doClick);
		Swing.edt(button("-")::doClick);
		assertEquals(-10.0, twoSided.getValue());
		assertEquals(10.0, manometer.getValue());
		assertEquals("-10", analogText.getText());
	}

	@Test
	void theReadoutsShowTheirStartingValues() throws Exception {
		RedWarnPanel panel = one(RedWarnPanel.class);
		JTextField field = Swing.find(panel, JTextField.class).get(0);
		assertEquals("63", field.getText());
		// Font.equals compares name, style and size, so a separately made font can match.
		assertEquals(new DigitalText().getDigitalFont(28), field.getFont());
		assertEquals("----45", one(DigiField.class).getTextFiel().getText());
		assertEquals(Swing.RED, Swing.pixel(Swing.paint(one(RedGreenLed.class)), 12, 12));
		ProgressZBar bar = one(ProgressZBar.class);
		// The bar starts at its minimum. At 5,12, green may exceed red by at most 10, which
		// rejects a green fill but accepts grey or red background.
		assertEquals(bar.getMin(), bar.getValue());
		BufferedImage barImage = Swing.paint(bar);
		Color start = Swing.pixel(barImage, 5, 12);
		assertTrue(start.getGreen() <= start.getRed() + 10, "no fill: " + start);
	}
}
