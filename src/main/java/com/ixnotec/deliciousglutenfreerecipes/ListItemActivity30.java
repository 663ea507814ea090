/*
 * Shows one recipe screen with a star rating that is kept between visits. onCreate wires the
 * rating bar and restores its saved value from the default shared preferences. onRatingChanged
 * saves each new value and shows it against the star count. The menu opens Options or About.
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

public class ListItemActivity30 extends Activity implements RatingBar.OnRatingBarChangeListener 
{
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	RatingBar ratingBar;
	TextView ratingText;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		getMenuInflater().inflate(R.menu.main, menu);
		
		MenuItem optionsItem = menu.findItem(R.id.main_menu_bottom_options);
		// Each item carries its own target Intent, so onOptionsItemSelected needs no id checks.
		// R.menu.main must contain both ids, because the result of findItem is used directly.
		optionsItem.setIntent(new Intent(this, Options.class));
		
		MenuItem aboutItem = menu.findItem(R.id.main_menu_about);
		aboutItem.setIntent(new Intent(this, About.class));

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		Intent nextActivity = item.getIntent();

		// An item with no attached Intent does nothing, but true is still returned, so the
		// selection counts as handled.
		if (nextActivity != null) {
			startActivity(nextActivity);
		}

		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_30);

		ratingText = (TextView) findViewById(R.id.rating);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar30);
		ratingBar.setOnRatingBarChangeListener(this);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A screen that was never rated has no "float30" key, so it opens at 0.0 stars.
		float value = preferences.getFloat("float30", 0.0f);
		ratingBar.setRating(value);
		ratingBar.setStepSize(0.5f);
	}

	public void onRatingChanged (RatingBar ratingBar, float rateValue, boolean fromUser) {
		int numStars = ratingBar.getNumStars();
		editor = preferences.edit();
		// fromUser is not checked, so any change the bar reports is saved.
		editor.putFloat("float30", rateValue);
		// Every rating screen writes this same "numStars" key, so it holds the count from
		// whichever screen was rated last.
		editor.putInt("numStars", numStars);
		editor.commit();

		// The text shows 3.5 stars as "3.5/5".
		ratingText.setText(String.valueOf(rateValue)+"/"+String.valueOf(numStars));
	}
}
