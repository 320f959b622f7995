/*
 * Shows the logos of one level in a grid and lets the player guess a logo's name. The level number
 * arrives as the intent extra "level", and the matching stored Level records are picked out; how
 * many are finished sets a header that a timer task switches between score and progress text.
 * Tapping an unfinished logo opens a dialog. A case-insensitive match marks the record finished,
 * saves it and relaunches this activity for the same level, so the grid and counts reload. A miss
 * plays a sound instead.
 */
package com.esprit.logoquiz;

import Adapters.Level1Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import com.esprit.entities.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class LevelOneActivity extends Activity {

	GridView grdLevel1;
	Level1Adapter adapter;
	/**
	 * Level number from the intent, 0 when the extra is missing.
	 */
	int leve;
	List<Level> l = new ArrayList<Level>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_one);
		grdLevel1 = (GridView) findViewById(R.id.gridLevel1);
		leve = getIntent().getIntExtra("level", 0);
		// Loads every stored Level record and keeps only those of this level, filtering in memory.
		for (Level level : Level.listAll(Level.class)) {
			if (level.getLevel() == leve)
				l.add(level);
		}
		// Counts finished logos; both header strings derive from this count.
		int nbValide = 0;
		for (Level level : l)
			if (level.getFinit() == true)
				nbValide++;

		top_name = (TextView) findViewById(R.id.top_name);
		top_info = (TextSwitcher) findViewById(R.id.top_info);

		TextView anim1 = new TextView(this);
		anim1.setTextColor(Color.WHITE);

		// A TextSwitcher alternates between two child views, so both are added before any text is
		// set.
		top_info.addView(anim1);
		TextView anim2 = new TextView(this);
		anim2.setTextColor(Color.WHITE);
		top_info.addView(anim2);

		// Set the in and out animations

		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);
		top_info.setInAnimation(in);
		top_info.setOutAnimation(out);

		// Two points per finished logo, so 3 finished out of 10 gives "6points" and "3/10".
		String first = nbValide * 2 + "points";
		String second = nbValide + "/" + l.size();

		switcher = new Util_SwitcherText(top_info,
				first, second);

		top_name.setText("Level "+leve);
		switcher.setFirst(first);
		switcher.setSecond(second);
		// Runs switcher at once and then every 2000 ms on the Timer's own thread, until onDestroy.
		t = new Timer(); // Start the switcher: text change every 2
								// seconds
		t.schedule(switcher, 0, 2000);
		
		adapter = new Level1Adapter(getApplicationContext(),
				R.layout.logo_item, l);
		grdLevel1.setAdapter(adapter);

		grdLevel1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {

				// Reloads the tapped record by id so the finished check uses the stored state
				// rather than the adapter's object.
				final Level choisi = Level.findById(Level.class,
						((Level) parent.getItemAtPosition(pos)).getId());
				if (choisi.getFinit() == false) {
				
					final Dialog d = new Dialog(LevelOneActivity.this);
					d.setContentView(R.layout.reponse);
					final EditText txtRep = (EditText) d
							.findViewById(R.id.txtReponse);
					ImageView img = (ImageView) d.findViewById(R.id.imgL);
					Button bt = (Button) d.findViewById(R.id.button1);
					img.setImageResource(choisi.getImageBig());
					
					bt.setOnClickListener(new View.OnClickListener() {

						public void onClick(View arg0) {
							String s = txtRep.getText().toString();
							// Both sides are uppercased so case is ignored; spaces are not
							// trimmed, so a trailing space counts as a wrong answer.
							String f = s.toUpperCase();
							String c = choisi.getName().toUpperCase();
							choisi.save();
							if (c.equals(f)) {
								d.cancel();
								choisi.setFinit(true);
								choisi.save();
								System.out.println("chui la");
								// Relaunching with the same level rebuilds the grid and header
								// with the new finished count; finish() then drops the old screen.
								Intent i = new Intent(LevelOneActivity.this,
										LevelOneActivity.class);

								i.putExtra("level", leve);
								startActivity(i);
								Toast.makeText(getApplicationContext(),
										"Correct answer !!", Toast.LENGTH_LONG)
										.show();
								d.cancel();
								
								LevelOneActivity.this.finish();
								
								
								
							} else{
							playSound(R.raw.wronganswer);
								Toast.makeText(getApplicationContext(),
										"wrong answer !!", Toast.LENGTH_LONG)
										.show();
								d.cancel();
								
							}

						}

					});

					d.show();

				} else {
					

					Toast.makeText(getApplicationContext(),
							"already done, choose another brand !!!",
							Toast.LENGTH_LONG).show();
				}

			}
		});

	}
	@Override
	public void onBackPressed() {
		// Back opens SelectLevel explicitly and finishes this screen rather than returning to
		// whatever was below it.
		Intent i = new Intent(this,SelectLevel.class);
		
		startActivity(i);
		finish();
		super.onBackPressed();
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any menu items.
		return true;
	}

	private Util_SwitcherText switcher;
	private Timer t;
	private TextSwitcher top_info;
	private TextView top_name;
	private MediaPlayer mPlayer = null;

	/**
	 * Stops and releases any earlier player first, so at most one MediaPlayer is held.
	 */
	private void playSound(int resId) { // Method called to play a sound
	if (mPlayer != null) {
	mPlayer.stop();
	mPlayer.release();
	}
	mPlayer = MediaPlayer.create(this, resId);
	mPlayer.start();
	}

	@Override
	protected void onDestroy() {
		// Ends the switcher's timer thread, which would otherwise outlive this screen.
		t.cancel();
		super.onDestroy();
	}

	public void onPause() {
	super.onPause();
	// Releases the player on pause and nulls it so playSound and later pauses skip it.
	if (mPlayer != null) {
	mPlayer.stop();
	mPlayer.release();
	mPlayer = null;
	}
	}
}
