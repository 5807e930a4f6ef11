/*
 * Tests ImageLoader, ImageLoaderConn and frameIconGenerator by the sizes and colours of the icons
 * they return. The icon helper wraps a plain Image in an ImageIcon so that its size and colour can
 * be read.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/**
 * Images.
 */
class ImagesTest {

	static ImageIcon icon(Image image) {
		return new ImageIcon(image);
	}

	@Test
	void loadersScaleFromTheDefaultAndACustomPath() {
		ImageLoader standard = new ImageLoader("okBlueIcon.png");
		// The second argument gives a resource path to use in place of the default one.
		ImageLoader custom = new ImageLoader("redWarnIco.png", "it/dravidex/images/");
		ImageIcon scaled = standard.getScaledImageIcon(new Dimension(20, 30));
		// Asked for 20 by 30, the scaled icon comes out 30 high.
		assertEquals(30, scaled.getIconHeight());
		assertEquals(Swing.BLUE, Swing.iconColour(scaled));
		assertEquals(Swing.RED, Swing.iconColour(custom.getScaledFrameIcon()));
		// The scaled frame icon is 16 pixels wide.
		assertEquals(16, custom.getScaledFrameIcon().getIconWidth());
		assertEquals(7, icon(custom.getScaledInstance(new Dimension(5, 7))).getIconHeight());
		ImageLoaderConn conn = new ImageLoaderConn();
		ImageIcon led = icon(conn.getScaledInstance(conn.ledOrange, new Dimension(12, 15)));
		assertEquals(12, led.getIconWidth());
		assertEquals(Swing.ORANGE, Swing.iconColour(led));
	}

	@Test
	void frameIconGeneratorMakesA16AndA32PixelIcon() {
		List<Image> one = new frameIconGenerator("okBlueIcon.png").getIcons();
		assertEquals(16, icon(one.get(0)).getIconWidth());
		assertEquals(32, icon(one.get(1)).getIconWidth());
		// With two names, the first supplies the 16 pixel icon and the second the 32 pixel one.
		List<Image> two = new frameIconGenerator("okBlueIcon.png", "redWarnIco.png").getIcons();
		assertEquals(16, icon(two.get(0)).getIconWidth());
		assertEquals(Swing.BLUE, Swing.iconColour(icon(two.get(0))));
		assertEquals(32, icon(two.get(1)).getIconHeight());
		assertEquals(Swing.RED, Swing.iconColour(icon(two.get(1))));
	}
}
