/*
 * Rates one recipe with a half-star RatingBar stored in the default shared preferences as
 * "float94". onCreate restores it, and onRatingChanged saves each change, along with the bar's
 * star count, and updates the label. The menu hands Options and About intents to
 * onOptionsItemSelected, which starts them.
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

public class ListItemActivity94 extends Activity implements RatingBar.OnRatingBarChangeListener{
	
	RatingBar ratingBar;
	TextView ratingText;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);

		MenuItem menuItem = menu.findItem(R.id.main_menu_bottom_options);
		// Intent targets are set once when the menu is created and reused on every selection.
		menuItem.setIntent(new Intent(ListItemActivity94.this, Options.class));
	
		menuItem = menu.findItem(R.id.main_menu_about);
		menuItem.setIntent(new Intent(ListItemActivity94.this, About.class));

		return true;
		}

	public boolean onOptionsItemSelected(MenuItem menuItem){
		super.onOptionsItemSelected(menuItem);
  
		Intent iIntent = menuItem.getIntent();
		// A null intent means an item without a target, so nothing is started.
		if(iIntent != null) startActivity(iIntent);
		return true;
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.list_item_activity_94);
	    
	    ratingText = (TextView)findViewById(R.id.rating);
	    ratingBar = (RatingBar)findViewById(R.id.ratingBar94);
	    ratingBar.setOnRatingBarChangeListener(this);

	    preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // This key must match the one written in onRatingChanged, or ratings will not carry over.
	    float rating = preferences.getFloat("float94", 0);
	    ratingBar.setRating(rating);
	    ratingBar.setStepSize(0.5f);
       
    }

	
	public void onRatingChanged(RatingBar ratingBar, float rating,
		boolean fromUser) {

		// getNumStars gives the label's denominator: with 5 stars, a rating of 4.5 shows "4.5/5".
		int numberOfStars = ratingBar.getNumStars();

		editor  = preferences.edit();
		editor.putFloat("float94", rating);
		// Every rating screen writes this same key.
		editor.putInt("numStars", numberOfStars);
		editor.commit();
    
		// The text shows 5.0 as "5.0/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numberOfStars));  
	}
}
