/*
 * Tests the frames and centring containers. TorreFenFrame and BordeLayoutFrame take their given
 * size, and BordeLayoutFrame switches between maximized and normal. JZStandardFrame places its
 * menu bar, toolbar and desktop. PanelCenterScroll centres its content, and
 * InternalFrameLayoutCenterScroll wraps its content in a scroll pane. Changes to a shown frame run
 * through Swing.edt, and the shown frame is disposed at the end.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import it.dravidex.containers.PanelCenterScroll;
import it.dravidex.frames.BordeLayoutFrame;
import it.dravidex.frames.JZStandardFrame;
import it.dravidex.internalFrames.InternalFrameLayoutCenterScroll;
import it.torreFen.frames.TorreFenFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Frames and centring containers.
 */
class FramesTest {

	@Test
	void framesTakeTheirSizeAndSwitchBetweenMaximizedAndNormal() throws Exception {
		TorreFenFrame torreFen = new TorreFenFrame(300, 200);
		// The constructor sets the size without the frame being shown.
		assertEquals(new Dimension(300, 200), torreFen.getSize());
		BordeLayoutFrame frame = new BordeLayoutFrame(320, 240);
		Swing.edt(() -> {
			frame.setVisible(true);
			frame.toFullScreen();
		});
		// Without a window manager X cannot maximize, and the frame stays as it is.
		boolean canMaximize = Toolkit.getDefaultToolkit().isFrameStateSupported(Frame.MAXIMIZED_BOTH);
		assertEquals(canMaximize ? Frame.MAXIMIZED_BOTH : Frame.NORMAL, frame.getExtendedState());
		Swing.edt(frame::toNormalMode);
		assertEquals(Frame.NORMAL, frame.getExtendedState());
		Swing.edt(frame::dispose);
	}

	@Test
	void standardFrameHoldsBarToolbarAndDesktop() {
		JZStandardFrame frame = new JZStandardFrame(400, 300);
		// The frame's menu bar comes with a preferred height of 25.
		assertEquals(25, frame.gMenuBar.getPreferredSize().height);
		BorderLayout layout = (BorderLayout) frame.getLayoutPanel().getLayout();
		assertSame(frame.toolBarPn, layout.getLayoutComponent(BorderLayout.NORTH));
		JPanel item = new JPanel();
		frame.addToDesktop(item);
		// addToDesktop puts the item into whatever component holds the layout's centre, and
		// removeFromDesktop detaches it again.
		assertSame(layout.getLayoutComponent(BorderLayout.CENTER), item.getParent());
		frame.removeFromDesktop(item);
		assertNull(item.getParent());
	}

	@Test
	void centringContainersCentreWhatTheyHold() {
		PanelCenterScroll panel = new PanelCenterScroll(200, 100);
		JPanel item = new JPanel();
		item.setPreferredSize(new Dimension(50, 20));
		panel.addAndCenter(item);
		panel.doLayout();
		// The centring works out as (200 - 50) / 2, giving x 75. The minimum size equals the 200
		// by 100 given to the constructor.
		assertEquals(75, item.getX());
		assertEquals(new Dimension(200, 100), panel.getMinimumSize());

		InternalFrameLayoutCenterScroll internal = new InternalFrameLayoutCenterScroll();
		JPanel content = new JPanel();
		content.setSize(300, 200);
		internal.addAndCenter(content);
		// The internal frame takes the content's 300 by 200 size and places the content inside a
		// scroll pane.
		assertEquals(new Dimension(300, 200), internal.getSize());
		assertNotNull(SwingUtilities.getAncestorOfClass(JScrollPane.class, content));
	}
}
