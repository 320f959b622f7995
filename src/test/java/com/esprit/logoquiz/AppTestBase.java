package com.esprit.logoquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.esprit.entities.Level;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app as the manifest joins it (SugarApp, its real table), seeded by its own splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** What the app played, as the host's media provider saw it. */
	final List<DataSource> played = new ArrayList<>();
	SplashActivity splash;

	@Before
	public void seedThroughSplash() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	static DataSource sound(int rawId) {
		return DataSource.toDataSource("android.resource://com.esprit.logoquiz/" + rawId);
	}

	static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	static <T extends Activity> T start(Class<T> type, int level) {
		return open(type, level).get();
	}

	/** Starts a screen on a level, keeping its lifecycle at hand. */
	static <T extends Activity> ActivityController<T> open(Class<T> type, int level) {
		return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
				.putExtra("level", level)).setup();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Marks the first count logos of a level solved. */
	static void solve(int level, int count) {
		for (Level logo : logos(level))
			if (count-- > 0) {
				logo.setFinit(true);
				logo.save();
			}
	}

	static List<Level> logos(int level) {
		List<Level> of = new ArrayList<>();
		for (Level logo : Level.listAll(Level.class))
			if (logo.getLevel() == level)
				of.add(logo);
		return of;
	}
}
