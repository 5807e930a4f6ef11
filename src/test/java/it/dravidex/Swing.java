package it.dravidex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Test helpers: run on the event dispatch thread, paint a component into an image, find
 * components by type.
 */
public final class Swing {

	public interface Task {
		void run() throws Exception;
	}

	private Swing() {
	}

	/** Runs the task on the event dispatch thread and waits for it. */
	public static void edt(Task task) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				task.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	/**
	 * Paints the component into an image of its size. Scaled images load in the background after
	 * their first drawing, so it paints again until two pictures 100 ms apart agree.
	 */
	public static BufferedImage paint(Component c) throws Exception {
		BufferedImage last = null;
		for (int i = 0; i < 20; i++) {
			BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			c.paint(g);
			g.dispose();
			if (last != null && same(last, img))
				return img;
			last = img;
			Thread.sleep(100);
		}
		return last;
	}

	static boolean same(BufferedImage a, BufferedImage b) {
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					return false;
		return true;
	}

	public static Color pixel(BufferedImage img, int x, int y) {
		return new Color(img.getRGB(x, y));
	}

	/** Every component of that type under the root, the root included, in tree order. */
	public static <T> List<T> find(Component root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
				found.addAll(find(child, type));
		return found;
	}
}
