/*
 * Drives MainActivity under Robolectric as a user would, covering the drawer sections and exit
 * dialog, the back key, the location check at start, the yield predictor, the video player, the
 * copied PDF kit and the Data Log's resending of failed messages. Tests reach views by their
 * visible text, by id, or by building ids from names such as "sms3". Location providers are faked
 * through the shadow LocationManager. home and idle come from MoetJobTest, so both classes build
 * MainActivity and flush the main looper the same way. Fine location is granted before each test;
 * one test revokes it.
 */
package com.ValvaTor.moetappv3.o;

import static com.ValvaTor.moetappv3.o.MoetJobTest.home;
import static com.ValvaTor.moetappv3.o.MoetJobTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

/** Home's jobs besides Start MOET, each driven from MainActivity as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	private Application app;
	private LocationManager locations;
	private File pdf;

	@Before
	public void grantLocation() {
		app = RuntimeEnvironment.getApplication();
		locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// The file MainActivity copies from its assets to the root of external storage and opens
		// with the MOET Kit button.
		pdf = new File(Environment.getExternalStorageDirectory(), "moetkit.pdf");
		// Granted so that MainActivity reads the providers; locationBranches denies it again to
		// reach the permission request.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@Test
	public void drawerShowsEachSectionAndExitAsks() {
		MainActivity a = home();
		assertEquals("container", section(a));
		// Each pair holds a drawer label and the only section id expected to be shown after
		// tapping it.
		String[][] sections = { { "About", "about" }, { "Data Log", "dataLog" },
				{ "Credits", "credits" }, { "Home", "container" } };
		for (String[] s : sections) {
			drawer(a, s[0]);
			assertEquals(s[0], s[1], section(a));
		}
		drawer(a, "Exit");
		exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		drawer(a, "Exit");
		exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertLeft(a);
	}

	@Test
	public void backReturnsHomeThenWarnsThenLeaves() {
		MainActivity a = home();
		drawer(a, "About");
		back(a);
		assertEquals("container", section(a));
		assertNull(ShadowToast.getTextOfLatestToast());
		back(a);
		assertEquals("Press return again to exit the application.", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		back(a);
		assertLeft(a);
	}

	@Test
	public void startReadsLastKnownLocations() {
		place(LocationManager.GPS_PROVIDER, true, 14.2);
		place(LocationManager.NETWORK_PROVIDER, true, 13.9);
		MainActivity a = home();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNotNull(a.appLocationService);
		assertEquals(14.2, a.gpsLocation.getLatitude(), 0);
		assertEquals(13.9, a.nwLocation.getLatitude(), 0);
	}

	@Test
	public void locationBranches() {
		// GPS is off but the network is on: no dialog and no permission request, and gpsLocation
		// stays null while the network fix is read.
		place(LocationManager.GPS_PROVIDER, false, 14.2);
		place(LocationManager.NETWORK_PROVIDER, true, 13.9);
		MainActivity oneOn = home();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(oneOn).getLastRequestedPermission());
		assertNull(oneOn.gpsLocation);
		assertEquals(13.9, oneOn.nwLocation.getLatitude(), 0);

		// The provider state lives in the shared LocationManager, so this second home() sees both
		// providers off and shows the settings dialog without creating the location service.
		place(LocationManager.NETWORK_PROVIDER, false, 13.9);
		MainActivity bothOff = home();
		AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GPS SETTINGS", shadowOf(gps).getTitle().toString());
		gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(bothOff).getNextStartedActivity().getAction());
		assertNull(bothOff.appLocationService);

		// With the permission denied, a new home() requests fine location instead of reading
		// providers.
		shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		assertArrayEquals(new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
				shadowOf(home()).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void yieldPredictorShowsVarietyYields() {
		MainActivity a = home();
		button(a, "Yield Predictor").performClick();
		Yield_predictor y = Robolectric.buildActivity(Yield_predictor.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		Spinner variety = (Spinner) y.findViewById(R.id.variety);
		TextView info = (TextView) y.findViewById(R.id.yieldInfo);
		for (int i = 0; i < variety.getCount(); i++) {
			if (variety.getItemAtPosition(i).equals("NSIC Rc160")) {
				variety.setSelection(i);
			}
		}
		idle();
		assertEquals("Tubigan 14\nAverage yield: 5.6 t/ha\nMaximum yield: 8.3 t/ha",
				info.getText().toString());
		variety.setSelection(0);
		idle();
		assertEquals("Select Variety", variety.getSelectedItem());
		assertEquals("", info.getText().toString());
	}

	@Test
	public void videoPlaysAndKeepsPositionPaused() {
		MainActivity a = home();
		button(a, "MOET Videos").performClick();
		VideoMenu menu = Robolectric.buildActivity(VideoMenu.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		button(menu, "How to use the MOET kit").performClick();
		ActivityController<MoetVideo> player = Robolectric.buildActivity(MoetVideo.class,
				shadowOf(menu).getNextStartedActivity()).setup();
		VideoView video = (VideoView) player.get().findViewById(R.id.moetVideo);
		assertEquals("android.resource://com.ValvaTor.moetappv3.o/2131361792",
				shadowOf(video).getVideoURIString());
		assertTrue(video.isPlaying());
		video.seekTo(700);
		player.pause().stop();
		video.seekTo(0); // a device lets the player go while the screen is away
		player.restart().resume();
		assertEquals(700, video.getCurrentPosition());
		assertFalse(video.isPlaying());
	}

	@Test
	public void otherVideoButtonPlaysSecondVideo() {
		VideoMenu menu = Robolectric.buildActivity(VideoMenu.class).setup().get();
		button(menu, "Rice crop management").performClick();
		MoetVideo player = Robolectric.buildActivity(MoetVideo.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals("android.resource://com.ValvaTor.moetappv3.o/2131361793",
				shadowOf((VideoView) player.findViewById(R.id.moetVideo)).getVideoURIString());
	}

	@Test
	public void moetKitIsCopiedAndOpened() throws Exception {
		MainActivity a = home();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/moetkit.pdf")),
				Files.readAllBytes(pdf.toPath()));
		button(a, "MOET Kit").performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals(Uri.fromFile(pdf), view.getData());
	}

	@Test
	public void moetKitKeepsACopyAndTapCopiesAMissingOne() throws Exception {
		pdf.getParentFile().mkdirs();
		Files.write(pdf.toPath(), "kept".getBytes());
		MainActivity a = home();
		assertEquals("kept", new String(Files.readAllBytes(pdf.toPath())));
		pdf.delete();
		button(a, "MOET Kit").performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(new File("src/main/assets/moetkit.pdf").length(), pdf.length());
	}

	@Test
	public void dataLogResendsAFailedMessage() throws Exception {
		MainActivity a = home();
		DbHelper db = new DbHelper(a);
		db.failedSMS("farmer data", "0");
		drawer(a, "Data Log");
		assertTrue(row(a, 1).isShown());
		assertEquals("farmer data", ((TextView) a.findViewById(R.id.sms1)).getText().toString());
		Button resend = (Button) a.findViewById(R.id.smsbtn1);
		resend.performClick();
		assertEquals("Sending...", resend.getText().toString());
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(a.getString(R.string.sms_server_number), sms.getDestinationAddress());
		assertEquals("farmer data", sms.getText());
		sms.getSentIntent().send(a, Activity.RESULT_OK, null);
		idle();
		assertEquals("", db.getFailedSMS(1));
		assertFalse(row(a, 1).isShown());
	}

	@Test
	public void dataLogFillsEachSlotAndHidesEmptyOnes() {
		MainActivity a = home();
		DbHelper db = new DbHelper(a);
		for (int i = 1; i <= 10; i++) {
			db.failedSMS("message " + i, "0");
		}
		drawer(a, "Data Log");
		for (int i = 1; i <= 10; i++) {
			assertEquals("message " + i, ((TextView) view(a, "sms", i)).getText().toString());
			view(a, "smsbtn", i).performClick();
			assertEquals("message " + i,
					shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		}
		db.deleteFailedSMS(2);
		db.deleteFailedSMS(7);
		drawer(a, "Home");
		drawer(a, "Data Log");
		for (int i = 1; i <= 10; i++) {
			assertEquals("row " + i, i != 2 && i != 7, row(a, i).isShown());
		}
	}

	@Test
	public void sentResultFailureKeepsSlotAndOkRemovesOnlyItsOwn() throws Exception {
		MainActivity a = home();
		DbHelper db = new DbHelper(a);
		db.failedSMS("first", "0");
		db.failedSMS("second", "0");
		drawer(a, "Data Log");
		a.findViewById(R.id.smsbtn1).performClick();
		TextSmsParams first = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		a.findViewById(R.id.smsbtn2).performClick();
		TextSmsParams second = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		first.getSentIntent().send(a, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
		idle();
		assertEquals("Message not sent. Please try again.", ShadowToast.getTextOfLatestToast());
		assertEquals("first", db.getFailedSMS(1));
		assertTrue(row(a, 1).isShown());
		assertTrue(row(a, 2).isShown());
		assertEquals("Resend", ((Button) a.findViewById(R.id.smsbtn1)).getText().toString());
		assertTrue(a.findViewById(R.id.smsbtn1).isEnabled());
		assertFalse(a.findViewById(R.id.smsbtn2).isEnabled());
		second.getSentIntent().send(a, Activity.RESULT_OK, null);
		idle();
		assertEquals("first", db.getFailedSMS(1));
		assertEquals("", db.getFailedSMS(2));
		assertTrue(row(a, 1).isShown());
		assertFalse(row(a, 2).isShown());
	}

	/**
	 * Fails with the text as the message when no view shows it.
	 */
	private static View button(Activity a, String text) {
		View button = StartApp.findText(a.getWindow().getDecorView(), text);
		assertNotNull(text, button);
		return button;
	}

	/**
	 * Clicks the drawer row whose label equals item, passing its index as both position and id,
	 * then idles so the section change runs.
	 */
	static void drawer(MainActivity a, String item) {
		ListView list = (ListView) a.findViewById(R.id.navigation_drawer);
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i).equals(item)) {
				list.performItemClick(list.getChildAt(i), i, i);
			}
		}
		idle();
	}

	/** The ids of the shown sections: container (home), about, dataLog, credits. */
	private static String section(Activity a) {
		// Joins the resource names of every shown section with spaces, giving "" when none is
		// shown; two shown sections give a string such as "about credits", which no single
		// expected name equals.
		String shown = "";
		for (int id : new int[] { R.id.container, R.id.about, R.id.dataLog, R.id.credits }) {
			if (a.findViewById(id).isShown()) {
				shown += " " + a.getResources().getResourceEntryName(id);
			}
		}
		return shown.trim();
	}

	/**
	 * Sends both halves of the key press, as hardware does, then idles.
	 */
	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/**
	 * The latest dialog must be showing and carry the exit question.
	 */
	private static AlertDialog exitDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are You Sure to Exit App?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	/**
	 * Leaving means starting the launcher's home intent and finishing the activity.
	 */
	private static void assertLeft(Activity a) {
		Intent launcher = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, launcher.getAction());
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(a.isFinishing());
	}

	/**
	 * Enables or disables the provider and gives it a last known fix that carries only a latitude,
	 * so tests can tell the GPS fix from the network fix by that value.
	 */
	private void place(String provider, boolean on, double latitude) {
		shadowOf(locations).setProviderEnabled(provider, on);
		Location location = new Location(provider);
		location.setLatitude(latitude);
		shadowOf(locations).setLastKnownLocation(provider, location);
	}

	/**
	 * Looks up ids such as "sms3" or "smsbtn3" by name, so slots can be addressed by number.
	 */
	private static View view(Activity a, String name, int slot) {
		return a.findViewById(a.getResources().getIdentifier(name + slot, "id", a.getPackageName()));
	}

	/**
	 * Each Data Log slot's whole row has the id "failedsms" plus its number.
	 */
	private static View row(Activity a, int slot) {
		return view(a, "failedsms", slot);
	}
}
