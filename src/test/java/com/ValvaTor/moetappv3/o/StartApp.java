package com.ValvaTor.moetappv3.o;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part and nothing more: Robolectric stands in for the Android device. This starts
 * Splash as the launcher would, waits for its splash thread, follows each screen the app opens
 * (Intro, its agree button, MainActivity) and prints each screen's name and the texts it shows.
 * Run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		show(splash);
		Intent next = waitForNextScreen(splash);
		Activity intro = Robolectric.buildActivity(Intro.class, next).setup().get();
		show(intro);
		System.out.println("-- tapping \"I Agree\"");
		findText(intro.getWindow().getDecorView(), "I Agree").performClick();
		Activity main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(intro).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		show(main);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView());
		}
	}

	/** Waits up to ten seconds for an activity to start the next screen, as a device would. */
	static Intent waitForNextScreen(Activity activity) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
	}

	static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** The shown view whose text is the given one, as a user finds a button. */
	static View findText(View view, String text) {
		if (view.isShown() && view instanceof TextView
				&& ((TextView) view).getText().toString().equals(text)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
