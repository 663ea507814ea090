/*
 * Presents a recipe layout with a rating bar whose value persists under "float92" in the default
 * shared preferences. onCreate reads it back into the bar, and onRatingChanged writes each new
 * value and redraws the rating-over-stars label. The action bar menu opens Options or About
 * through intents set on its items.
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

public class ListItemActivity92 extends Activity implements RatingBar.OnRatingBarChangeListener{
	
	RatingBar ratingBar;	
	TextView ratingText;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);

		// Both menu ids must be present, or findItem returns null and setIntent fails.
		MenuItem menuItem = menu.findItem(R.id.main_menu_bottom_options);
		menuItem.setIntent(new Intent(ListItemActivity92.this, Options.class));
	
		menuItem = menu.findItem(R.id.main_menu_about);
		menuItem.setIntent(new Intent(ListItemActivity92.this, About.class));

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
	    setContentView(R.layout.list_item_activity_92);
	    
	    ratingText = (TextView)findViewById(R.id.rating);
	    ratingBar = (RatingBar)findViewById(R.id.ratingBar92);
	    ratingBar.setOnRatingBarChangeListener(this);
	    
	    preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    float rating = preferences.getFloat("float92", 0);
	    ratingBar.setRating(rating);
	    // A step size of 0.5 lets ratings land on halves, such as 3.5 of 5.
	    ratingBar.setStepSize(0.5f);
      
    }

    
	public void onRatingChanged(RatingBar ratingBar, float rating,
    			boolean fromUser) {

		// Read from the bar, so the label follows whatever star count the layout gives it.
		int numberOfStars = ratingBar.getNumStars();
		
		editor  = preferences.edit();
		editor.putFloat("float92", rating);
		// Shared "numStars" key, overwritten by whichever screen changed its rating last.
		editor.putInt("numStars", numberOfStars);
		editor.commit();
		
		// The text shows 4.0 as "4.0/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numberOfStars));   
     }

}
