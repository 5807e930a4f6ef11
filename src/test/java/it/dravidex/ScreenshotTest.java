/*
 * Tests screen capture by writing images into a JUnit temporary directory and reading them back
 * with ImageIO. The frame and mouse tests show an undecorated red frame at 300,200, sized 200 by
 * 150 px. Before the capture call, they start a background thread that answers its Save dialog. A
 * display is required.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Screenshots, with the Save dialog answered as a user would.
 */
class ScreenshotTest {
	@TempDir
	Path dir;

	/** Waits in the background for the next Save dialog and saves under that name. */
	static void answerSaveDialog(File file) {
		// Polls every 50 ms for at most 200 rounds, about 10 s, for a showing window holding a
		// JFileChooser; the first found is answered and the thread ends.
		Thread answer = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					List<JFileChooser> choosers = Swing.find(w, JFileChooser.class);
					if (w.isShowing() && !choosers.isEmpty()) {
						// Driven on the event dispatch thread; approveSelection returns the file
						// set just before it.
						SwingUtilities.invokeLater(() -> {
							choosers.get(0).setSelectedFile(file);
							choosers.get(0).approveSelection();
						});
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a dialog that never appears leaves no thread holding the JVM open.
		answer.setDaemon(true);
		answer.start();
	}

	static JFrame redFrame() throws Exception {
		JFrame frame = new JFrame();
		JPanel red = new JPanel();
		red.setBackground(Color.red);
		frame.add(red);
		frame.setUndecorated(true);
		frame.setBounds(300, 200, 200, 150);
		Swing.edt(() -> frame.setVisible(true));
		Thread.sleep(500);
		return frame;
	}

	@Test
	void saveShootOfAnAreaWritesAJpgOfThatSize() throws Exception {
		File file = dir.resolve("area.jpg").toFile();
		new SnapShooter().SaveShoot(new Rectangle(10, 20, 64, 48), file);
		BufferedImage image = ImageIO.read(file);
		assertEquals(64, image.getWidth());
		assertEquals(48, image.getHeight());
	}

	@Test
	void saveShootOfAFrameWritesTheWholeScreenAsPng() throws Exception {
		JFrame frame = redFrame();
		// The name has no extension; the check below reads the image from screen.png.
		answerSaveDialog(dir.resolve("screen").toFile());
		new SnapShooter().SaveShoot(frame);
		BufferedImage image = ImageIO.read(dir.resolve("screen.png").toFile());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals(screen, new Dimension(image.getWidth(), image.getHeight()));
		// 400,275 is the frame's centre, 300 + 200/2 and 200 + 150/2, because the image spans the
		// whole screen.
		assertEquals(Color.red, Swing.pixel(image, 400, 275));
		Swing.edt(frame::dispose);
	}

	@Test
	void mouseSnapShooterSavesTheDraggedAreaOfTheScreen() throws Exception {
		JFrame frame = redFrame();
		answerSaveDialog(dir.resolve("drag").toFile());
		new MouseSnapShooter();
		Robot robot = new Robot();
		robot.setAutoDelay(50);
		// Dragging from 350,250 to 430,310 stays inside the red frame and spans 80 by 60 px.
		robot.mouseMove(350, 250);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseMove(430, 310);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		File file = dir.resolve("drag.jpg").toFile();
		// Waits up to 5 s, in 100 ms steps, for the file to get content.
		for (int i = 0; i < 50 && file.length() == 0; i++)
			Thread.sleep(100);
		// The file is written while the release is dispatched: let that finish.
		Swing.edt(() -> {
		});
		BufferedImage image = ImageIO.read(file);
		assertEquals(80, image.getWidth());
		assertEquals(60, image.getHeight());
		Color centre = Swing.pixel(image, 40, 30);
		// JPEG shifts colours, so the centre is checked against a loose red range.
		assertTrue(centre.getRed() > 200 && centre.getGreen() < 60, centre.toString());
		Swing.edt(frame::dispose);
	}
}
