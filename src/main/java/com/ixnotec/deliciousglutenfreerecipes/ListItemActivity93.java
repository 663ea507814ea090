/*
 * Keeps a per-recipe rating: the bar in list_item_activity_93 is filled from the "float93"
 * preference when the activity is created. Each change is saved back with the star count and
 * echoed in the text view. onCreate assigns preferences, which onRatingChanged needs, so it must
 * run first. The menu items open Options and About.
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

public class ListItemActivity93 extends Activity implements RatingBar.OnRatingBarChangeListener{
	
	RatingBar ratingBar;
	TextView ratingText;

	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
    				
		MenuItem menuItem = menu.findItem(R.id.main_menu_bottom_options);
		menuItem.setIntent(new Intent(ListItemActivity93.this, Options.class));
		
		menuItem = menu.findItem(R.id.main_menu_about);
		menuItem.setIntent(new Intent(ListItemActivity93.this, About.class));

		return true;
	}
	 
	public boolean onOptionsItemSelected(MenuItem menuItem){
		// The result of super is ignored, and true is returned for every item.
		super.onOptionsItemSelected(menuItem);
		Intent iIntent = menuItem.getIntent();
		if(iIntent != null) startActivity(iIntent);
		return true;
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.list_item_activity_93);

	    ratingText = (TextView)findViewById(R.id.rating);
	    ratingBar = (RatingBar)findViewById(R.id.ratingBar93);
	    ratingBar.setOnRatingBarChangeListener(this);
	  
	    preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // 0 is returned when nothing has been stored yet for this recipe.
	    float rating = preferences.getFloat("float93", 0);
	    ratingBar.setRating(rating);
	    ratingBar.setStepSize(0.5f);
    }

	   
	public void onRatingChanged(RatingBar ratingBar, float rating,
    			boolean fromUser) {

		int numberOfStars = ratingBar.getNumStars();
		
		// A new editor is made per change, and the field only holds the latest one.
		editor  = preferences.edit();
		editor.putFloat("float93", rating);
		editor.putInt("numStars", numberOfStars);
		// Persisted synchronously; fromUser is not checked, so it makes no difference whether the
		// user moved the bar.
		editor.commit();
   	 
		// The text shows 1.5 as "1.5/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numberOfStars));   
	}
}
