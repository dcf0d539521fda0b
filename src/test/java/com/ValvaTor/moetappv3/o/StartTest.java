/*
 * Robolectric tests that drive Splash as StartApp does and check where it leads. Each test goes
 * through startSplash, which checks the version label and then polls through
 * StartApp.waitForNextScreen for the screen Splash starts. The tests check the database on disk
 * through DbHelper and the component class of the intent that is returned.
 */
package com.ValvaTor.moetappv3.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private Intent startSplash() throws InterruptedException {
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("Version 3.0", ((TextView) splash.findViewById(R.id.versionName)).getText().toString());
		return StartApp.waitForNextScreen(splash);
	}

	@Test
	public void firstStartCopiesTheBundledDatabaseAndOpensIntro() throws Exception {
		Intent next = startSplash();

		assertEquals(Intro.class.getName(), next.getComponent().getClassName());
		assertTrue(context.getDatabasePath("MOET_db.db").exists());
		assertEquals("Tubigan 18", new DbHelper(context).getVarietyName("NSIC Rc222"));
	}

	@Test
	public void agreeingOpensMainActivityAndLaterStartsSkipIntro() throws Exception {
		Activity intro = Robolectric.buildActivity(Intro.class, startSplash()).setup().get();
		StartApp.findText(intro.getWindow().getDecorView(), "I Agree").performClick();

		assertEquals(MainActivity.class.getName(),
				shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		assertTrue(intro.isFinishing());
		// A second Splash in the same test comes after the agreement click, so the test expects
		// Intro to be skipped.
		assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
	}

	@Test
	public void databaseWithoutVarTagIsReplacedByTheBundledOne() throws Exception {
		// openOrCreateDatabase does not create missing folders, so the databases folder is made
		// first.
		context.getDatabasePath("MOET_db.db").getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("MOET_db.db"), null);
		old.execSQL("CREATE TABLE tbl_appStatus (_id INTEGER PRIMARY KEY, agreementStat TEXT)");
		// This database has a status table at version 1 but no var tag, so Splash is expected to
		// overwrite it; checkVarTag then reads 1.
		old.setVersion(1);
		old.close();

		Intent next = startSplash();

		assertEquals(1, (int) new DbHelper(context).checkVarTag());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
