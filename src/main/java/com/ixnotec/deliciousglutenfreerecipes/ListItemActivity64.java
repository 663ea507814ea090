/*
 * Lets the user rate one item on a rating bar and keeps that rating in the default
 * SharedPreferences under the key "float64". onCreate puts the saved rating back on the bar.
 * onRatingChanged saves each change with commit, shows it as rating over star count, and writes
 * the star count to a "numStars" key that the other rating activities also write. The options menu
 * opens Options or About through intents set on its items.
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
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.TextView;

public class ListItemActivity64 extends Activity implements OnRatingBarChangeListener {
	
	RatingBar ratingBar;
	TextView ratingText;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this,com.ixnotec.deliciousglutenfreerecipes.Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this,com.ixnotec.deliciousglutenfreerecipes.About.class));
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem itm) {
		super.onOptionsItemSelected(itm);
		Intent menuIntent = itm.getIntent();
		if (menuIntent != null)
			startActivity(menuIntent);
		// Returns true for every item, including any item with no Intent attached.
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_64);
		
		ratingText=(TextView) findViewById(R.id.rating);
		ratingBar=(RatingBar) findViewById(R.id.ratingBar64);
		ratingBar.setOnRatingBarChangeListener(this);
		
		// This must be set before setRating, because a restored nonzero rating can reach
		// onRatingChanged, which reads preferences.
		preferences= PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key yields 0, so a screen that was never rated starts with an empty bar.
		float rating=preferences.getFloat("float64", 0);

		ratingBar.setRating(rating);
		ratingBar.setStepSize(0.5f);
	}

	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

		int numStars=ratingBar.getNumStars();
		
		editor= preferences.edit();
		editor.putFloat("float64", rating);
		editor.putInt("numStars", numStars);
		// commit writes to storage before it returns, and it runs on every change of the bar.
		editor.commit();

		// The text shows e.g. "3.5/5".
		ratingText.setText(String.valueOf(rating)+"/"+String.valueOf(numStars));

	}
}
