/*
 * Persists a half-step star rating for this screen under "float44" in the default shared
 * preferences. onCreate shows the saved rating, and onRatingChanged writes each new one and
 * displays it as text. The options menu starts Options or About through intents attached to the
 * items.
 */
package com.ixnotec.deliciousglutenfreerecipes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.TextView;

public class ListItemActivity44 extends Activity implements OnRatingBarChangeListener {
	SharedPreferences preferences;
	RatingBar ratingBar;
	TextView ratingText;
	Editor editor;

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this, Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this, About.class));
		return true;
	}

	/**
	 * Relies on the intents set in onCreateOptionsMenu. An item without one does nothing, while
	 * true is still returned.
	 */
	public boolean onOptionsItemSelected(MenuItem itm) {
		super.onOptionsItemSelected(itm);
		Intent menuIntent = itm.getIntent();
		if(menuIntent != null) {
			startActivity(menuIntent);
		}
		return true;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_44);
		ratingText =(TextView) findViewById(R.id.rating);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar44);
		ratingBar.setOnRatingBarChangeListener(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Missing data yields 0, so a fresh install shows no stars.
		float rating = preferences.getFloat("float44", 0 );
		ratingBar.setRating(rating);
		ratingBar.setStepSize(0.5f); 
	}

	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromTouch) {
		int numStars = ratingBar.getNumStars();
		editor = preferences.edit();
		editor.putFloat("float44", rating);
		editor.putInt("numStars", numStars );
		// commit writes synchronously before the label updates, and its result is not checked.
		editor.commit();

		// Prints the float rating over the star count, for example "3.5/5" for three and a half of
		// five.
		ratingText.setText(rating + "/" + String.valueOf(numStars));
	}

}
