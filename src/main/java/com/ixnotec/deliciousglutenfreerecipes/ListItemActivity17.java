/*
 * Shows one entry with a rating bar in half steps, whose value is kept under the "float17" key of
 * the default shared preferences. onCreate loads the saved value, which is 0.0 when nothing was
 * stored, and registers this activity as the bar's listener. onRatingChanged writes each new value
 * back and refreshes the label. The options menu links to the Options and About screens.
 */
package com.ixnotec.deliciousglutenfreerecipes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.TextView;

public class ListItemActivity17 extends Activity implements RatingBar.OnRatingBarChangeListener{

	TextView ratingText;
	RatingBar ratingBar;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	/**
	 * After created, inflate our menu overrides 
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this, Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this, About.class));
		return true;
	}
	/**
	 * From menu, launch activity
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem){
		super.onOptionsItemSelected(menuItem);
		Intent menuIntent = menuItem.getIntent();
		// Items with no attached Intent do nothing, yet true is still returned.
		if(menuIntent != null)
			startActivity(menuIntent);
		return true;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_17);

		ratingText = (TextView)findViewById(R.id.rating);
		ratingBar = (RatingBar)findViewById(R.id.ratingBar17);
		ratingBar.setOnRatingBarChangeListener(this);
		preferences=PreferenceManager.getDefaultSharedPreferences(this);
		float rating = preferences.getFloat("float17", 0.0f);
		ratingBar.setRating(rating);
		// With a step of 0.5, a five-star bar accepts 0, 0.5, 1 and so on up to 5.
		ratingBar.setStepSize(0.5f);            
	}

	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromTouch) {
		int numStars = ratingBar.getNumStars();
		editor=preferences.edit();
		editor.putFloat("float17", rating);
		// The other rating screens here also write this key, so it holds the star count of
		// whichever bar changed last.
		editor.putInt("numStars", numStars);
		editor.commit();

		// The text shows 3.5 as 3.5/5.
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numStars));
	}


}
