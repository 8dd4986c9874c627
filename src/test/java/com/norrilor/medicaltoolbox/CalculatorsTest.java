/*
 * Drives each calculator screen under Robolectric the way a user does: it fills fields, picks a
 * spinner unit and taps buttons, then reads the result view or the latest toast. Small helpers
 * type into fields by id, select units and tap, and each action is followed by idling the main
 * looper so posted work such as spinner listeners and dialog clicks has run before any assertion.
 * SCREENS ties each row of the calculators list, by position, to the screen class that row must
 * start. StartTest supplies the row-tapping and back-key checks.
 */
package com.norrilor.medicaltoolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	/**
	 * Order must match calculators.items, because row i is expected to start SCREENS[i]; the
	 * lone-decimal test relies on index 0 being the pregnancy screen, which it skips.
	 */
	static final Class<?>[] SCREENS = { preg.class, creatinine.class, qtc.class, maintainance.class,
			osmo.class, burns.class, map.class, bicarb.class, energy.class, gap.class, bsa.class };

	/**
	 * Runs every task queued on the main looper; without it, clicks and spinner selections whose
	 * effects are posted would not be visible yet.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types each value into the EditText at the same place in ids. */
	private static void type(Activity screen, int[] ids, String... values) {
		// Values are read by the same index, so values needs at least as many entries as ids;
		// extra values are ignored.
		for (int i = 0; i < ids.length; i++) {
			((TextView) screen.findViewById(ids[i])).setText(values[i]);
		}
	}

	/** Picks a weight unit: 0 kg, 1 lb, 2 g. */
	private static void unit(Activity screen, int position) {
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(position);
		idle();
	}

	private static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/** Taps Calculate and returns what the result view shows. */
	private static String calculate(Activity screen) {
		// On each screen that uses this helper, button1 is Calculate and textView6 holds the
		// result; on the empty-field path the result stays blank.
		tap(screen, R.id.button1);
		return ((TextView) screen.findViewById(R.id.textView6)).getText().toString();
	}

	/**
	 * TWO and THREE fill fields starting at editText1, while WEIGHT_AND_OTHER starts at editText2
	 * for the burns, bicarbonate and BSA screens, where editText2 takes the weight.
	 */
	private static final int[] TWO = { R.id.editText1, R.id.editText2 };
	private static final int[] THREE = { R.id.editText1, R.id.editText2, R.id.editText3 };
	private static final int[] WEIGHT_AND_OTHER = { R.id.editText2, R.id.editText3 };

	@Test
	public void eachRowOfTheListStartsItsCalculator() {
		// The length 11 must match SCREENS; a fresh list is set up each round because tapRow
		// requires the tapped list to finish.
		assertEquals(11, calculators.items.length);
		for (int i = 0; i < SCREENS.length; i++) {
			calculators list = Robolectric.setupActivity(calculators.class);
			assertEquals(11, list.getListView().getAdapter().getCount());
			Intent opened = StartTest.tapRow(list, calculators.items[i]);
			assertEquals(SCREENS[i].getName(), opened.getComponent().getClassName());
			// Starting the screen with the real intent checks that it can be created, not only
			// that it is named.
			Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), opened).setup();
		}
	}

	@Test
	public void backOnEveryCalculatorReopensTheList() {
		StartTest.assertBackOpens(calculators.class, SCREENS);
	}

	/**
	 * Sets the date on the latest dialog and presses its positive button; the month is passed
	 * minus one because DatePicker months count from zero.
	 */
	private static void pickDate(LocalDate date) {
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * The expected text is worked out at run time because the screen measures from today; for
	 * example, 45 days gives 45 / 7 = 6 weeks and 45 % 7 = 3 days.
	 */
	private static String sinceToday(LocalDate lmp) {
		long days = ChronoUnit.DAYS.between(lmp, LocalDate.now());
		return days / 7 + " weeks " + days % 7 + " days";
	}

	@Test
	public void pregnancyDatesAre280DaysApart() {
		preg screen = Robolectric.setupActivity(preg.class);
		Button lmp = screen.findViewById(R.id.button2);
		Button edd = screen.findViewById(R.id.button20);
		TextView since = screen.findViewById(R.id.textView3);

		// Picking an LMP 45 days ago must fill the LMP button as zero-padded dd/MM/yyyy, set the
		// EDD 280 days later without padding, and show 6 weeks 3 days elapsed.
		LocalDate period = LocalDate.now().minusDays(45);
		tap(screen, R.id.button2);
		pickDate(period);
		LocalDate due = period.plusDays(280);
		assertEquals(String.format("%02d/%02d/%d", period.getDayOfMonth(), period.getMonthValue(),
				period.getYear()), lmp.getText().toString());
		assertEquals("EDD: " + due.getDayOfMonth() + "/" + due.getMonthValue() + "/" + due.getYear(),
				edd.getText().toString());
		assertEquals("6 weeks 3 days", since.getText().toString());

		// Picking a due date works backward: 1 March 2027 minus 280 days is 25 May 2026, which the
		// LMP button shows in its own spaced format.
		LocalDate dueDate = LocalDate.of(2027, 3, 1);
		tap(screen, R.id.button20);
		pickDate(dueDate);
		assertEquals("01/03/2027", edd.getText().toString());
		assertEquals("LMP:25 / 5 / 2026", lmp.getText().toString());
		assertEquals(sinceToday(LocalDate.of(2026, 5, 25)), since.getText().toString());
	}

	@Test
	public void creatinineClearanceBySexUnitsAndWeightUnit() {
		ActivityController<creatinine> controller = Robolectric.buildActivity(creatinine.class).setup();
		creatinine screen = controller.get();
		type(screen, THREE, "40", "72", "1.0");
		// No sex has been chosen yet, so Calculate leaves the result blank and only shows a toast.
		assertEquals("", calculate(screen));
		assertEquals("Please fill form completely", ShadowToast.getTextOfLatestToast());

		tap(screen, R.id.radioButton1);
		// (140 - 40) x 72 / (72 x 1.0)
		assertEquals("Creatinine Clearance:\n100.0 mL/min", calculate(screen));
		// Unit 2 is grams, so 72000 means 72 kg; the toggle then switches creatinine to umol/L,
		// where 88 is used as entered.
		unit(screen, 2);
		type(screen, THREE, "40", "72000", "88");
		tap(screen, R.id.toggleButton1);
		// A rotation brings the toggle back checked, and the umol/L formula must follow it.
		screen = controller.recreate().get();
		// Sex is chosen again on the recreated screen before the hint and the result are read.
		tap(screen, R.id.radioButton1);
		assertEquals("umol/L", ((TextView) screen.findViewById(R.id.editText3)).getHint().toString());
		// 100 x 1.23 x 72 / 88 = 100.636
		assertEquals("Creatinine Clearance:\n100.64 mL/min", calculate(screen));

		tap(screen, R.id.radioButton2);
		// 100 x 1.04 x 72 / 88 = 85.09
		assertEquals("Creatinine Clearance:\n85.09 mL/min", calculate(screen));
		// Toggling back to mg/dL with kilograms gives the female mg/dL path, where the male result
		// of 100 is scaled by 0.85.
		tap(screen, R.id.toggleButton1);
		unit(screen, 0);
		type(screen, THREE, "40", "72", "1.0");
		// 100 x 72 x 0.85 / 72
		assertEquals("Creatinine Clearance:\n85.0 mL/min", calculate(screen));
	}

	@Test
	public void qtcMapAndAnionGapAndTheirEmptyFieldToast() {
		qtc qt = Robolectric.setupActivity(qtc.class);
		// With both fields empty, the QTc screen shows a toast and no result.
		assertEquals("", calculate(qt));
		assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
		type(qt, TWO, "90", "400");
		// 400 / sqrt(60 / 90)
		assertEquals("Corrected QT Interval:\n489.9 msec", calculate(qt));

		map pressure = Robolectric.setupActivity(map.class);
		// (120 + 2 x 80) / 3 = 93.33 after rounding to two places.
		type(pressure, TWO, "120", "80");
		assertEquals("Mean Arterial Pressure:\n93.33 mm Hg", calculate(pressure));

		gap anion = Robolectric.setupActivity(gap.class);
		// 140 - (104 + 24) = 12.
		type(anion, THREE, "140", "104", "24");
		assertEquals("Anion gap:\n12.0 mEq/L", calculate(anion));
	}

	@Test
	public void aLoneDecimalPointGetsTheToastOnEveryCalculator() {
		// Starts at 1 to leave out the pregnancy screen; radioButton1 is tapped where it exists so
		// that a missing sex choice is not what raises the toast, and a lone '.' goes into every
		// field the screen has.
		for (int i = 1; i < SCREENS.length; i++) {
			Activity screen = Robolectric.setupActivity(SCREENS[i].asSubclass(Activity.class));
			if (screen.findViewById(R.id.radioButton1) != null) {
				tap(screen, R.id.radioButton1);
			}
			for (int id : THREE) {
				if (screen.findViewById(id) != null) {
					((TextView) screen.findViewById(id)).setText(".");
				}
			}
			int shown = ShadowToast.shownToastCount();
			tap(screen, R.id.button1);
			// Each screen must raise exactly one new toast; the class name in the message tells
			// which screen failed.
			assertEquals(SCREENS[i].getSimpleName(), shown + 1, ShadowToast.shownToastCount());
		}
	}

	/**
	 * Fills only the weight field and returns the bolus and maintenance texts, which sit in
	 * textView6 and textView7.
	 */
	private static String[] fluids(maintainance screen, String weight) {
		type(screen, new int[] { R.id.editText2 }, weight);
		tap(screen, R.id.button1);
		return new String[] { ((TextView) screen.findViewById(R.id.textView6)).getText().toString(),
				((TextView) screen.findViewById(R.id.textView7)).getText().toString() };
	}

	@Test
	public void maintenanceFluidsFollowThe421Rule() {
		maintainance screen = Robolectric.setupActivity(maintainance.class);
		// For 8 kg the bolus is 20 x 8 = 160 mL and the rate 4 x 8 = 32 mL/hr; 15 kg gives 40 + 2
		// x 5 = 50, and 30 kg gives 40 + 20 + 10 = 70 with a bolus of 600.
		String[] eight = fluids(screen, "8");
		assertEquals("Bolus:\n160.0 mL", eight[0]);
		assertEquals("Maintainance:\n32.0 mL/hr", eight[1]);
		assertEquals("Maintainance:\n50.0 mL/hr", fluids(screen, "15")[1]);
		String[] thirty = fluids(screen, "30");
		assertEquals("Maintainance:\n70.0 mL/hr", thirty[1]);
		assertEquals("Bolus:\n600.0 mL", thirty[0]);
		unit(screen, 1);
		// 50 lb = 22.6796 kg: 60 + 2.6796 mL/hr
		String rate = fluids(screen, "50")[1];
		// The pound result is not rounded, so everything but digits and dots is stripped from the
		// label and the number is compared within a small tolerance.
		assertEquals(62.6796, Double.parseDouble(rate.replaceAll("[^0-9.]", "")), 1e-9);
	}

	@Test
	public void osmolalityInSiAndMetricUnits() {
		ActivityController<osmo> controller = Robolectric.buildActivity(osmo.class).setup();
		osmo screen = controller.get();
		type(screen, THREE, "140", "5", "5");
		// SI default: 2 x 140 + 5 + 5 = 290; the unit text has a space here but none after the
		// toggle, and both strings are matched exactly.
		assertEquals("Serum osm: 290.0 mmol/kg", calculate(screen));
		tap(screen, R.id.toggleButton1);
		// Recreating the activity confirms the toggled units survive a rotation.
		screen = controller.recreate().get();
		type(screen, THREE, "140", "14", "90");
		// 280 + 14 / 2.8 + 90 / 18
		assertEquals("Serum osm: 290.0mOsm/kg", calculate(screen));
	}

	@Test
	public void burnsBicarbonateBsaAndEnergyWithOtherWeightUnits() {
		burns parkland = Robolectric.setupActivity(burns.class);
		type(parkland, WEIGHT_AND_OTHER, "70", "20");
		// 4 x 70 x 20 = 5600 mL, shown as 5.6 L.
		assertEquals("TOTAL Fluid requirements:\n5.6 L", calculate(parkland));
		unit(parkland, 1);
		type(parkland, WEIGHT_AND_OTHER, "154", "20");
		// 20 x 154 x 4 x 0.453592 / 1000 = 5.588
		assertEquals("TOTAL Fluid requirements:\n5.59 L", calculate(parkland));

		bicarb deficit = Robolectric.setupActivity(bicarb.class);
		type(deficit, WEIGHT_AND_OTHER, "70", "14");
		// With 14 entered the factor is 10, as in the pound trace below, so 0.4 x 70 x 10 = 280.
		assertEquals("Bicarbonate Deficit:\n280.0 mEq", calculate(deficit));
		unit(deficit, 1);
		type(deficit, WEIGHT_AND_OTHER, "154", "14");
		// 0.1814368 x 154 x 10 = 279.41
		assertEquals("Bicarbonate Deficit:\n279.41 mEq", calculate(deficit));

		bsa body = Robolectric.setupActivity(bsa.class);
		type(body, WEIGHT_AND_OTHER, "80", "180");
		// sqrt(180 x 80 / 3600) = 2.0 and 80 / 1.8^2 = 24.69; entering 80000 g must give the same
		// pair.
		assertEquals("BSA 2.0\nBMI 24.69", calculate(body));
		unit(body, 2);
		type(body, WEIGHT_AND_OTHER, "80000", "180");
		assertEquals("BSA 2.0\nBMI 24.69", calculate(body));

		energy basal = Robolectric.setupActivity(energy.class);
		// radioButton1 picks the men's formula and radioButton2 the women's, and the result label
		// names which one ran.
		tap(basal, R.id.radioButton1);
		type(basal, THREE, "40", "80", "180");
		// 66.5 + 13.75 x 80 + 5.003 x 180 - 6.775 x 40
		assertEquals("Men's Basal Energy Expenditure:\n1796.04 kcal/day", calculate(basal));
		tap(basal, R.id.radioButton2);
		unit(basal, 2);
		type(basal, THREE, "30", "60000", "165");
		// 655.1 + 9.563 x 60 + 1.85 x 165 - 4.676 x 30
		assertEquals("Women's Basal Energy Expenditure:\n1393.85 kcal/day", calculate(basal));
	}
}
