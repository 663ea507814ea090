/*
 * Shows a list screen whose ListView is filled by a HalsAdapter; tapping a row starts the detail
 * activity mapped to that row in onItemClick. The options menu links to the Options and About
 * screens: each menu item carries an Intent, and selecting the item starts that Intent.
 */
package com.ixnotec.deliciousglutenfreerecipes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public class CategorySandwichRecipes extends Activity implements AdapterView.OnItemClickListener {
	ListView list;

	/**
	 * After created, inflate our menu overrides 
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		// onOptionsItemSelected launches the Intents attached here, so it never needs to check
		// item ids.
		menu.findItem(R.id.main_menu_bottom_options).setIntent(new Intent(this, Options.class));
		menu.findItem(R.id.main_menu_about).setIntent(new Intent(this, About.class));
		return true;
	}
	/**
	 * From menu, launch activity
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem){
		super.onOptionsItemSelected(menuItem);
		Intent menuIntent = menuItem.getIntent();
		// Items with no attached Intent do nothing, and true is returned either way.
		if(menuIntent != null)
			startActivity(menuIntent);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView adds content, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.main);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new HalsAdapter(this));
		list.setOnItemClickListener(this);
	}	
	/**
	 * Positions 0 and 1 open ListItemActivity39 and ListItemActivity40. Positions 2 to 10 open
	 * ListItemActivity67 to ListItemActivity75. Any other position falls through every test and
	 * does nothing. The tests are independent, so at most one of them matches a given position.
	 */
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		if(position == 0){
			Intent i = new Intent(this, ListItemActivity39.class);
			startActivity(i);
		}
		if(position == 1){
			Intent i = new Intent(this, ListItemActivity40.class);
			startActivity(i);
		}
		if(position == 2){
			Intent i = new Intent(this, ListItemActivity67.class);
			startActivity(i);
		}	
		if(position == 3){
			Intent i = new Intent(this, ListItemActivity68.class);
			startActivity(i);
		}
		if(position == 4){
			Intent i = new Intent(this, ListItemActivity69.class);
			startActivity(i);
		}
		if(position == 5){
			Intent i = new Intent(this, ListItemActivity70.class);
			startActivity(i);
		}
		if(position == 6){
			Intent i = new Intent(this, ListItemActivity71.class);
			startActivity(i);
		}
		if(position == 7){
			Intent i = new Intent(this, ListItemActivity72.class);
			startActivity(i);
		}
		if(position == 8){
			Intent i = new Intent(this, ListItemActivity73.class);
			startActivity(i);
		}
		if(position == 9){
			Intent i = new Intent(this, ListItemActivity74.class);
			startActivity(i);
		}
		if(position == 10){
			Intent i = new Intent(this, ListItemActivity75.class);
			startActivity(i);
		}
	}
}
