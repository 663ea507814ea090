/*
 * Displays one recipe screen whose star rating survives restarts. onCreate loads the layout,
 * registers this activity as the rating bar's listener and restores the rating saved under
 * "float88", defaulting to 0.0 when that key is absent. Each later change reaches onRatingChanged,
 * which saves the rating and the bar's star count to the default preferences and rewrites the
 * label. The menu handlers attach intents for the options and about screens to two items, then
 * start whichever intent the tapped item carries.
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

public class ListItemActivity88 extends Activity implements RatingBar.OnRatingBarChangeListener {
	TextView ratingText;
	RatingBar ratingBar;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		this.getMenuInflater().inflate(R.menu.main, menu);		
		menu.findItem(R.id.main_menu_bottom_options).setIntent(
				new Intent(this, Options.class));	
		menu.findItem(R.id.main_menu_about).setIntent(
				new Intent(this, About.class));		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		super.onOptionsItemSelected(item);		
		final Intent menuIntent = item.getIntent();
		// Items with no attached intent start nothing, but the method still reports them as
		// handled by returning true.
		if (menuIntent != null) {
			this.startActivity(menuIntent);
		}
		return true;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_88);
		ratingText=(TextView)findViewById(R.id.rating);
		ratingBar=(RatingBar)findViewById(R.id.ratingBar88);
		ratingBar.setOnRatingBarChangeListener(this);	
		preferences= PreferenceManager.getDefaultSharedPreferences(this);
    	float f= preferences.getFloat("float88", 0.0f); 	    
	    ratingBar.setRating(f);	   	
	    ratingBar.setStepSize(0.5f);	    
	}
	public void onRatingChanged(RatingBar ratingBar,float rating,boolean fromUser) {
		int numberOfStars = ratingBar.getNumStars();		
	    editor=preferences.edit();
	    editor.putFloat("float88", rating);
	    // Every rating screen writes this same "numStars" key, so it holds the star count from
	    // whichever screen saved last, unlike the per-screen "float88" rating.
	    editor.putInt("numStars",numberOfStars);
	    editor.commit();
	    // The text shows e.g. "3.5/5".
	    ratingText.setText(String.valueOf(rating)+"/"+String.valueOf(numberOfStars));	 
	}
}
