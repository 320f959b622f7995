/*
 * Shows the main menu layout and wires its play button to start the level picker, finishing the
 * menu so it leaves the back stack.
 */
package com.esprit.logoquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu reached after the splash. Play leads to the level picker.
 */
public class MainActivity extends Activity {

	Button btPlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btPlay = (Button) findViewById(R.id.btnplay);
		btPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, SelectLevel.class);
				startActivity(i);
				// Without this, back from the picker would return here; the picker instead starts
				// a fresh menu on back.
				finish();
			}
		});
	}
}
