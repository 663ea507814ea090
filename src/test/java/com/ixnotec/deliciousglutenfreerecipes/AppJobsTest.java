/*
 * Robolectric tests that start the app's activities as a user would and check the sandwich list,
 * its row taps, the saved recipe ratings, the Options and About menu items and their static
 * screens. Every test goes through start, which builds an activity and runs its lifecycle before
 * the checks. recipeScreens reads the recipe activities from the manifest, and menuScreens puts
 * the list in front of them. Ratings pass through the default SharedPreferences, which only the
 * rating test clears, once before each screen.
 */
package com.ixnotec.deliciousglutenfreerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The app's jobs, each started as a user starts it, and the branches that they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * Used for three things: package manager lookups, resource id lookups by name, and the class
	 * names that started intents are expected to carry.
	 */
	private static final String PACKAGE = "com.ixnotec.deliciousglutenfreerecipes";

	/** Job 1: the launcher intent, resolved by the package manager, opens the sandwich list. */
	@Test
	public void launcherOpensSandwichListWithItsIcon() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(PACKAGE);
		ResolveInfo resolved = pm.resolveActivity(launch, 0);
		// The class is loaded from the resolved name rather than written in, so the test follows
		// whatever the manifest marks as the launcher.
		Activity activity = start(Class.forName(resolved.activityInfo.name), launch);

		assertTrue(activity instanceof CategorySandwichRecipes);
		ListView list = activity.findViewById(R.id.list);
		assertTrue(list.getAdapter() instanceof HalsAdapter);
		assertEquals(11, list.getAdapter().getCount());
		// left_icon is a framework window id, so it is looked up by name in the system resources
		// rather than in R.
		int leftIconId = Resources.getSystem().getIdentifier("left_icon", "id", "android");
		ImageView leftIcon = activity.getWindow().findViewById(leftIconId);
		assertEquals(R.drawable.ic_launcher, shadowOf(leftIcon.getDrawable()).getCreatedFromResId());
	}

	/** Job 2: each row opens the recipe screen that its title names. */
	@Test
	public void rowTapsOpenTheirRecipes() {
		// Recipe numbers in row order: row i must be titled "Recipe " + recipes[i] and must start
		// ListItemActivity with that number, for example row 2 and ListItemActivity67.
		int[] recipes = {39, 40, 67, 68, 69, 70, 71, 72, 73, 74, 75};
		CategorySandwichRecipes activity = (CategorySandwichRecipes) start(CategorySandwichRecipes.class, null);
		ListView list = activity.findViewById(R.id.list);
		for (int position = 0; position < recipes.length; position++) {
			assertEquals("Recipe " + recipes[position], list.getAdapter().getItem(position));
			// The row view is null and the id equals the position.
			list.performItemClick(null, position, position);
			assertEquals(PACKAGE + ".ListItemActivity" + recipes[position],
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Job 3: each recipe screen saves a half-star rating, shows it and opens with it again. */
	@Test
	public void everyRecipeScreenKeepsItsRating() throws Exception {
		SharedPreferences prefs =
				PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		List<Class<?>> screens = recipeScreens();
		assertEquals(83, screens.size());
		for (Class<?> screen : screens) {
			// The numeric suffix of the class name, for example "39" from ListItemActivity39,
			// builds the preference key "float39" and the view id name "ratingBar39".
			String n = screen.getSimpleName().substring("ListItemActivity".length());
			prefs.edit().clear().commit(); // no other screen's rating to read by mistake
			Activity activity = start(screen, null);
			RatingBar bar = ratingBar(activity, n);
			assertEquals(0.5f, bar.getStepSize(), 0f);
			// Setting the rating in code must save it and update the text, which the next asserts
			// check.
			bar.setRating(3.5f);

			assertEquals(screen.getName(), 3.5f, prefs.getFloat("float" + n, 0), 0f);
			// The star count sits under one key that has no recipe suffix, so each screen
			// overwrites it.
			assertEquals(bar.getNumStars(), prefs.getInt("numStars", -1));
			assertEquals(screen.getName(), "3.5/" + bar.getNumStars(),
					((TextView) activity.findViewById(R.id.rating)).getText().toString());
			// A second, fresh instance must read the rating back from preferences when it is
			// created.
			assertEquals(screen.getName(), 3.5f, ratingBar(start(screen, null), n).getRating(), 0f);
		}
	}

	/** Job 4: Options in the menu of the list and of every recipe screen. */
	@Test
	public void menuOptionsStartsOptions() throws Exception {
		for (Class<?> screen : menuScreens()) {
			assertEquals(screen.getName(), Options.class.getName(),
					selectFromMenu(start(screen, null), R.id.main_menu_bottom_options));
		}
	}

	/** Job 5: About in the same menus. */
	@Test
	public void menuAboutStartsAbout() throws Exception {
		for (Class<?> screen : menuScreens()) {
			assertEquals(screen.getName(), About.class.getName(),
					selectFromMenu(start(screen, null), R.id.main_menu_about));
		}
	}

	/** Jobs 6 and 7: About and Options open on their static text. */
	@Test
	public void aboutAndOptionsShowTheirText() {
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.about_text),
				contentText(start(About.class, null)));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.options_text),
				contentText(start(Options.class, null)));
	}

	@Test
	public void positionsOutsideTheListStartNothing() {
		CategorySandwichRecipes activity = (CategorySandwichRecipes) start(CategorySandwichRecipes.class, null);
		// Parent and view are passed as null, one position before the first row and one after the
		// last of the 11 rows.
		activity.onItemClick(null, null, -1, -1);
		activity.onItemClick(null, null, 11, 11);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void unratedScreensOpenEmpty() throws Exception {
		SharedPreferences prefs =
				PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Nothing in this test writes a rating, so each screen must open at zero and must not
		// create its key.
		for (Class<?> screen : recipeScreens()) {
			String n = screen.getSimpleName().substring("ListItemActivity".length());
			assertEquals(screen.getName(), 0f, ratingBar(start(screen, null), n).getRating(), 0f);
			assertFalse(screen.getName(), prefs.contains("float" + n));
		}
	}

	@Test
	public void menuItemWithoutIntentStartsNothingAndIsHandled() throws Exception {
		for (Class<?> screen : menuScreens()) {
			Activity activity = start(screen, null);
			// A RoboMenuItem carries no intent, so the selection must report the event as handled
			// and still start nothing.
			assertTrue(screen.getName(), activity.onOptionsItemSelected(new RoboMenuItem(R.id.main_menu_about)));
			assertNull(screen.getName(), shadowOf(activity).getNextStartedActivity());
		}
	}

	/**
	 * The cast is unchecked because the classes come from reflection or from the manifest.
	 */
	@SuppressWarnings("unchecked")
	private static Activity start(Class<?> type, Intent intent) {
		// setup() takes the activity through create, start, resume and visible before it is
		// returned.
		return Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
	}

	/** The recipe screens that the manifest declares. */
	private static List<Class<?>> recipeScreens() throws Exception {
		// GET_ACTIVITIES is the flag that fills the activities array; without it the array is not
		// filled.
		ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(PACKAGE, PackageManager.GET_ACTIVITIES).activities;
		List<Class<?>> screens = new ArrayList<>();
		for (ActivityInfo info : declared) {
			// Only names that end in ListItemActivity followed by digits match, so Options, About
			// and the list are left out.
			if (info.name.matches(".*\\.ListItemActivity\\d+")) {
				screens.add(Class.forName(info.name));
			}
		}
		return screens;
	}

	private static List<Class<?>> menuScreens() throws Exception {
		List<Class<?>> screens = recipeScreens();
		// Index 0 puts the list first, so it is checked before the recipe screens.
		screens.add(0, CategorySandwichRecipes.class);
		return screens;
	}

	private static RatingBar ratingBar(Activity activity, String n) {
		return activity.findViewById(
				activity.getResources().getIdentifier("ratingBar" + n, "id", PACKAGE));
	}

	/** Opens the menu the activity builds, selects the item and names the activity it started. */
	private static String selectFromMenu(Activity activity, int itemId) {
		activity.openOptionsMenu();
		Menu menu = shadowOf(activity).getOptionsMenu();
		// performIdentifierAction is false when no item has this id, so a menu without the item
		// fails here rather than on a null intent.
		assertTrue(menu.performIdentifierAction(itemId, 0));
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String contentText(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The layout's root is taken as the first child of the content frame and must be a
		// TextView; any other view makes the cast fail.
		return ((TextView) content.getChildAt(0)).getText().toString();
	}
}
