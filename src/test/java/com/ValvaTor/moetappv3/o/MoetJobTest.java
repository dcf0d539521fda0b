/*
 * Tests the MOET job from Start MOET through FillUp, FillUp2 and Recomendation, checks
 * Recomendation's arithmetic directly, and checks DbHelper's log tables. The static helpers here
 * are also used by HomeJobsTest: idle flushes the main looper, and tap, pick, next, dialog and
 * press act on the screen and then idle, so every assertion sees the result of the action. fillUp,
 * fillUp2 and plan build the form one page further each time, so a test can start at any page with
 * known data. Location and storage permissions are granted before each test.
 */
package com.ValvaTor.moetappv3.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Most tests run the whole flow in one Robolectric application, so data saved as record "1" by one
 * page is read by the next.
 */
@RunWith(RobolectricTestRunner.class)
public class MoetJobTest {

	/**
	 * Checkbox labels, tapped by their text; entry i is priced through PRICES[i].
	 */
	static final String[] FERTILIZERS = { "Urea (46-0-0)", "Complete (14-14-14)",
			"Muriate of Potash (0-0-60)", "Solophos (0-18-0)", "Ammonium Sulfate (21-0-0)",
			"Ammophos (16-20-0)", "Zinc Sulfate" };
	/**
	 * Price field ids in the same order as FERTILIZERS. Ammophos (18-46-0) has no entry, so
	 * fillUp2 prices it separately.
	 */
	static final int[] PRICES = { R.id.ureaPrice, R.id.completePrice, R.id.muriateOfPotashPrice,
			R.id.soloPhosPrice, R.id.ammoSulPrice, R.id.ammoPhosPrice, R.id.zincPrice };

	@Before
	public void grantPermissions() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/**
	 * Runs work posted to the main looper, such as listeners, dialogs and sent-intent results, so
	 * a following assertion sees its effect.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Throws NullPointerException when no view shows the text.
	 */
	static void tap(Activity activity, String text) {
		StartApp.findText(activity.getWindow().getDecorView(), text).performClick();
		idle();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Selects the item by its adapter position and idles so selection listeners run. A label that
	 * is missing gives position -1.
	 */
	static void pick(Activity activity, int id, String item) {
		Spinner spinner = (Spinner) activity.findViewById(id);
		spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item));
		idle();
	}

	/**
	 * Fails unless the last started intent targets expected, then builds that activity from the
	 * same intent so its extras carry over. Robolectric removes the intent it returns, so a later
	 * call sees only newer starts.
	 */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return activity;
	}

	/**
	 * Idles first so a dialog shown by posted work already exists.
	 */
	static AlertDialog dialog() {
		idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/**
	 * Searches the view tree depth-first and returns the first EditText found, or null; a dialog's
	 * input sits nested inside its layout.
	 */
	static EditText dialogInput(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			EditText found = dialogInput(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * setup runs create, start and resume; the idle lets posted startup work finish, such as the
	 * drawer's first selection and the location check.
	 */
	static MainActivity home() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/** Home's Start MOET, then the farmer's and farm's data of a wet season, transplanted. */
	static FillUp fillUp(boolean hybrid) {
		// Fixed values that later tests read back from the database; "80" and "50" are the
		// previous yield and the weight.
		MainActivity main = home();
		tap(main, "Start MOET");
		FillUp fillUp = next(main, FillUp.class);
		type(fillUp, R.id.farmerName, "Juan Dela Cruz");
		type(fillUp, R.id.brgy, "Bantug");
		type(fillUp, R.id.cpNum, "09171234567");
		type(fillUp, R.id.prevYld, "80");
		type(fillUp, R.id.weight, "50");
		// The province is picked before the municipality because picking a province replaces the
		// municipality list.
		pick(fillUp, R.id.province, "Nueva Ecija");
		pick(fillUp, R.id.municipality, "Guimba");
		pick(fillUp, R.id.nextVariety, "PSB Rc82");
		pick(fillUp, R.id.prevVariety, "NSIC Rc216");
		((RadioButton) fillUp.findViewById(R.id.wetSeason)).setChecked(true);
		((RadioButton) fillUp.findViewById(R.id.transplanting)).setChecked(true);
		((RadioButton) fillUp.findViewById(R.id.strawYes)).setChecked(true);
		((RadioButton) fillUp.findViewById(hybrid ? R.id.hybridYes : R.id.hybridNo)).setChecked(true);
		return fillUp;
	}

	/** FillUp2 with weights read and the given fertilizers ticked, each priced 1000. */
	static FillUp2 fillUp2(boolean hybrid, String... fertilizers) {
		// Builds a fresh FillUp and continues from it.
		return fillUp2(fillUp(hybrid), fertilizers);
	}

	/**
	 * Taps Next, picks the Weight unit and types the seven readings in the order Complete, N, P,
	 * K, S, Cu, Zn, then ticks each fertilizer and types a price of 1000.
	 */
	static FillUp2 fillUp2(FillUp fillUp, String... fertilizers) {
		tap(fillUp, "Next");
		FillUp2 fillUp2 = next(fillUp, FillUp2.class);
		tap(fillUp2, "Weight");
		int[] inputs = { R.id.weightCompInput, R.id.weightNInput, R.id.weightPInput, R.id.weightKInput,
				R.id.weightSInput, R.id.weightCuInput, R.id.weightZnInput };
		String[] readings = { "60", "20", "55", "50", "40", "59", "45" };
		for (int i = 0; i < inputs.length; i++) {
			type(fillUp2, inputs[i], readings[i]);
		}
		for (String fertilizer : fertilizers) {
			tap(fillUp2, fertilizer);
			int i = Arrays.asList(FERTILIZERS).indexOf(fertilizer);
			// A name missing from FERTILIZERS, used here for Ammophos (18-46-0), goes to the
			// ammoPhos1846Price field.
			type(fillUp2, i < 0 ? R.id.ammoPhos1846Price : PRICES[i], "1000");
		}
		return fillUp2;
	}

	/**
	 * Taps Compute and returns the opened Recomendation.
	 */
	static Recomendation plan(boolean hybrid, String... fertilizers) {
		FillUp2 fillUp2 = fillUp2(hybrid, fertilizers);
		tap(fillUp2, "Compute");
		return next(fillUp2, Recomendation.class);
	}

	@Test
	public void startMoetIsBlockedOnlyByTenFailedMessages() {
		MainActivity main = home();
		DbHelper db = new DbHelper(main);
		for (int i = 1; i <= 10; i++) {
			db.failedSMS("REC=" + i, "0");
		}
		tap(main, "Start MOET");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have 10 failed messages"));
		assertNull(shadowOf(main).getNextStartedActivity());

		db.deleteFailedSMS(10);
		tap(main, "Start MOET");
		next(main, FillUp.class);
	}

	@Test
	public void fillUpSavesTheFarmOnlyWhenComplete() {
		FillUp fillUp = fillUp(false);
		type(fillUp, R.id.cpNum, "");
		tap(fillUp, "Next");
		assertEquals("Please Fill-Up All Information!", ShadowToast.getTextOfLatestToast());
		type(fillUp, R.id.cpNum, "09171234567");
		pick(fillUp, R.id.prevVariety, "Select Variety");
		tap(fillUp, "Next");
		assertNull(shadowOf(fillUp).getNextStartedActivity());

		pick(fillUp, R.id.prevVariety, "NSIC Rc216");
		tap(fillUp, "Next");
		next(fillUp, FillUp2.class);
		DbHelper db = new DbHelper(fillUp);
		assertEquals("Guimba", db.getMun("1"));
		assertEquals("09171234567", db.getFarmerNum("1"));
		assertEquals("PSB Rc82", db.getNextVarCode("1"));
		assertEquals("80", db.getPrevYld("1"));
		assertEquals("Wet Season", db.getPlantMonth("1"));
		assertEquals("1", db.getCropEstablishment("1"));
		assertEquals("0", db.getHybrid());
		assertEquals("1", db.getstrawInc("1"));
		assertEquals("1", db.getFarmSize("1"));
	}

	@Test
	public void fillUp2ChecksInOrderSavesAndRefills() {
		FillUp2 fillUp2 = fillUp2(false, "Urea (46-0-0)", "Zinc Sulfate");
		type(fillUp2, R.id.weightSInput, "");
		tap(fillUp2, "Compute");
		assertEquals("Please Fill-Up All Information!", ShadowToast.getTextOfLatestToast());
		type(fillUp2, R.id.weightSInput, "40");
		type(fillUp2, R.id.zincPrice, "");
		tap(fillUp2, "Compute");
		assertEquals("Please Fill-Up Price for Zinc Sulfate!", ShadowToast.getTextOfLatestToast());
		type(fillUp2, R.id.zincPrice, "1700");
		fillUp2.inputModeVal = "";
		tap(fillUp2, "Compute");
		assertEquals("Please select MOET result unit!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(fillUp2).getNextStartedActivity());

		tap(fillUp2, "Tiller count");
		tap(fillUp2, "Compute");
		next(fillUp2, Recomendation.class);
		// An unticked fertilizer's price is saved as "0", and readings are saved as doubles, so N
		// "20" comes back as "20.0".
		DbHelper db = new DbHelper(fillUp2);
		assertEquals("1000", db.getUreaPrice("1"));
		assertEquals("1700", db.getZincPrice("1"));
		assertEquals("0", db.getCompletePrice("1"));
		assertEquals("1", db.getUrea("1"));
		assertEquals("20.0", db.getN("1"));
		assertEquals("tiller", db.getInputVal());

		// A new FillUp2 fills itself from record "1": the readings, the prices, the tiller unit
		// with its label, and only the ticked fertilizers' price fields enabled.
		FillUp2 again = Robolectric.buildActivity(FillUp2.class).setup().get();
		assertEquals("40.0", text(again, R.id.weightSInput));
		assertEquals("1700", text(again, R.id.zincPrice));
		assertTrue(((RadioButton) again.findViewById(R.id.RBtiller)).isChecked());
		assertEquals("Tiller Count of Complete", text(again, R.id.weightCompleteText));
		assertTrue(again.findViewById(R.id.ureaPrice).isEnabled());
		assertTrue(!again.findViewById(R.id.completePrice).isEnabled());
		// Reset must confirm through a dialog before returning to MainActivity.
		tap(again, "Reset");
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		next(again, MainActivity.class);
	}

	@Test
	public void recommendationOpensOnOption1AndEachOptionFillsTheTable() {
		Recomendation rec = plan(false, FERTILIZERS);
		assertTrue(text(rec, R.id.farmerInfo).startsWith("Name: Juan Dela Cruz\nAddress: Bantug, Guimba, Nueva Ecija"));
		assertTrue(text(rec, R.id.farmerInfo2).startsWith("Variety: \tPSB Rc82 (Penaranda)"));
		assertEquals("Recommended Rate: " + rec.NFINAL + " - " + rec.PFINAL + " - " + rec.KFINAL + " - "
				+ rec.SFINAL, text(rec, R.id.recRate));
		assertTrue(rec.NFINAL > 0 && rec.PFINAL > 0 && rec.KFINAL > 0);
		// NSIC Rc216's straw = 1.0 * grain + 0.3, and 80 cavans of 50 kg are 4 t of grain.
		assertEquals(4.3, rec.strawPrev, 1e-9);
		assertEquals("DAT\nDays After Transplanting", text(rec, R.id.days));
		assertEquals("21-27", text(rec, R.id.pinakaSuwiDays));
		assertEquals("Pagbibinat", text(rec, R.id.binat));
		assertEquals("31-37", text(rec, R.id.binatDays));
		assertEquals("42-48", text(rec, R.id.lihiDays));
		assertEquals("Urea", text(rec, R.id.row1Label));
		assertTrue(text(rec, R.id.row1Suwi).contains("kgs\n"));
		assertTrue(text(rec, R.id.grandTotal).startsWith("P "));
		assertTrue(text(rec, R.id.disclaimer).startsWith("The potential yield of PSB Rc82 (Penaranda)"));
		assertEquals(View.GONE, rec.findViewById(R.id.opt2a).getVisibility());

		tap(rec, "Option 2");
		assertEquals("AmmoPhos\n(16-20-0)", text(rec, R.id.row4Label));
		tap(rec, "Option 3");
		assertEquals("Complete", text(rec, R.id.row1Label));
		tap(rec, "Option 4");
		assertEquals("Option 4", text(rec, R.id.optTV));
		assertEquals("Complete", text(rec, R.id.row1Label));
		assertTrue(!text(rec, R.id.row1Suwi).equals(""));
	}

	@Test
	public void option2aShowsOnlyWithAmmoPhos1846AndHybridMovesTheStages() {
		Recomendation rec = plan(true, "Urea (46-0-0)", "Muriate of Potash (0-0-60)",
				"Ammophos (18-46-0)");
		assertEquals(View.VISIBLE, rec.findViewById(R.id.opt2a).getVisibility());
		assertEquals("Paglilihi", text(rec, R.id.binat));
		assertEquals("Pamumulaklak", text(rec, R.id.lihi));
		assertEquals("42-48", text(rec, R.id.binatDays));
		assertEquals("55-61", text(rec, R.id.lihiDays));
		assertTrue(rec.SERec.startsWith("42-48,") && rec.SERec.contains(",SP,"));

		// Urea at PI is N at PI divided by urea's 46% N, rounded by rec.format; for example piN 23
		// gives 50 kg. Options 3 and 2a must give the same figure.
		double piUrea = Double.valueOf(rec.format.format(rec.piN / .46));
		tap(rec, "Option 3");
		assertEquals(piUrea, rec.ureaPI, 0);
		tap(rec, "Option 2a");
		assertEquals("Option 2a - Using AmmoPhos (18-46-0)", text(rec, R.id.optTV));
		assertEquals("AmmoPhos\n(18-46-0)", text(rec, R.id.row4Label));
		assertEquals(piUrea, rec.ureaPI, 0);
		// Each stage record starts with its days, then amount and code pairs such as ",U," for
		// urea and ",Z," for zinc.
		assertTrue(rec.PIRec.startsWith("55-61," + rec.textFormat.format(piUrea) + ",U,"));
		assertTrue(rec.tillRec.contains(",M," + rec.textFormat.format(rec.ZnFINAL) + ",Z,"));
	}

	@Test
	public void aStageThatOtherFertilizersCoverGetsNoUreaAndNoNegativeAmmoPhos() {
		FillUp fillUp = fillUp(false);
		((RadioButton) fillUp.findViewById(R.id.drySeason)).setChecked(true);
		((RadioButton) fillUp.findViewById(R.id.strawNo)).setChecked(true);
		type(fillUp, R.id.prevYld, "20");
		FillUp2 fillUp2 = fillUp2(fillUp, FERTILIZERS);
		type(fillUp2, R.id.weightNInput, "60");
		type(fillUp2, R.id.weightSInput, "5");
		tap(fillUp2, "Compute");
		Recomendation rec = next(fillUp2, Recomendation.class);
		assertTrue(rec.NFINAL == 0 && rec.SFINAL > rec.PFINAL);
		String[] options = { "Option 1", "Option 2", "Option 3" };
		for (String option : options) {
			tap(rec, option);
			// With no N to apply, Options 1 to 3 must list no urea in maxRec, no "-0" amount in
			// the farmer's text and no "kg U" in maxText.
			assertFalse(option, rec.maxRec.contains("U") || rec.farmerTxt.contains("-0") || rec.maxText.contains("kg U"));
		}
		// AmmoPhos is 0 in this case, so the cost of the max-tillering stage is the Complete cost
		// alone.
		assertEquals(0, rec.apMax, 0);
		assertEquals(rec.compMaxPrice, rec.maxTot, 0);
	}

	@Test
	public void adjustSizeRecomputesForTheGivenArea() {
		Recomendation rec = plan(false, FERTILIZERS);
		double perHectare = rec.NFINAL;
		String total = text(rec, R.id.grandTotal);
		String[] inputs = { "abc", ".", "0.5" };
		for (String input : inputs) {
			tap(rec, "Adjust Size");
			AlertDialog dialog = dialog();
			dialogInput(dialog.getWindow().getDecorView()).setText(input);
			press(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals(input.equals("0.5") ? 0.5 : 1, rec.farmSize, 0);
		}
		assertEquals("0.5", new DbHelper(rec).getFarmSize("1"));
		assertEquals(perHectare / 2, rec.NFINAL, 0.1);
		assertTrue(text(rec, R.id.message).startsWith("This total fertilizer computation is for 0.5 hectare"));
		assertTrue(text(rec, R.id.recRate).endsWith("Adjusted for 0.5ha.: " + rec.NFINAL + " - "
				+ rec.PFINAL + " - " + rec.KFINAL + " - " + rec.SFINAL));

		// Accepting the dialog untouched restores 1.0, the per-hectare rate, the original total
		// and the one-hectare message.
		tap(rec, "Adjust Size");
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("1.0", new DbHelper(rec).getFarmSize("1"));
		assertEquals(perHectare, rec.NFINAL, 0);
		assertFalse(text(rec, R.id.recRate).contains("Adjusted"));
		assertEquals(total, text(rec, R.id.grandTotal));
		assertTrue(text(rec, R.id.message).startsWith("This total fertilizer computation is for a hectare"));
	}

	@Test
	public void sendToFarmerSendsThePlanToTheServerAndOpensTheSmsApp() throws Exception {
		Recomendation rec = plan(false, FERTILIZERS);
		tap(rec, "Send to Farmer");
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		TextSmsParams server = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(rec.getString(R.string.sms_server_number), server.getDestinationAddress());
		assertTrue(server.getText().startsWith("REC=Juan Dela Cruz,Bantug,Guimba,Nueva Ecija,1|"));
		assertEquals(rec.recToServer1, server.getText());
		Intent sms = shadowOf(rec).getNextStartedActivity();
		assertEquals("09171234567", sms.getStringExtra("address"));
		assertEquals(rec.farmerTxt + rec.legendTxt, sms.getStringExtra("sms_body"));
		assertTrue(rec.farmerTxt.contains("kg U\n"));
		// A failed send keeps the button usable with its label unchanged; an OK result disables it
		// as "Recommendation Sent".
		server.getSentIntent().send(rec, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
		idle();
		assertEquals("Send to Farmer", text(rec, R.id.sendToFarmer));

		tap(rec, "Send to Farmer");
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent()
				.send(rec, Activity.RESULT_OK, null);
		idle();
		assertEquals("Recommendation Sent", text(rec, R.id.sendToFarmer));
		assertFalse(rec.findViewById(R.id.sendToFarmer).isEnabled());
		// Afterwards the Data Log holds the plan message in slot 1 and slot 2 stays hidden.
		MainActivity main = home();
		HomeJobsTest.drawer(main, "Data Log");
		assertEquals(rec.recToServer1, text(main, R.id.sms1));
		assertFalse(main.findViewById(R.id.failedsms2).isShown());
	}

	@Test
	public void saveImageWritesTheJpgAndLogsThePlan() {
		Recomendation rec = plan(false, FERTILIZERS);
		tap(rec, "Save Image");
		AlertDialog dialog = dialog();
		EditText name = dialogInput(dialog.getWindow().getDecorView());
		assertEquals("Juan Dela Cruz-Option 1", name.getText().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		File jpg = new File(Environment.getExternalStorageDirectory(),
				"moet_recommendations/Juan Dela Cruz-Option 1.jpg");
		assertTrue(jpg.length() > 0);
		DbHelper db = new DbHelper(rec);
		assertEquals(rec.farmerID, (int) db.checkFarmer("Juan Dela Cruz", "Bantug", "Guimba",
				"Nueva Ecija", "09171234567"));
		assertTrue(rec.farmID > 0 && rec.insID > 0 && rec.rateID > 0);

		// Saving under the same name again asks before replacing, and an empty name is refused
		// with a toast.
		tap(rec, "Save Image");
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("already exists. Do you want to replace it?"));

		tap(rec, "Save Image");
		dialog = dialog();
		dialogInput(dialog.getWindow().getDecorView()).setText("");
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Input filename.", ShadowToast.getTextOfLatestToast());

		// Once saved, Exit no longer warns that the plan is unsaved.
		tap(rec, "Exit");
		assertEquals("Application will redirect you to main menu.", shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void exitReturnsToMainMenu() {
		Recomendation rec = plan(false, FERTILIZERS);
		tap(rec, "Exit");
		AlertDialog dialog = dialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Recommendation not yet saved."));
		assertEquals("Exit to Main Menu", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		next(rec, MainActivity.class);
		assertTrue(rec.isFinishing());
	}

	@Test
	public void bagsGoUpInQuarterBagsAtEachInclusiveBound() {
		Recomendation rec = Robolectric.buildActivity(Recomendation.class).get();
		double[][] cases = { { -5, 0 }, { 6, 0 }, { 6.01, 0.25 }, { 44, 0.75 }, { 56, 1.0 },
				{ 56.5, 1.25 }, { 1006, 20.0 }, { 1007, 20.25 }, { 1500, 30.0 } };
		for (double[] c : cases) {
			assertEquals("bags of " + c[0], c[1], rec.convertToBags(c[0]), 0);
		}
	}

	@Test
	public void zincAndCopperAdjustFallByBands() {
		Recomendation rec = Robolectric.buildActivity(Recomendation.class).get();
		double[][] zinc = { { 11, 40 }, { 24, 27 }, { 30, 15 }, { 51, 12 }, { 65, 10 }, { 79, 7 }, { 79.1, 0 } };
		for (double[] c : zinc) {
			assertEquals("zinc at " + c[0], c[1], rec.getZnAdjust(c[0]), 0);
		}
		assertEquals(4, rec.getCuAdjust(52.0), 0);
		assertEquals(0, rec.getCuAdjust(52.1), 0);
	}

	@Test
	public void seasonPicksTheNoptFormulasAndTheNFactor() {
		Recomendation rec = Robolectric.buildActivity(Recomendation.class).get();
		rec.plantMonth = "Wet Season";
		rec.N = 100;
		rec.P = 100;
		rec.convertToNOPT();
		rec.setPlantMonthVal();
		assertEquals(141.13, rec.N, 0.01);
		assertEquals((100 + 36.569) / 1.1552, rec.P, 1e-9);
		assertEquals(0.9, rec.plantMonthVal, 0);

		rec.plantMonth = "Dry Season";
		rec.N = 100;
		rec.P = 100;
		rec.convertToNOPT();
		rec.setPlantMonthVal();
		assertEquals((100 + 6.1318) / 0.9639, rec.N, 1e-9);
		assertEquals((100 + 14.895) / 1.0959, rec.P, 1e-9);
		assertEquals(1, rec.plantMonthVal, 0);
	}

	@Test
	public void harvestIndexesAreClamped() {
		Recomendation rec = Robolectric.buildActivity(Recomendation.class).get();
		double[][] prev = { { 1, 9, 0.33 }, { 4, 6, 0.4 }, { 9, 1, 0.8 } };
		for (double[] c : prev) {
			rec.grain = c[0];
			rec.strawPrev = c[1];
			rec.getHIprev();
			assertEquals(c[2], rec.HIPrev, 0);
		}
		String[][] target = { { "0.96", "0.8" }, { "0.48", "0.48" }, { "0.5", "0.5" }, { "0.2", "0.3" } };
		for (String[] c : target) {
			rec.HITarget = Double.valueOf(c[0]);
			assertEquals(c[1], rec.adjustTargetHI());
		}
	}

	@Test
	public void directSeedingCountsDaysAfterSowing() {
		Recomendation rec = plan(false, FERTILIZERS);
		rec.ModeOfCropValue = 0.8;
		rec.daysOrDat();
		assertEquals("DAS\nDays After Sowing", text(rec, R.id.days));
		assertEquals("23-29", rec.mtD);
		assertEquals("42-48", rec.piD);
		assertEquals("32-38", rec.seD);
		assertEquals("62-68", rec.hdD);
	}

	@Test
	public void eachOptionSplitsTheRatesOverTheStages() {
		Recomendation rec = plan(false, FERTILIZERS);
		for (int option = 1; option <= 5; option++) {
			if (option == 1) rec.computeOp1();
			if (option == 2) rec.computeOp2();
			if (option == 3) rec.computeOp2a();
			if (option == 4) rec.computeOp3();
			if (option == 5) rec.computeOp4();
			assertEquals(0.2 * rec.NFINAL, rec.tillN, 1e-9);
			assertEquals(rec.NFINAL, rec.tillN + rec.maxN + rec.seN + rec.piN, 1e-9);
			assertEquals(rec.KFINAL, rec.tillK + rec.piK, 1e-9);
			assertEquals(rec.SFINAL, rec.tillS + rec.maxS, 1e-9);
			// Options 1 and 4 put 80% of P at tillering, the others 40% + 40%; 20% goes at PI
			// except in option 4.
			assertEquals(option == 1 || option == 5 ? 0.8 * rec.PFINAL : 0.4 * rec.PFINAL, rec.tillP, 1e-9);
		}
	}

	@Test
	public void logRowsAreFoundOrCreated() {
		DbHelper db = new DbHelper(home());
		int farmer = db.checkFarmer("Ana", "Bantug", "Guimba", "Nueva Ecija", "0917");
		assertEquals(farmer, (int) db.checkFarmer("Ana", "Bantug", "Guimba", "Nueva Ecija", "0917"));
		assertTrue(db.checkFarmer("Ana", "Bantug", "Guimba", "Nueva Ecija", "0918") != farmer);

		int farm = db.checkFarm(farmer, "0", "0", "PSB Rc82", "NSIC Rc216", "80", "50", "1", "0", "0", "1");
		assertEquals(farm, (int) db.checkFarm(farmer, "0", "0", "PSB Rc82", "NSIC Rc216", "80", "50", "1", "0", "0", "1"));
		assertTrue(db.checkFarm(farmer, "0", "0", "PSB Rc82", "NSIC Rc216", "90", "50", "1", "0", "0", "1") != farm);

		int ins = db.checkINS(farm, 50.5, 10, 60, 5);
		assertEquals(ins, (int) db.checkINS(farm, 50.5, 10, 60, 5));
		assertTrue(db.checkINS(farm, 50.5, 10, 60, 6) != ins);

		int rate = db.checkRate(farm, 90, 20, 40, 0);
		assertEquals(rate, (int) db.checkRate(farm, 90, 20, 40, 0));
		assertTrue(db.checkRate(farm + 1, 90, 20, 40, 0) != rate);
	}

	@Test
	public void dataLogSavesProfilesReadingsRegistrationAndPhoto() {
		DbHelper db = new DbHelper(home());
		int farmer = db.saveFarmerProfile("Ana", "Bantug", "Guimba", "Nueva Ecija", "0917");
		assertTrue(farmer > 0);
		assertEquals(farmer, (int) db.saveFarmerProfile("Ana", "Bantug", "Guimba", "Nueva Ecija", "0917"));
		int farm = db.saveFarmProfile(farmer, "14.1", "121.2", 2, 4, 80, 50, 1, 0, "T", "1");
		assertTrue(farm > 0);
		assertEquals(farm, (int) db.saveFarmProfile(farmer, "14.1", "121.2", 2, 4, 80, 50, 1, 0, "T", "1"));
		db.saveINSandINS(farm, 1.5, 2.5, 3.5, 4.5, 10, 20, 30, 40);
		assertEquals(farm + " 3.5 " + farm + " 30.0",
				row(db, "SELECT i.farmID, i.insK, r.farmID, r.Krate FROM tbl_dataLog_ins i, tbl_dataLog_rate r"));

		db.checkRegTables();
		db.regUser("Ana", "Bantug", "Guimba", "Nueva Ecija", "Technician", "0917");
		assertEquals("Bantug Guimba Nueva Ecija Technician 0917", row(db, "SELECT brgy, mun, prov, prof, cp FROM tbl_reg"));

		Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// After two photos the table holds a single row, carrying the second photo's values.
		db.saveFarmPhoto(photo, "14.1", "121.2", "2026-12-17", "10", "30", "AM");
		db.saveFarmPhoto(photo, "14.2", "121.3", "2026-12-18", "11", "31", "PM");
		assertEquals("14.2 121.3 2026-12-18 11 31 PM", row(db, "SELECT Lat, Long, date, Time_H, Time_M, am_pm FROM farmImg"));
	}

	/**
	 * Fails unless the query returns exactly one row, then joins its columns with spaces; REAL
	 * columns read back with a decimal, such as "30.0".
	 */
	static String row(DbHelper db, String query) {
		Cursor c = db.getReadableDatabase().rawQuery(query, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		String row = c.getString(0);
		for (int i = 1; i < c.getColumnCount(); i++) {
			row += " " + c.getString(i);
		}
		c.close();
		return row;
	}
}
