/*
 * Shows four level buttons and opens the quiz screen, LevelOneActivity, with an integer "level"
 * extra of 1 to 4. Levels 2 to 4 are gated on progress in the level below. Each gate handler loads
 * the Level rows, keeps those of the previous level and counts the ones whose getFinit() is true.
 * Below a fixed threshold, a beep plays through the shared mPlayer and a toast explains the rule;
 * otherwise the quiz opens and this screen finishes.
 */
package com.esprit.logoquiz;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.esprit.entities.Level;

import java.util.ArrayList;
import java.util.List;

public class SelectLevel  extends Activity {

	Button btLevel1, btLevel2, btLevel3, btLevel4;
	/**
	 * The single player for the refusal beep; it is null until the first beep and again after
	 * onPause.
	 */
	private MediaPlayer mPlayer = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);
		
		btLevel1 = (Button) findViewById(R.id.btnlevel1);
		btLevel2 = (Button) findViewById(R.id.btnlevel2);
		btLevel3= (Button) findViewById(R.id.btnlevel3);
		btLevel4 = (Button) findViewById(R.id.btnlevel4);
		
		btLevel1.setOnClickListener(new View.OnClickListener() {
			
			  @Override
			  public void onClick(View v) {
				
				Intent i = new Intent(SelectLevel.this, LevelOneActivity.class);
				// Level 1 has no gate, so this button always opens the quiz.
				i.putExtra("level", 1);
				startActivity(i);
				finish();
			}     
			});
		
		
		btLevel2.setOnClickListener(new View.OnClickListener() {
			
			  @Override
			  public void onClick(View v) {
				  
				  // Progress is read from storage on every tap, so the count reflects the stored
				  // rows at that moment.
				  List<Level> levels = Level.listAll(Level.class);
					List<Level> l = new ArrayList<Level>();
				  for (Level lev:levels)
					{
						if (lev.getLevel()==1)
						 l.add(lev);
					}
				  
				  int nb=0;
				  for (Level level:l) {
			            if (level.getFinit() ){
			            	nb++;
			            }
					}
				  
				  // With 9 finished level-1 logos nb is 9, so the beep and toast run and the
				  // screen stays; with 10 or more the quiz opens at level 2. Of the 14 level-1
				  // logos seeded by SplashActivity, up to 4 may stay unsolved.
				  if (nb<10){
					  playSound(R.raw.beep2);
					  Toast.makeText(getApplicationContext(),
									  "You must complete 10 logo at least of the Level 1 !!!",Toast.LENGTH_LONG).show();
		                			
		                } 
				  else{
					Intent i = new Intent(SelectLevel.this, LevelOneActivity.class);
					i.putExtra("level", 2);
					startActivity(i);
					finish();
				 }
			}     
			});
		
		
		btLevel3.setOnClickListener(new View.OnClickListener() {
			
			  @Override
			  public void onClick(View v) {
				  
				  List<Level> levels = Level.listAll(Level.class);
					List<Level> l = new ArrayList<Level>();
				  for (Level lev:levels)
					{
						if (lev.getLevel()==2)
						 l.add(lev);
					}
				  
				  int nb=0;
				  for (Level level:l) {
			            if (level.getFinit() ){
			            	nb++;
			            }
					}
				  
				  // This is the same gate one level up: 15 finished level-2 logos out of the 19
				  // seeded unlock level 3.
				  if (nb<15){
					  playSound(R.raw.beep2);
					  Toast.makeText(getApplicationContext(),
									  "You must complete 15 logo at least of the Level 2!!!",Toast.LENGTH_LONG).show();
		                			
		                } 
				  else{

				Intent i = new Intent(SelectLevel.this, LevelOneActivity.class);
				i.putExtra("level", 3);
				startActivity(i);
				finish();
				  }
			}     
			});
		btLevel4.setOnClickListener(new View.OnClickListener() {
			 
			  @Override
			  public void onClick(View v) {
				  
				  List<Level> levels = Level.listAll(Level.class);
					List<Level> l = new ArrayList<Level>();
				  for (Level lev:levels){
					  if (lev.getLevel()==3)
					 l.add(lev);}
				  
				  int nb=0;
				  for (Level level:l) {
				           if (level.getFinit()){
				            	nb++;
				            }}
				 
		                  // 17 finished level-3 logos out of the 20 seeded unlock level 4, which
		                  // allows at most 3 misses.
		                  if (nb<17){
		                	  playSound(R.raw.beep2);
		                	  Toast.makeText(getApplicationContext(),
		                			  "You must complete 17 logo at least of the Level 3!!!",Toast.LENGTH_LONG).show();}
		                	 				
				  else
				  {
				Intent i = new Intent(SelectLevel.this, LevelOneActivity.class);
				i.putExtra("level", 4);
				startActivity(i);
				finish();}
			}     
			});
		
	}
	   
	    @Override
		public void onBackPressed() {
	    	// Back opens MainActivity explicitly and finishes this screen before the default back
	    	// handling runs.
	    	Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			finish();
			super.onBackPressed();
		}
	    private void playSound(int r) {
	        // The previous player is stopped and released before a new one is created, so repeated
	        // taps do not pile up players or overlap beeps.
	        if (mPlayer != null) {
	            mPlayer.stop();
	            mPlayer.release();
	        }
	        mPlayer = MediaPlayer.create(this, r);
	        mPlayer.start();
	    }
		@Override
		public void onPause() {
			super.onPause();

			// Nulling mPlayer after release keeps the next playSound from calling stop on a player
			// that is already released.
			if (mPlayer != null) {
				mPlayer.stop();
				mPlayer.release();
				mPlayer = null;
			}

		}
	
}
