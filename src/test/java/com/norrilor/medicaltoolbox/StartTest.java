/*
 * Shared helpers for list-screen tests, plus a check of the launch path from splash. rows reads a
 * list's labels, tapRow clicks one row by label and returns the intent it fired, and
 * assertBackOpens presses back on each given screen and checks the screen it starts; the other
 * test classes call these.
 */
package com.norrilor.medicaltoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The labels a list shows, in order. */
	static List<String> rows(ListView list) {
		List<String> shown = new ArrayList<>();
		// Items are cast to String, so this suits only adapters that hold label strings.
		for (int i = 0; i < list.getAdapter().getCount(); i++) shown.add((String) list.getAdapter().getItem(i));
		return shown;
	}

	/** Taps the row with the given label, as a user does, and returns the screen it started. */
	static Intent tapRow(ListActivity menu, String label) {
		ListView list = menu.getListView();
		// indexOf takes the first exact match, so a misspelt or missing label fails the assert
		// instead of clicking row -1.
		int position = rows(list).indexOf(label);
		assertTrue("no row " + label, position >= 0);
		// Clicking by position needs no row view; the menu must then be finishing, because each
		// row handler ends its list.
		list.performItemClick(null, position, position);
		assertTrue(menu.isFinishing());
		return shadowOf(menu).getNextStartedActivity();
	}

	/** Presses back on each screen and sees it finish and start the target. */
	static void assertBackOpens(Class<?> target, Class<?>... screens) {
		for (Class<?> screen : screens) {
			Activity shown = Robolectric.setupActivity(screen.asSubclass(Activity.class));
			// Only the key-down event is sent.
			shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(target.getName(),
					shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
			assertTrue(shown.isFinishing());
		}
	}

	@Test
	public void splashOpensTheMainMenuWhoseRowOpensTheCalculators() throws Exception {
		splash start = Robolectric.buildActivity(splash.class).setup().get();
		// Waits for the splash thread to end, then idles the main looper so whatever it posted
		// runs and the next activity is recorded.
		start.timer.join();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());

		MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// The main menu must show exactly its four labels.
		assertEquals(4, menu.getListView().getAdapter().getCount());
		Intent opened = tapRow(menu, "Medical Calculator");
		assertEquals(calculators.class.getName(), opened.getComponent().getClassName());
		Robolectric.buildActivity(calculators.class, opened).setup();
	}
}
