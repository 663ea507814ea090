/*
 * Shows one recipe screen whose rating bar value persists in the app's default shared preferences
 * under "float77". onCreate restores that value with half-star steps and registers this activity
 * as the bar's listener. onRatingChanged then saves each new value and shows it as text. The menu
 * items carry intents that onOptionsItemSelected starts.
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

public class ListItemActivity77 extends Activity implements RatingBar.OnRatingBarChangeListener{

	TextView ratingText;
   	RatingBar ratingBar;
   	
   	SharedPreferences preferences;
   	SharedPreferences.Editor editor;
   	

   	@Override
   	public boolean onCreateOptionsMenu(Menu menu){
   	super.onCreateOptionsMenu(menu);
   	getMenuInflater().inflate(R.menu.main, menu);
         
   	// Set up the intents for the menu items
        	menu.findItem(R.id.main_menu_bottom_options)
        	.setIntent(new Intent(this, Options.class));
        	menu.findItem(R.id.main_menu_about)
        	.setIntent(new Intent(this, About.class)); 
   	return true;
   	}

   	/**
   	 * Only items given an intent in onCreateOptionsMenu open another screen, and true is returned
   	 * for every item, so the selection is always consumed.
   	 */
   	@Override
   	public boolean onOptionsItemSelected(MenuItem item) {
        	super.onOptionsItemSelected(item);
        	Intent intent = item.getIntent();
        	if (intent != null)
            	startActivity(intent);
        	return true;
   	}
   	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_77);
		ratingText = (TextView) findViewById(R.id.rating);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar77);  
		ratingBar.setOnRatingBarChangeListener(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		float defaultValue = 0;
		float ratings = preferences.getFloat("float77",defaultValue);
		ratingBar.setRating(ratings);
		ratingBar.setStepSize(0.5f);
	}
	
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		int starCount = ratingBar.getNumStars();
		
		editor = preferences.edit();
        editor.putFloat("float77",rating);    
        // Unlike the rating key, "numStars" carries no screen number, so every save from any of
        // these screens overwrites the same stored count.
        editor.putInt("numStars",starCount);
        editor.commit();
		// The label is refreshed only here. With a rating of 2.5 on a five-star bar it reads
		// "2.5/5".
		ratingText.setText(String.valueOf(rating) + "/" + String.valueOf(starCount));
	}

}
