package com.ixnotec.deliciousglutenfreerecipes;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Rows of the sandwich list, titled from R.array.sandwich_recipes in the order that
 * CategorySandwichRecipes.onItemClick opens them.
 */
public class HalsAdapter extends ArrayAdapter<String> {

	public HalsAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1,
				context.getResources().getStringArray(R.array.sandwich_recipes));
	}
}
