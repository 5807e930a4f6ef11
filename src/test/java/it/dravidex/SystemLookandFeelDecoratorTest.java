/*
 * Checks that systemDecorate replaces the global look and feel with the platform's system one,
 * starting from Nimbus so that a change is visible.
 */
package it.dravidex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.jupiter.api.Test;

class SystemLookandFeelDecoratorTest {

	@Test
	void systemDecorateReplacesAnotherLookAndFeelWithTheSystemOne() throws Exception {
		UIManager.setLookAndFeel(new NimbusLookAndFeel());
		new SystemLookandFeelDecorator().systemDecorate();
		assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
	}
}
