/*
 * Checks the main menu's reference screens and its row adapter under Robolectric. Screens are
 * opened by tapping a real menu row, and their visible text is then gathered by walking the whole
 * view tree. The abbreviation search is driven through its EditText, with every looper idled so
 * that filter results reach the list. Row icons are read back as drawable resource ids, including
 * how saved preference flags switch a row's icon.
 */
package com.norrilor.medicaltoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Opens a main-menu row and the screen it starts. */
	private static Activity openFromMenu(String label, Class<? extends Activity> screen) {
		// Each open uses a fresh main menu, because tapRow finishes the menu it taps.
		Intent opened = StartTest.tapRow(Robolectric.setupActivity(MainActivity.class), label);
		assertEquals(screen.getName(), opened.getComponent().getClassName());
		return Robolectric.buildActivity(screen, opened).setup().get();
	}

	private static String shownText(Activity screen) {
		List<String> texts = new ArrayList<>();
		// Starts at the decor view, so the text of every TextView on screen, buttons and fields
		// included, is joined in depth-first order, one per line.
		collect(screen.getWindow().getDecorView(), texts);
		return String.join("\n", texts);
	}

	private static void collect(android.view.View view, List<String> texts) {
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	@Test
	public void referenceScreensOpenFromTheMenuAndShowTheirText() {
		String labValues = shownText(openFromMenu("Normal Lab Values", normalab.class));
		assertTrue(labValues, labValues.contains("Sodium: 135–145 mmol/L"));
		assertTrue(labValues, labValues.contains("Creatinine, men: 60–110 umol/L (0.7–1.2 mg/dL)"));
		String volumes = shownText(openFromMenu("Volumetrics", volumes.class));
		assertTrue(volumes, volumes.contains("Adult men: 60% of body weight"));
	}

	private static void idleAll() {
		// Three rounds over all loopers let filter work posted on one looper, and the results it
		// posts to another, settle before the list is read.
		for (int round = 0; round < 3; round++) {
			for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
		}
	}

	@Test
	public void abbreviationSearchNarrowsByWordPrefix() {
		Activity screen = openFromMenu("Abbreviations", abbr.class);
		ListView list = screen.findViewById(R.id.list_view);
		EditText search = screen.findViewById(R.id.inputSearch);
		int all = list.getAdapter().getCount();

		search.setText("kid");
		idleAll();
		assertTrue(StartTest.rows(list).contains("CKD - chronic kidney disease"));
		assertTrue(StartTest.rows(list).contains("KUB - kidney, ureter, bladder"));
		// Each row must contain kid at its start or right after a space, that is, at the start of
		// a word.
		for (String row : StartTest.rows(list)) assertTrue(row, row.toLowerCase().matches("(.* )?kid.*"));

		// The text ney sits inside kidney but starts no word, so no row matches.
		search.setText("ney");
		idleAll();
		assertEquals(0, list.getAdapter().getCount());

		// Clearing the search restores the full count seen before filtering.
		search.setText("");
		idleAll();
		assertEquals(all, list.getAdapter().getCount());
	}

	private static int icon(ListView list, ListAdapter adapter, int position) {
		// Passing null as the convert view makes the adapter build a fresh row; the drawable is
		// traced back to the resource it was created from.
		ImageView logo = adapter.getView(position, null, list).findViewById(R.id.logos);
		return shadowOf(logo.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void menuRowsShowTheirIconsAndGuidelineFlags() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		ListView list = menu.getListView();
		ListAdapter mainRows = list.getAdapter();
		assertEquals(R.drawable.normalval, icon(list, mainRows, 0));
		assertEquals(R.drawable.abbreviations, icon(list, mainRows, 1));
		assertEquals(R.drawable.vol, icon(list, mainRows, 2));
		assertEquals(R.drawable.calc, icon(list, mainRows, 3));

		// An unknown label gets pos, and the two condition labels show no until their flags are
		// set.
		MobileArrayAdapter rows = new MobileArrayAdapter(menu,
				new String[] { "Not a menu label", "Depression", "Coeliac Disease" });
		assertEquals(R.drawable.pos, icon(list, rows, 0));
		assertEquals(R.drawable.no, icon(list, rows, 1));
		assertEquals(R.drawable.no, icon(list, rows, 2));

		menu.getSharedPreferences("medicaltoolboxprefs", Context.MODE_PRIVATE).edit()
				.putBoolean("Depression", true).putBoolean("Coeliac Disease", true).commit();
		// Setting both keys turns Depression to yes while Coeliac Disease stays no; the next edit
		// shows that the Coeliac Disease row follows the Pain key instead.
		assertEquals(R.drawable.yes, icon(list, rows, 1));
		assertEquals(R.drawable.no, icon(list, rows, 2));
		menu.getSharedPreferences("medicaltoolboxprefs", Context.MODE_PRIVATE).edit()
				.putBoolean("Depression", false).putBoolean("Pain", true).commit();
		assertEquals(R.drawable.no, icon(list, rows, 1));
		assertEquals(R.drawable.yes, icon(list, rows, 2));
	}

	@Test
	public void backOnTheMenuScreensOpensTheMainMenu() {
		StartTest.assertBackOpens(MainActivity.class, normalab.class, volumes.class, abbr.class,
				calculators.class);
	}
}
