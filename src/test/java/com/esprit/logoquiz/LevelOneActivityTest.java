/*
 * Exercises the level screen against the seeded database. Its grid lists a level's 14 logos with a
 * tick on the solved ones, and tapping an unsolved logo opens an answer dialog whose check ignores
 * case. A right answer saves the logo as solved and restarts the screen on the same level. A wrong
 * one shows a toast, plays the wrong-answer sound and closes the dialog. The header alternates
 * score and progress from a Timer whose thread must end when the screen closes.
 */
package com.esprit.logoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.esprit.entities.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LevelOneActivityTest extends AppTestBase {

	@Test
	public void gridShowsTheLevelsLogosWithTicksAndHeaderSwitchesScore() throws InterruptedException {
		// Only the first level-1 logo is solved, so exactly one grid cell should carry the tick.
		solve(1, 1);
		LevelOneActivity screen = start(LevelOneActivity.class, 1);
		GridView grid = screen.findViewById(R.id.gridLevel1);
		assertEquals(14, grid.getCount());
		int ticks = 0;
		for (int i = 0; i < grid.getCount(); i++) {
			Level logo = (Level) grid.getItemAtPosition(i);
			assertEquals(1, logo.getLevel());
			// Each cell is built fresh by the adapter; a null drawable on imgFinit means the logo
			// is unsolved.
			ImageView tick = grid.getAdapter().getView(i, null, grid).findViewById(R.id.imgFinit);
			if (tick.getDrawable() != null) {
				assertTrue(logo.getFinit());
				assertEquals(R.drawable.valide, shadowOf(tick.getDrawable()).getCreatedFromResId());
				ticks++;
			}
		}
		assertEquals(1, ticks);

		assertEquals("Level 1", ((TextView) screen.findViewById(R.id.top_name)).getText().toString());
		TextSwitcher info = screen.findViewById(R.id.top_info);
		// With one solved logo the header should show 2points, then 1/14; the timer thread sets
		// these, so each is awaited rather than read once.
		awaitText(info, "2points");
		awaitText(info, "1/14");
	}

	@Test
	public void rightNameInAnotherCaseSolvesTheLogoAndReopensTheLevel() {
		LevelOneActivity screen = start(LevelOneActivity.class, 1);
		Level logo = logos(1).get(0);
		Dialog dialog = tap(screen, 0);
		ImageView big = dialog.findViewById(R.id.imgL);
		assertEquals(logo.getImageBig(), shadowOf(big.getDrawable()).getCreatedFromResId());

		// Upper-casing the stored name checks that the comparison ignores case.
		answer(dialog, logo.getName().toUpperCase());
		assertTrue(Level.findById(Level.class, logo.getId()).getFinit());
		// A right answer starts the level screen again with the same level extra, rather than
		// refreshing the grid in place.
		SelectLevelTest.assertOpens(LevelOneActivity.class, 1, next(screen));
		assertEquals("Correct answer !!", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void wrongNameLeavesTheLogoUnsolved() {
		LevelOneActivity screen = start(LevelOneActivity.class, 1);
		Level logo = logos(1).get(0);
		Dialog dialog = tap(screen, 0);
		// Spaces are not trimmed: a trailing blank makes the answer wrong.
		answer(dialog, logo.getName() + " ");
		assertFalse(Level.findById(Level.class, logo.getId()).getFinit());
		assertEquals("wrong answer !!", ShadowToast.getTextOfLatestToast());
		// played was filled by AppTestBase's media provider, so only the wrong-answer sound may
		// appear.
		assertEquals(List.of(sound(R.raw.wronganswer)), played);
		assertFalse(dialog.isShowing());
		assertNull(next(screen));
	}

	@Test
	public void solvedLogoOpensNoDialog() {
		solve(1, 1);
		LevelOneActivity screen = start(LevelOneActivity.class, 1);
		// A solved cell shows a toast instead of a dialog, and no dialog has opened earlier in
		// this test, so the latest dialog is null.
		assertNull(tap(screen, 0));
		assertEquals("already done, choose another brand !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensLevelPicker() {
		LevelOneActivity screen = start(LevelOneActivity.class, 1);
		screen.onBackPressed();
		assertEquals(SelectLevel.class.getName(), next(screen).getComponent().getClassName());
	}

	@Test
	public void closingTheLevelEndsItsHeaderTimer() throws InterruptedException {
		// Threads are snapshotted before opening so only the Timer started by this screen is
		// counted; java.util.Timer names its threads Timer-N.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<LevelOneActivity> level = open(LevelOneActivity.class, 1);
		List<Thread> timers = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && thread.getName().startsWith("Timer-"))
				timers.add(thread);
		assertEquals(1, timers.size());
		level.get().onBackPressed();
		// The lifecycle is run down to destroy, and the thread then gets up to 2 s to exit.
		level.pause().stop().destroy();
		timers.get(0).join(2000);
		assertFalse(timers.get(0).isAlive());
	}

	private static Dialog tap(LevelOneActivity screen, int position) {
		GridView grid = screen.findViewById(R.id.gridLevel1);
		// performItemClick takes the cell view, position and row id that the grid's listener
		// receives.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position,
				grid.getItemIdAtPosition(position));
		return ShadowDialog.getLatestDialog();
	}

	private static void answer(Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.txtReponse)).setText(text);
		dialog.findViewById(R.id.button1).performClick();
	}

	/** Robolectric's switcher writes each text into one child: read them all (shared/NOTES.md). */
	private static void awaitText(TextSwitcher switcher, String text) throws InterruptedException {
		// Polls for up to 5 s in 50 ms steps, running posted UI work each time, because the timer
		// posts its text from its own thread.
		for (int waited = 0; waited < 5000; waited += 50) {
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < switcher.getChildCount(); i++)
				if (text.equals(((TextView) switcher.getChildAt(i)).getText().toString()))
					return;
			Thread.sleep(50);
		}
		fail("the header never showed " + text);
	}
}
