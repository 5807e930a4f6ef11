/*
 * Tests DigiField's dash padding of text, its inner field's bounds and digital font after a
 * resize, and the monospaced fallback when the font file is missing. The last test renames the
 * font file under resources, relative to the working directory, and renames it back in finally, so
 * a failed assertion still restores it.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Digital readout.
 */
class DigitalTest {

	@Test
	void digiFieldAddsAtLeastOneDashToASixCharacterText() {
		DigiField field = new DigiField(130, 40);
		field.setPaddedText("123456");
		// The six-character text gets one leading dash, giving seven characters.
		assertEquals("-123456", field.getTextFiel().getText());
	}

	@Test
	void digiFieldKeepsItsFieldAndDigitalFontInStepWithItsSize() {
		DigiField field = new DigiField(130, 40);
		field.setSize(200, 50);
		JTextField text = field.getTextFiel();
		// The inner field is inset 2 pixels on each side, so 200 by 50 becomes 196 by 46 at (2,
		// 2). In both font checks the expected size is the height minus 2: 48 for 50 and 38 for
		// 40.
		assertEquals(new Rectangle(2, 2, 196, 46), text.getBounds());
		Font font = new DigitalText().getDigitalFont(48);
		assertEquals(font, text.getFont());
		assertEquals(48, font.getSize());
		assertEquals(Font.BOLD, font.getStyle());
		assertEquals("DSEG7 Classic", font.getFamily());
	}

	@Test
	void digiFieldIsBuiltInAMonospacedFontWithoutTheFontFile() {
		File font = new File("resources/Let's go Digital Regular.ttf");
		File aside = new File("resources/Let's go Digital Regular.ttf.aside");
		assertTrue(font.renameTo(aside));
		try {
			DigiField field = new DigiField(130, 40);
			Font shown = field.getTextFiel().getFont();
			assertEquals(Font.MONOSPACED, shown.getFamily());
			assertEquals(38, shown.getSize());
		} finally {
			assertTrue(aside.renameTo(font));
		}
	}
}
