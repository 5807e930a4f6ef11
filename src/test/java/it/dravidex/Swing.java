package it.dravidex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Test helpers: run on the event dispatch thread, paint a component or an icon into an image,
 * find components by type.
 */
public final class Swing {
	/** The colours of the placeholder images. */
	public static final Color RED = new Color(220, 20, 30);
	public static final Color DARK_RED = new Color(140, 10, 20);
	public static final Color BLUE = new Color(30, 80, 220);
	public static final Color DARK_BLUE = new Color(15, 40, 130);
	public static final Color GRAY = new Color(160, 160, 160);
	public static final Color DARK_GRAY = new Color(90, 90, 90);
	public static final Color GREEN = new Color(40, 190, 60);
	public static final Color ORANGE = new Color(255, 150, 0);

	public interface Task {
		void run() throws Exception;
	}

	private Swing() {
	}

	/** Runs the task on the event dispatch thread and waits for it. */
	public static void edt(Task task) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			task.run();
			return;
		}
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
	 * their first drawing, so it paints again until two pictures 100 ms apart agree. It paints on the
	 * event dispatch thread, where the programs' repaint timers paint too.
	 */
	public static BufferedImage paint(Component c) throws Exception {
		BufferedImage last = null;
		for (int i = 0; i < 20; i++) {
			BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			edt(() -> c.paint(g));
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

	/** The colour at the centre of the icon. */
	public static Color iconColour(Icon icon) {
		BufferedImage img = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		icon.paintIcon(null, img.getGraphics(), 0, 0);
		return pixel(img, img.getWidth() / 2, img.getHeight() / 2);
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
