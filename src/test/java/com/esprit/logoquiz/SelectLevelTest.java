/*
 * Drives the level picker. Level 1 opens at once, levels 2 to 4 stay locked until enough logos of
 * the previous level are solved, and back leads to the main menu. Each level opens on
 * LevelOneActivity with its number in the "level" extra.
 */
package com.esprit.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectLevelTest extends AppTestBase {

	@Test
	public void levelOneOpensTheLevelScreen() {
		SelectLevel picker = start(SelectLevel.class);
		picker.findViewById(R.id.btnlevel1).performClick();
		assertOpens(LevelOneActivity.class, 1, next(picker));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void laterLevelsOpenOnceEnoughOfThePreviousLevelIsSolved() {
		int[] buttons = {R.id.btnlevel2, R.id.btnlevel3, R.id.btnlevel4};
		// Level 2 needs 10 solved in level 1, level 3 needs 15 in level 2, and level 4 needs 17 in
		// level 3.
		int[] needed = {10, 15, 17};
		for (int i = 0; i < 3; i++) {
			int level = i + 2;
			// One short of the threshold, e.g. 9 of level 1 for level 2, the tap is refused with a
			// toast and a beep, and the picker stays open.
			solve(level - 1, needed[i] - 1);
			SelectLevel picker = start(SelectLevel.class);
			picker.findViewById(buttons[i]).performClick();
			assertNull(next(picker));
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
					"You must complete " + needed[i] + " logo at least of the Level " + (level - 1)));
			assertEquals(List.of(sound(R.raw.beep2)), played);
			assertFalse(picker.isFinishing());
			// Cleared so the next round's sound check sees only its own beep.
			played.clear();

			// solve marks the first n logos, so this adds exactly one more, reaching the threshold
			// for the picker that is already open.
			solve(level - 1, needed[i]);
			picker.findViewById(buttons[i]).performClick();
			assertOpens(LevelOneActivity.class, level, next(picker));
		}
	}

	@Test
	public void backOpensMainMenu() {
		SelectLevel picker = start(SelectLevel.class);
		picker.onBackPressed();
		assertEquals(MainActivity.class.getName(), next(picker).getComponent().getClassName());
	}

	/**
	 * A missing "level" extra reads as 0 and fails the comparison.
	 */
	static void assertOpens(Class<?> screen, int level, Intent started) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(level, started.getIntExtra("level", 0));
	}
}
