package com.esprit.logoquiz;

import android.widget.TextSwitcher;

import java.util.TimerTask;

/**
 * Timer task that shows its two texts in turn in a TextSwitcher: the first, then the second,
 * then the first again, one at each run.
 */
public class Util_SwitcherText extends TimerTask {

	private final TextSwitcher switcher;
	private String first, second;
	private boolean showFirst = true;

	public Util_SwitcherText(TextSwitcher switcher, String first, String second) {
		this.switcher = switcher;
		this.first = first;
		this.second = second;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	@Override
	public void run() {
		// The Timer runs this on its own thread: the text is set on the UI thread.
		final String text = showFirst ? first : second;
		showFirst = !showFirst;
		switcher.post(new Runnable() {
			public void run() {
				switcher.setText(text);
			}
		});
	}
}
