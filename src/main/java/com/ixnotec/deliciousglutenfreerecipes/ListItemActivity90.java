/*
 * Shows one recipe screen with a half-star rating bar. Its value is kept in the default shared
 * preferences under "float90": onCreate restores it and every change rewrites it. onCreate must
 * run before onRatingChanged, because it sets the preferences field the listener writes to. The
 * options menu links to Options and About through intents attached to the menu items.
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

public class ListItemActivity90 extends Activity implements RatingBar.OnRatingBarChangeListener{
	
	RatingBar ratingBar;
	TextView ratingText;

	/**
	 * Set once in onCreate; an editor is fetched anew for each rating change.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
		
	//Inflate the menu; this adds items to the action bar if it is present.
		public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			getMenuInflater().inflate(R.menu.main, menu);
		
			// findItem returns null if the main menu lacks this id, so both ids must exist in that
			// menu.
			MenuItem menuItem = menu.findItem(R.id.main_menu_bottom_options);
			menuItem.setIntent(new Intent(ListItemActivity90.this, Options.class));
		
			menuItem = menu.findItem(R.id.main_menu_about);
			menuItem.setIntent(new Intent(ListItemActivity90.this, About.class));

			return true;
		}
	
		//This method responds to a selection from the menu items.
		public boolean onOptionsItemSelected(MenuItem menuItem){
			super.onOptionsItemSelected(menuItem);
			Intent iIntent = menuItem.getIntent();
			// An item with no attached intent starts nothing, and returning true marks every
			// selection as handled.
			if(iIntent != null) startActivity(iIntent);
			return true;
		}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
  	  	super.onCreate(savedInstanceState);
	    setContentView(R.layout.list_item_activity_90);
	    ratingText = (TextView)findViewById(R.id.rating);
	    ratingBar = (RatingBar)findViewById(R.id.ratingBar90);
	    ratingBar.setOnRatingBarChangeListener(this);
	    
	    preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // A key that was never saved yields 0, so the bar starts empty.
	    float rating = preferences.getFloat("float90", 0);
	    ratingBar.setRating(rating);
	    ratingBar.setStepSize(0.5f);
	  
    }

   
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
	  
		int numberOfStars = ratingBar.getNumStars();

		editor  = preferences.edit();
		// Saved whether or not the user moved the bar; "numStars" is one key shared by all these
		// screens.
		editor.putFloat("float90", rating);
		editor.putInt("numStars", numberOfStars);
		editor.commit();

		// The text shows 3.5 as "3.5/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(numberOfStars));  
	}

}
