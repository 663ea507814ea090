/*
 * Displays a recipe page whose rating bar moves in 0.5 steps. Its value is read back from the
 * default shared preferences under "float91" when the page is created, and stored there again each
 * time it changes. The menu built in onCreateOptionsMenu carries intents for Options and About,
 * which onOptionsItemSelected launches.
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

public class ListItemActivity91 extends Activity implements RatingBar.OnRatingBarChangeListener{

	RatingBar ratingBar;
	TextView ratingText;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
    
		MenuItem menuItem = menu.findItem(R.id.main_menu_bottom_options);
		// Attaching the intent here lets onOptionsItemSelected start the screen without checking
		// item ids.
		menuItem.setIntent(new Intent(ListItemActivity91.this, Options.class));
	
		menuItem = menu.findItem(R.id.main_menu_about);
		menuItem.setIntent(new Intent(ListItemActivity91.this, About.class));
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem menuItem){
		super.onOptionsItemSelected(menuItem);
	
		Intent iIntent = menuItem.getIntent();
		if(iIntent != null) startActivity(iIntent);
		return true;
	}

	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
  	  	super.onCreate(savedInstanceState);
	    setContentView(R.layout.list_item_activity_91);

	    ratingText = (TextView)findViewById(R.id.rating);
	    ratingBar = (RatingBar)findViewById(R.id.ratingBar91);
	    // The listener is attached before setRating, so the restored value can also reach
	    // onRatingChanged and fill in the text.
	    ratingBar.setOnRatingBarChangeListener(this);
    
	    preferences = PreferenceManager.getDefaultSharedPreferences(this);  
	    // Defaults to 0 until a rating for this page has been saved.
	    float rating = preferences.getFloat("float91", 0);
	    ratingBar.setRating(rating);
	    ratingBar.setStepSize(0.5f);

    }


	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {

		int numberOfStars = ratingBar.getNumStars();

		editor  = preferences.edit();
		editor.putFloat("float91", rating);
		editor.putInt("numStars", numberOfStars);
		// commit writes synchronously, so the rating is stored before this method goes on to
		// update the label.
		editor.commit();
    
		// The text shows 2.5 as "2.5/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numberOfStars));
	}
}
