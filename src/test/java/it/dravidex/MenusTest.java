/*
 * Tests GradientMenuBar's height, the Menubar's menus and port list, and both RoundMenuItemUI
 * classes. The uis helper returns both UIs, so each UI test runs against each one. The UI tests
 * compare paints before and after synthetic mouse enter and exit events, and check the menu's
 * width and outline after bar layout. In a shown frame they also check a press, drag and release
 * over an item and away from the menu.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.dravidex.bars.GradientMenuBar;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.plaf.MenuItemUI;

import org.junit.jupiter.api.Test;

/**
 * Bars and menu look.
 */
class MenusTest {

	@Test
	void gradientBarTakesTheAskedHeight() {
		GradientMenuBar bar = new GradientMenuBar();
		bar.setBarHeight(30);
		assertEquals(30, bar.getPreferredSize().height);
		// Preferred and maximum heights both follow setBarHeight.
		assertEquals(30, bar.getMaximumSize().height);
	}

	@Test
	void menubarShowsItsMenusAndAPortListThatAddCommsReplaces() {
		Menubar bar = new Menubar();
		assertEquals("Connect", bar.getMenu(0).getText());
		assertEquals("Tools", bar.getMenu(1).getText());
		JComboBox<?> ports = Swing.find(bar, JComboBox.class).get(0);
		bar.addComms(new Vector<String>(Arrays.asList("COM1", "COM2")));
		// Index 1 of COM1, COM2 is COM2. The next addComms replaces the list, leaving COM3 as the
		// only item and the selected one.
		ports.setSelectedIndex(1);
		assertEquals("COM2", bar.getSelectedCom());
		bar.addComms(new Vector<String>(Arrays.asList("COM3")));
		assertEquals(1, ports.getItemCount());
		assertEquals("COM3", bar.getSelectedCom());
	}

	@Test
	void roundMenuUisOutlineTheMenuWhileThePointerIsOverIt() throws Exception {
		for (MenuItemUI ui : uis()) {
			JMenu menu = new JMenu("Connect");
			menu.setPreferredSize(new Dimension(60, 20));
			new JMenuBar().add(menu);
			menu.setUI(ui);
			menu.setSize(60, 20);
			BufferedImage before = Swing.paint(menu);
			// The enter event is at (5, 5) and the exit at (70, 5), outside the 60 wide menu. The
			// image after exit must equal the one before.
			Swing.edt(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
			BufferedImage hovered = Swing.paint(menu);
			Swing.edt(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_EXITED, 0, 0, 70, 5, 0, false)));
			BufferedImage after = Swing.paint(menu);
			assertFalse(Swing.same(before, hovered), ui.getClass().getName());
			assertTrue(Swing.same(before, after), ui.getClass().getName());
		}
	}

	static List<MenuItemUI> uis() {
		return List.of(new RoundMenuItemUI(), new it.dravidex.onwork.RoundMenuItemUI());
	}

	@Test
	void roundMenuUisSizeTheMenuToItsTextAndOutlineItWhereverItIsLaidOut() throws Exception {
		for (MenuItemUI ui : uis()) {
			String name = ui.getClass().getName();
			JMenu menu = new JMenu("Connect");
			menu.setUI(ui);
			JMenuBar bar = new JMenuBar();
			bar.add(menu);
			bar.setSize(bar.getPreferredSize());
			bar.doLayout();
			Dimension size = menu.getSize();
			assertTrue(size.width > menu.getFontMetrics(menu.getFont()).stringWidth("Connect"), name);
			bar.setSize(bar.getPreferredSize());
			bar.doLayout();
			// Laying the bar out a second time must give the same menu size, so the UI's size does
			// not grow with each layout pass.
			assertEquals(size, menu.getSize(), name);
			BufferedImage before = Swing.paint(menu);
			Swing.edt(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
			BufferedImage hovered = Swing.paint(menu);
			// The outline's right side runs down the last pixels of the menu.
			int x = size.width - 3;
			int y = size.height / 2;
			assertFalse(Swing.same(before.getSubimage(x, y, 3, 1), hovered.getSubimage(x, y, 3, 1)), name);
		}
	}

	static void pressDragAndRelease(JMenu menu, Point p) throws Exception {
		Swing.edt(() -> {
			// A press at (5, 5), a drag to p and a release there, all in one task. The drag
			// carries button 1 in its modifiers as a real drag does.
			menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
			menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 0, false, MouseEvent.BUTTON1));
			menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_RELEASED, 0, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	void roundMenuUisChooseTheItemWhereADragIsReleasedAndCloseTheMenuElsewhere() throws Exception {
		for (MenuItemUI ui : uis()) {
			String name = ui.getClass().getName();
			JMenu menu = new JMenu("Connect");
			JMenuItem item = new JMenuItem("Open connection option");
			List<ActionEvent> chosen = new ArrayList<>();
			item.addActionListener(chosen::add);
			menu.add(item);
			JMenuBar bar = new JMenuBar();
			bar.add(menu);
			menu.setUI(ui);
			JFrame frame = new JFrame();
			frame.setJMenuBar(bar);
			frame.setSize(400, 300);
			Swing.edt(() -> frame.setVisible(true));
			// Showing is asynchronous, so the test waits up to 2.5 s for the menu to appear.
			for (int i = 0; i < 50 && !menu.isShowing(); i++)
				Thread.sleep(50);
			// The release point is 10 pixels below the menu's bottom, where the item is expected.
			// Releasing there fires the item once and clears the menu selection.
			pressDragAndRelease(menu, new Point(20, menu.getHeight() + 10));
			assertEquals(1, chosen.size(), name);
			assertEquals(0, MenuSelectionManager.defaultManager().getSelectedPath().length, name);
			// Releasing at (350, 200), away from the menu, fires nothing and leaves no open menu
			// path.
			pressDragAndRelease(menu, new Point(350, 200));
			// The path length is read before the frame is disposed, so disposal cannot affect the
			// result.
			int open = MenuSelectionManager.defaultManager().getSelectedPath().length;
			Swing.edt(frame::dispose);
			assertEquals(1, chosen.size(), name);
			assertEquals(0, open, name);
		}
	}
}
