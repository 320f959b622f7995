/*
 * Checks that tapping play on the main menu starts the level picker and finishes the menu, reading
 * the started intent from Robolectric's shadow.
 */
package com.esprit.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

	@Test
	public void playOpensLevelPicker() {
		MainActivity menu = start(MainActivity.class);
		menu.findViewById(R.id.btnplay).performClick();
		assertEquals(SelectLevel.class.getName(), next(menu).getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}
}
