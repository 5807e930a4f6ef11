/*
 * Tests the alarm indicator, the panic button, the two toggle buttons and the round image buttons
 * by what they paint, what they fire and what state they report. Pixels and icon colours are read
 * through the Swing helper class and compared with its fixed colours. Event dispatch is wrapped in
 * Swing.edt. The toggle test needs a shown frame because focus and key handling depend on it; the
 * other tests paint components that are never shown.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

/**
 * Alarm indicator and buttons.
 */
class ButtonsTest {
	@Test
	void alarmIndicatorResizesAndSwitchesItsIcon() throws Exception {
		// resizeAlarmPn(80) gives a panel 90 wide. Once the alarm is on, red covers (45, 40) and
		// (84, 79) but not (86, 40), so the red area ends at or before x 85.
		GlobalAlarmIndicatorPanel alarm = new GlobalAlarmIndicatorPanel();
		alarm.resizeAlarmPn(80);
		assertEquals(90, alarm.getWidth());
		assertEquals(Swing.BLUE, Swing.pixel(Swing.paint(alarm), 45, 40));
		alarm.setAlarm(true);
		BufferedImage on = Swing.paint(alarm);
		assertEquals(Swing.RED, Swing.pixel(on, 45, 40));
		assertEquals(Swing.RED, Swing.pixel(on, 84, 79));
		assertNotEquals(Swing.RED, Swing.pixel(on, 86, 40));
	}

	static void press(PanicButton button, int x, int y) throws Exception {
		// Sends a single MOUSE_PRESSED with a click count of 1 and no release, so only the press
		// handling is exercised.
		Swing.edt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false)));
	}

	@Test
	void panicButtonTellsEachListenerOncePerPressAndNoneOtherwise() throws Exception {
		PanicButton button = new PanicButton();
		List<ActionEvent> first = new ArrayList<>();
		List<ActionEvent> second = new ArrayList<>();
		ActionListener firstListener = first::add;
		button.addActionListener(firstListener);
		button.addActionListener(second::add);
		press(button, 25, 25);
		assertTrue(button.isPressd());
		assertEquals(1, first.size());
		assertEquals(1, second.size());
		assertSame(button, first.get(0).getSource());
		assertEquals("PANIC BUTTON PRESSED", first.get(0).getActionCommand());
		// The second press at (60, 60) fires nothing and the button stays pressed.
		// setPanicPressed(false) then clears the state without firing. The next press reaches only
		// the listener still registered, which brings the second list to 2.
		press(button, 60, 60);
		assertTrue(button.isPressd());
		button.setPanicPressed(false);
		assertFalse(button.isPressd());
		assertEquals(1, first.size());
		assertEquals(1, second.size());
		button.removeActionListener(firstListener);
		press(button, 25, 25);
		assertEquals(1, first.size());
		assertEquals(2, second.size());
	}

	@Test
	void toggleButtonsSwitchByClickAndByKey() throws Exception {
		RedGreenTglBtn redGreen = new RedGreenTglBtn(30, 30);
		RedGrayTglBtn redGray = new RedGrayTglBtn(30, 30);
		assertEquals(Swing.RED, Swing.iconColour(redGreen.getIcon()));
		assertEquals(Swing.GRAY, Swing.iconColour(redGray.getIcon()));
		assertEquals(Swing.GREEN, Swing.iconColour(redGreen.getSelectedIcon()));
		assertEquals(Swing.GREEN, Swing.iconColour(redGray.getSelectedIcon()));
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		frame.add(panel);
		// Both toggles go into one shown frame, since requestFocusInWindow and key dispatch need a
		// showing component.
		for (JToggleButton toggle : List.<JToggleButton>of(redGreen, redGray)) {
			panel.add(toggle);
			Swing.edt(() -> {
				frame.pack();
				frame.setVisible(true);
				toggle.doClick();
			});
			assertTrue(toggle.isSelected());
			Swing.edt(toggle::requestFocusInWindow);
			// Focus arrives asynchronously, so the test waits up to 50 times 50 ms, 2.5 s in all;
			// the key events below rely on it.
			for (int i = 0; i < 50 && !toggle.hasFocus(); i++)
				Thread.sleep(50);
			// An ordinary key press, A, turns the toggle off. Then a space press and release turns
			// it back on, as Swing's own button key binding does.
			Swing.edt(() -> toggle.dispatchEvent(new KeyEvent(toggle, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a')));
			assertFalse(toggle.isSelected());
			Swing.edt(() -> {
				toggle.dispatchEvent(new KeyEvent(toggle, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
				toggle.dispatchEvent(new KeyEvent(toggle, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_SPACE, ' '));
			});
			assertTrue(toggle.isSelected());
		}
		Swing.edt(frame::dispose);
	}

	@Test
	void roundButtonsShowTheirNormalAndPressedImagesAndGlowWhileFocused() throws Exception {
		// Each button shares its index with its expected normal and pressed icon colours in the
		// two arrays below.
		AbstractButton[] buttons = { new ButtonRoundBlueUp(50, 50), new ButtonRoundBlueDown(50, 50),
				new ButtonRoundGrayUp(50, 50), new ButtonRoundGrayDown(50, 50), new RefreshGrayButton(50, 50) };
		Color[] normal = { Swing.BLUE, Swing.BLUE, Swing.GRAY, Swing.GRAY, Swing.GRAY };
		Color[] pressed = { Swing.DARK_BLUE, Swing.DARK_BLUE, Swing.DARK_GRAY, Swing.DARK_GRAY, Swing.DARK_GRAY };
		for (int i = 0; i < buttons.length; i++) {
			AbstractButton button = buttons[i];
			String name = button.getClass().getSimpleName();
			assertEquals(normal[i], Swing.iconColour(button.getIcon()), name);
			assertEquals(pressed[i], Swing.iconColour(button.getPressedIcon()), name);
			BufferedImage plain = Swing.paint(button);
			// Focus listeners are called directly rather than through real focus, so no window is
			// needed. The painted image must differ while focused and match the first image again
			// after focus is lost.
			for (FocusListener l : button.getFocusListeners())
				l.focusGained(new FocusEvent(button, FocusEvent.FOCUS_GAINED));
			assertFalse(Swing.same(plain, Swing.paint(button)), name);
			for (FocusListener l : button.getFocusListeners())
				l.focusLost(new FocusEvent(button, FocusEvent.FOCUS_LOST));
			assertTrue(Swing.same(plain, Swing.paint(button)), name);
		}
	}
}
