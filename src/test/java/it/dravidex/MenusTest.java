package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.dravidex.bars.GradientMenuBar;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.plaf.MenuItemUI;

import org.junit.jupiter.api.Test;

/**
 * L3 bars and L4 menu look.
 */
class MenusTest {

	@Test
	void gradientBarTakesTheAskedHeight() {
		GradientMenuBar bar = new GradientMenuBar();
		bar.setBarHeight(30);
		assertEquals(30, bar.getPreferredSize().height);
		assertEquals(30, bar.getMaximumSize().height);
	}

	@Test
	void menubarShowsItsMenusAndAPortListThatAddCommsReplaces() {
		Menubar bar = new Menubar();
		assertEquals("Connect", bar.getMenu(0).getText());
		assertEquals("Tools", bar.getMenu(1).getText());
		JComboBox<?> ports = Swing.find(bar, JComboBox.class).get(0);
		bar.addComms(new Vector<String>(Arrays.asList("COM1", "COM2")));
		ports.setSelectedIndex(1);
		assertEquals("COM2", bar.getSelectedCom());
		bar.addComms(new Vector<String>(Arrays.asList("COM3")));
		assertEquals(1, ports.getItemCount());
		assertEquals("COM3", bar.getSelectedCom());
	}

	@Test
	void roundMenuUisOutlineTheMenuWhileThePointerIsOverIt() throws Exception {
		for (MenuItemUI ui : List.<MenuItemUI>of(new RoundMenuItemUI(), new it.dravidex.onwork.RoundMenuItemUI())) {
			JMenu menu = new JMenu("Connect");
			menu.setPreferredSize(new Dimension(60, 20));
			new JMenuBar().add(menu);
			menu.setUI(ui);
			menu.setSize(60, 20);
			BufferedImage before = Swing.paint(menu);
			Swing.edt(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
			BufferedImage hovered = Swing.paint(menu);
			Swing.edt(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_EXITED, 0, 0, 70, 5, 0, false)));
			BufferedImage after = Swing.paint(menu);
			assertFalse(Swing.same(before, hovered), ui.getClass().getName());
			assertTrue(Swing.same(before, after), ui.getClass().getName());
		}
	}
}
