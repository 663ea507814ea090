/*
 * Stores and displays a star rating for one recipe screen, kept under "float5" in the default
 * shared preferences. onCreate restores the saved value into the rating bar and listens for
 * changes; onRatingChanged persists each new rating and the bar's star count, then shows them in
 * the text view. The menu opens the Options and About activities through intents attached to its
 * items.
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

public class ListItemActivity5 extends Activity implements RatingBar.OnRatingBarChangeListener
{
	RatingBar ratingBar;
	TextView ratingText;
	SharedPreferences preferences; 
	SharedPreferences.Editor editor; 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		this.getMenuInflater().inflate(R.menu.main, menu);
		// onOptionsItemSelected relies on these intents, starting whichever one the chosen item
		// carries.
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this, Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this, About.class));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    super.onOptionsItemSelected(item);
	    Intent intent = item.getIntent();
	    if (intent != null)
	    {
	        startActivity(intent);
	    }
	    return true;
	} 

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_activity_5);

		ratingText = (TextView) findViewById(R.id.rating);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar5);
		ratingBar.setOnRatingBarChangeListener(this);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Before any save the default 0 is used, so the bar starts empty.
		float rating = preferences.getFloat("float5", 0);
		ratingBar.setRating(rating);
		// A 0.5 step allows half-star ratings like 2.5.
		ratingBar.setStepSize(0.5f);
	}
	
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
	{
		// A 5-star bar with rating 0.5 gives the text "0.5/5".
		int stars = ratingBar.getNumStars();       

		editor = preferences.edit();
		editor.putFloat("float5", rating);
		editor.putInt("numStars", stars);
		// commit writes synchronously on the calling thread.
		editor.commit();

		// The text shows 3.5 as "3.5/5".
		ratingText.setText(rating + "/" + String.valueOf(stars));
	}
}
