/*
 * Checks the splash run by AppTestBase's setup. On a fresh database it seeds 72 unsolved logos
 * across levels 1 to 4 and opens the main menu after 3 s. A later launch adds no rows and keeps
 * the solved flags.
 */
package com.esprit.logoquiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.esprit.entities.Level;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

	@Test
	public void firstLaunchSeedsFourLevelsThenOpensMainMenu() {
		// Indexed by level number, so slot 0 must stay empty; 14+19+20+19 = 72 rows.
		int[] perLevel = new int[5];
		for (Level logo : Level.listAll(Level.class)) {
			perLevel[logo.getLevel()]++;
			assertFalse(logo.getName(), logo.getFinit());
		}
		assertArrayEquals(new int[] {0, 14, 19, 20, 19}, perLevel);

		// Nothing has started at 2900 ms; the next 100 ms reach the 3000 ms delay.
		idle(2900);
		assertNull(next(splash));
		idle(100);
		assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void laterLaunchAddsNoRowsAndKeepsProgress() {
		solve(2, 3);
		start(SplashActivity.class);
		assertEquals(72, Level.listAll(Level.class).size());
		int solved = 0;
		for (Level logo : logos(2))
			if (logo.getFinit())
				solved++;
		assertEquals(3, solved);
	}
}
