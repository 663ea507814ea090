/*
 * Shows one layout with a rating bar whose value is kept under the key "float25" in the default
 * shared preferences. onCreate loads that value into the bar, and the bar's change callback writes
 * the value back and shows it as text. Each menu item carries an Intent, which
 * onOptionsItemSelected starts.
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

public class ListItemActivity25 extends Activity implements RatingBar.OnRatingBarChangeListener {

	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	RatingBar ratingBar;
	TextView ratingText;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this, Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this, About.class));
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		Intent menuIntent = item.getIntent();
		// Items without an attached Intent are ignored, but the method still returns true.
		if(menuIntent != null)
			startActivity(menuIntent);
		return true;
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_item_activity_25);
        
        ratingText = (TextView) findViewById(R.id.rating);
    ratingBar = (RatingBar) findViewById(R.id.ratingBar25);
        ratingBar.setOnRatingBarChangeListener(this);
        // Assigned before setRating below, because that call can trigger onRatingChanged, which
        // reads preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key gives 0, so an item never rated opens with an empty bar.
        float rating =    preferences.getFloat("float25", 0);

        ratingBar.setRating(rating);

        ratingBar.setStepSize(0.5F);
            }

      @Override
        public void onRatingChanged(RatingBar ratingBar, float rating,
            boolean fromTouch) {
           int numStars = ratingBar.getNumStars();

          // Runs for touch and programmatic changes alike; the text shows the rating over the
          // star count, e.g. "3.5/5".
          editor = preferences.edit();
          editor.putFloat("float25", rating);
          // Every one of these activities writes this same "numStars" key, so it holds the star
          // count of whichever bar changed last.
          editor.putInt("numStars", numStars);
          editor.commit();

         ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numStars));

       }



}
