/*
 * Fills the local Level store with the quiz's logo catalogue on first launch, then shows a splash
 * layout for a fixed delay before handing over to MainActivity. The catalogue is written only when
 * Level.listAll returns an empty list, so later launches keep stored progress. Each entry gets a
 * display string, a small and a large drawable, a level number from 1 to 4 and a false flag that
 * SelectLevel later reads through getFinit. The delayed hand-off is posted to a Handler kept in a
 * field so onDestroy can cancel it.
 */
package com.esprit.logoquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.esprit.entities.Level;

import java.util.List;

public class SplashActivity extends Activity{

	/**
	 * Splash screen timer.
	 * The 3000 ms delay is counted from the end of onCreate's seeding, because seeding runs
	 * synchronously before the Handler is posted.
	 */
	private static int SPLASH_TIME_OUT = 3000;
	private Animation animation;
	ImageView img;
	/**
	 * This field lets onDestroy remove the pending hand-off that onCreate posts.
	 */
	private Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first, but it is only drawn after onCreate returns, so on a first run
		// the seeding time adds to the wait before anything appears.
		setContentView(R.layout.activity_splash);
		// An empty result is treated as a first run. If any row already exists, nothing is added
		// at all, so a store holding only some of the catalogue is not topped up.
		List<Level> levels = Level.listAll(Level.class);
		if(levels.isEmpty())
		{
			// Every entry receives the application context rather than this activity, so nothing
			// handed to Level refers to this short-lived screen. Every entry also starts with a
			// false flag, so SelectLevel's gates begin closed.
			Level lv = new Level(getApplicationContext(),"acer",R.drawable.acer,R.drawable.acer_big,1,false);
			Level lv1 = new Level(getApplicationContext(),"adidas",R.drawable.adidas,R.drawable.adidas_big,1,false);
			Level lv2 = new Level(getApplicationContext(),"android",R.drawable.android,R.drawable.android_big,1,false);
			Level lv3 = new Level(getApplicationContext(),"apple",R.drawable.apple,R.drawable.apple_big,1,false);
			Level lv4 = new Level(getApplicationContext(),"bmw",R.drawable.bmw,R.drawable.bmw_big,1,false);
			Level lv5 = new Level(getApplicationContext(),"corvette",R.drawable.corvette,R.drawable.corvette_big,1,false);
			Level lv6 = new Level(getApplicationContext(),"fifa",R.drawable.fifa,R.drawable.fifa_big,1,false);
			Level lv7 = new Level(getApplicationContext(),"google chrome",R.drawable.google_chrome,R.drawable.google_chrome_big,1,false);
			Level lv8 = new Level(getApplicationContext(),"honda",R.drawable.honda,R.drawable.honda_big,1,false);
			Level lv9 = new Level(getApplicationContext(),"hp",R.drawable.hp,R.drawable.hp_big,1,false);
			Level lv10 = new Level(getApplicationContext(),"infinity",R.drawable.infinity,R.drawable.infinity_big,1,false);
			Level lv11 = new Level(getApplicationContext(),"lacoste",R.drawable.lacoste,R.drawable.lacoste_big,1,false);
			Level lv12 = new Level(getApplicationContext(),"lamborghini",R.drawable.lamborghini,R.drawable.lamborghini_big,1,false);
			// Level 1 ends here with 14 entries, lv to lv13; SelectLevel requires 10 of them
			// finished before level 2 opens.
			Level lv13 = new Level(getApplicationContext(),"lg",R.drawable.lg,R.drawable.lg_big,1,false);
			/*level 2*/
			Level lv14 = new Level(getApplicationContext(),"porsche",R.drawable.porsche,R.drawable.porsche_big,2,false);
			// Level 2 runs from lv14 to lv32, 19 entries, and SelectLevel requires 15 of them
			// finished to unlock level 3.
			Level lv15 = new Level(getApplicationContext(),"asus",R.drawable.asus,R.drawable.asus_big,2,false);
			Level lv16 = new Level(getApplicationContext(),"avast",R.drawable.avast,R.drawable.avast_big,2,false);
			Level lv17 = new Level(getApplicationContext(),"bing",R.drawable.bing,R.drawable.bing_big,2,false);
			Level lv18 = new Level(getApplicationContext(),"bledardise",R.drawable.bledardise,R.drawable.bledardise_big,2,false);
			Level lv19 = new Level(getApplicationContext(),"maybach",R.drawable.maybach,R.drawable.maybach_big,2,false);
			Level lv20 = new Level(getApplicationContext(),"canon",R.drawable.canon,R.drawable.canon_big,2,false);
			Level lv21 = new Level(getApplicationContext(),"chanel",R.drawable.chanel,R.drawable.chanel_big,2,false);
			Level lv22 = new Level(getApplicationContext(),"coca cola",R.drawable.coca_cola,R.drawable.coca_cola_big,2,false);
			Level lv23 = new Level(getApplicationContext(),"dell",R.drawable.dell,R.drawable.dell_big,2,false);
			Level lv24 = new Level(getApplicationContext(),"ebay",R.drawable.ebay,R.drawable.ebay_big,2,false);
			Level lv25 = new Level(getApplicationContext(),"ferrari",R.drawable.ferrari,R.drawable.ferrari_big,2,false);
			Level lv26 = new Level(getApplicationContext(),"shell",R.drawable.shell,R.drawable.shell_big,2,false);
			Level lv27 = new Level(getApplicationContext(),"html5",R.drawable.html5,R.drawable.html5_big,2,false);
			Level lv28 = new Level(getApplicationContext(),"hugo boss",R.drawable.hugo_boss,R.drawable.hugo_boss_big,2,false);
			Level lv29 = new Level(getApplicationContext(),"intel",R.drawable.intel,R.drawable.intel_big,2,false);
			Level lv30 = new Level(getApplicationContext(),"nissan",R.drawable.nissan,R.drawable.nissan_big,2,false);
			Level lv31 = new Level(getApplicationContext(),"nvidia",R.drawable.nvidia,R.drawable.nvidia_big,2,false);
			Level lv32 = new Level(getApplicationContext(),"suzuki",R.drawable.suzuki,R.drawable.suzuki_big,2,false);
			/*level 3*/
			Level lv33 = new Level(getApplicationContext(),"bic",R.drawable.bic,R.drawable.bic_big,3,false);
			// Level 3 holds 20 entries, lv33 to lv52, and 17 finished ones unlock level 4.
			Level lv34 = new Level(getApplicationContext(),"bluetooth",R.drawable.bluetooth,R.drawable.bluetooth_big,3,false);
			Level lv35 = new Level(getApplicationContext(),"cisco",R.drawable.cisco,R.drawable.cisco_big,3,false);
			Level lv36 = new Level(getApplicationContext(),"cyberlink",R.drawable.cyberlink,R.drawable.cyberlink_big,3,false);
			Level lv37 = new Level(getApplicationContext(),"daewoo",R.drawable.daewoo,R.drawable.daewoo_big,3,false);
			Level lv38 = new Level(getApplicationContext(),"avg",R.drawable.avg,R.drawable.avg_big,3,false);
			Level lv39 = new Level(getApplicationContext(),"fanta",R.drawable.fanta,R.drawable.fanta_big,3,false);
			Level lv40 = new Level(getApplicationContext(),"free mobile",R.drawable.free_mobile,R.drawable.free_mobile_big,3,false);
			Level lv41 = new Level(getApplicationContext(),"isuzu",R.drawable.isuzu,R.drawable.isuzu_big,3,false);
			Level lv42 = new Level(getApplicationContext(),"java",R.drawable.java,R.drawable.java_big,3,false);
			Level lv43 = new Level(getApplicationContext(),"kia",R.drawable.kia,R.drawable.kia_big,3,false);
			Level lv44 = new Level(getApplicationContext(),"lada",R.drawable.lada,R.drawable.lada_big,3,false);
			Level lv45 = new Level(getApplicationContext(),"lancia",R.drawable.lancia,R.drawable.lancia_big,3,false);
			Level lv46 = new Level(getApplicationContext(),"levis",R.drawable.levis,R.drawable.levis_big,3,false);
			Level lv47 = new Level(getApplicationContext(),"lotus",R.drawable.lotus,R.drawable.lotus_big,3,false);
			Level lv48 = new Level(getApplicationContext(),"maserati",R.drawable.maserati,R.drawable.maserati_big,3,false);
			Level lv49 = new Level(getApplicationContext(),"microsoft",R.drawable.microsoft,R.drawable.microsoft_big,3,false);
			Level lv50 = new Level(getApplicationContext(),"pagani",R.drawable.pagani,R.drawable.pagani_big,3,false);
			Level lv51 = new Level(getApplicationContext(),"rolls royce",R.drawable.rolls_royce,R.drawable.rolls_royce_big,3,false);
			Level lv52 = new Level(getApplicationContext(),"youtube",R.drawable.youtube,R.drawable.youtube_big,3,false);	
			/*level 4*/
			Level lv53 = new Level(getApplicationContext(),"adobe",R.drawable.adobe,R.drawable.adobe_big,4,false);
			// Level 4 holds 19 entries, lv53 to lv71, and no further level is gated on them, so
			// the seed totals 14 + 19 + 20 + 19 = 72 rows.
			Level lv54 = new Level(getApplicationContext(),"aol",R.drawable.aol,R.drawable.aol_big,4,false);
			Level lv55 = new Level(getApplicationContext(),"cartoon network",R.drawable.cartoon_network,R.drawable.cartoon_network_big,4,false);
			Level lv56 = new Level(getApplicationContext(),"cyberoam",R.drawable.cyberoam,R.drawable.cyberoam_big,4,false);
			Level lv57 = new Level(getApplicationContext(),"dvd",R.drawable.dvd,R.drawable.dvd_big,4,false);
			Level lv58 = new Level(getApplicationContext(),"european students'union",R.drawable.european_students_union,R.drawable.european_students_union_big,4,false);
			Level lv59 = new Level(getApplicationContext(),"flickr",R.drawable.flickr,R.drawable.flickr_big,4,false);
			Level lv60 = new Level(getApplicationContext(),"houston rockets",R.drawable.houston_rockets,R.drawable.houston_bigrockets_big,4,false);
			Level lv61 = new Level(getApplicationContext(),"livefyre",R.drawable.livefyre,R.drawable.livefyre_big,4,false);
			Level lv62 = new Level(getApplicationContext(),"pinterest",R.drawable.pinterest,R.drawable.pinterest_big,4,false);
			Level lv63 = new Level(getApplicationContext(),"ps3",R.drawable.ps3,R.drawable.ps3_big,4,false);
			Level lv64 = new Level(getApplicationContext(),"puma",R.drawable.puma,R.drawable.puma_big,4,false);
			Level lv65 = new Level(getApplicationContext(),"rockstar",R.drawable.rockstar,R.drawable.rockstar_big,4,false);
			Level lv66 = new Level(getApplicationContext(),"rolex",R.drawable.rolex,R.drawable.rolex_big,4,false);
			Level lv67 = new Level(getApplicationContext(),"sega",R.drawable.sega,R.drawable.sega_big,4,false);
			Level lv68 = new Level(getApplicationContext(),"sony",R.drawable.sony,R.drawable.sony_big,4,false);
			Level lv69 = new Level(getApplicationContext(),"Swatch",R.drawable.swatch,R.drawable.swatch_big,4,false);
			Level lv70 = new Level(getApplicationContext(),"wifi",R.drawable.wifi,R.drawable.wifi_big,4,false);
			Level lv71 = new Level(getApplicationContext(),"winamp",R.drawable.winamp,R.drawable.winamp_big,4,false);
			
			// No row is written until every object above is built. Each save then stores one
			// entry, in the same level order as the constructors.
			lv.save(); lv1.save(); lv2.save(); lv3.save(); lv4.save(); lv5.save();lv6.save();
			lv7.save(); lv8.save(); lv9.save();lv10.save();lv11.save();lv12.save();lv13.save();
			/*level 2*/
			lv14.save(); lv15.save(); lv16.save(); lv17.save(); lv18.save(); lv19.save();lv20.save();
			// The save lines are grouped by level to match the constructor blocks. A new logo
			// needs both a constructor line in its level block and a matching save call here.
			lv21.save(); lv22.save(); lv23.save();lv24.save();lv25.save();lv26.save(); lv27.save();
			lv28.save(); lv29.save(); lv30.save(); lv31.save();lv32.save();
			/*level 3*/
			lv33.save(); lv34.save(); lv35.save(); lv36.save();lv37.save();lv38.save(); lv39.save();
			lv40.save(); lv41.save(); lv42.save(); lv43.save();lv44.save();lv45.save();lv46.save();lv47.save();
			lv48.save(); lv49.save(); lv50.save(); lv51.save();lv52.save();
			/*level 4*/
			lv53.save(); lv54.save(); lv55.save(); lv56.save();lv57.save();lv58.save(); lv59.save();
			// Level 4 saves run across two lines, covering lv53 through lv71 with none skipped, so
			// all 19 built entries are written.
			lv60.save(); lv61.save(); lv62.save(); lv63.save();lv64.save();lv65.save();lv66.save();lv67.save();lv68.save();
			lv69.save(); lv70.save(); lv71.save();
			// This output line runs only on the seeding path and marks that all saves returned.
			System.out.println("bla bla");
		}

		/**
		 * Showing splash screen with a timer.
		 */
		 
		handler = new Handler();
		// postDelayed runs the Runnable on the main thread after SPLASH_TIME_OUT milliseconds, and
		// the splash layout stays on screen until then.
		handler.postDelayed(new Runnable() {
		@Override
		public void run() {
			// This method will be executed once the timer is over
			// Start your app main activity
			Intent i = new Intent(SplashActivity.this, MainActivity.class);
			// Finishing right after the start removes the splash from the back stack, so pressing
			// back in MainActivity does not return to it.
			startActivity(i);
			
			// close this activity
			finish();
			}
		}, SPLASH_TIME_OUT);		

		
	}

	@Override
	protected void onDestroy() {
		// A splash left by back or recreated by rotation must not open MainActivity later.
		handler.removeCallbacksAndMessages(null);
		// A null token clears every callback and message this handler has queued, which here is
		// only the single hand-off Runnable.
		super.onDestroy();
	}
}
