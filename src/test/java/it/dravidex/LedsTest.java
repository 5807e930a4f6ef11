/*
 * Tests the LEDs, the blink panel and the connection indicator through painted pixel colours and
 * label text. The blink tests call and paint inside one Swing.edt task. They then sleep 400 ms and
 * expect gray, which shows the LEDs switch off by a timer of their own.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * LEDs.
 */
class LedsTest {
	@Test
	void ledsShowOnAsGreenAndOffAsRedOrGray() throws Exception {
		RedGreenLed redGreen = new RedGreenLed(20, 20);
		RedGrayLed redGray = new RedGrayLed(20, 20);
		// Off paints red for RedGreenLed and gray for RedGrayLed; on paints green for both.
		assertEquals(Swing.RED, Swing.pixel(Swing.paint(redGreen), 10, 10));
		assertEquals(Swing.GRAY, Swing.pixel(Swing.paint(redGray), 10, 10));
		redGreen.setLedState(true);
		redGray.setLedState(true);
		assertEquals(Swing.GREEN, Swing.pixel(Swing.paint(redGreen), 10, 10));
		assertEquals(Swing.GREEN, Swing.pixel(Swing.paint(redGray), 10, 10));
	}

	@Test
	void blinkPanelLightsAndGoesOffByItself() throws Exception {
		BlinkPanel blink = new BlinkPanel();
		Color[] lit = new Color[2];
		Swing.edt(() -> {
			blink.blinkLed();
			// A blink lights the LED at once, and a following setLedState(true) keeps it green
			// within the same task.
			lit[0] = Swing.pixel(Swing.paint(blink), 7, 7);
			blink.setLedState(true);
			lit[1] = Swing.pixel(Swing.paint(blink), 7, 7);
		});
		assertEquals(Swing.GREEN, lit[0]);
		assertEquals(Swing.GREEN, lit[1]);
		Thread.sleep(400);
		// After 400 ms the LED is gray even though setLedState(true) was called after the blink.
		assertEquals(Swing.GRAY, Swing.pixel(Swing.paint(blink), 7, 7));
	}

	@Test
	void connectionIndicatorShowsEachStateAndIgnoresAnUnknownCode() {
		ConnectionIndicator indicator = new ConnectionIndicator();
		JLabel state = Swing.find(indicator, JLabel.class).get(0);
		indicator.setState(ConnectionIndicator.CONNECTED);
		assertEquals("CONNECTED", state.getText());
		assertEquals(Color.green, state.getBackground());
		indicator.setState(ConnectionIndicator.SCANNING);
		assertEquals("SCANNING", state.getText());
		assertEquals(Color.white, state.getBackground());
		// Code 5 is not a known state, so the text stays SCANNING.
		indicator.setState(5);
		assertEquals("SCANNING", state.getText());
		indicator.setState(ConnectionIndicator.CONNECTED);
		indicator.setState(ConnectionIndicator.DISCONNECTED);
		assertEquals("DISCONNECTED", state.getText());
		// Switching from CONNECTED to DISCONNECTED brings the white background back.
		assertEquals(Color.white, state.getBackground());
	}

	@Test
	void connectionIndicatorLedsFollowBlinkAndStateUntilTheNextTick() throws Exception {
		ConnectionIndicator indicator = new ConnectionIndicator();
		BufferedImage[] shots = new BufferedImage[2];
		// One task on the event dispatch thread, so the 130 ms tick cannot clear the LEDs between
		// the calls and the paint.
		Swing.edt(() -> {
			indicator.blinkRx();
			indicator.setTxstate(true);
			shots[0] = Swing.paint(indicator);
			indicator.blinkRx();
			indicator.blinkTx();
			indicator.setRxstate(true);
			shots[1] = Swing.paint(indicator);
		});
		// Rx sits at (37, 35) and Tx at (84, 35), each 12x15.
		assertEquals(Swing.GREEN, Swing.pixel(shots[0], 43, 42));
		// In the first shot, Tx set by setTxstate(true) is orange and the blinked Rx is green. In
		// the second, Tx blinked before setRxstate(true) paints gray.
		assertEquals(Swing.ORANGE, Swing.pixel(shots[0], 90, 42));
		assertEquals(Swing.GREEN, Swing.pixel(shots[1], 43, 42));
		assertEquals(Swing.GRAY, Swing.pixel(shots[1], 90, 42));
		Swing.edt(indicator::blinkTx);
		Thread.sleep(400);
		BufferedImage later = Swing.paint(indicator);
		// 400 ms covers more than two 130 ms ticks, so both LEDs are expected back to gray.
		assertEquals(Swing.GRAY, Swing.pixel(later, 43, 42));
		assertEquals(Swing.GRAY, Swing.pixel(later, 90, 42));
	}
}
