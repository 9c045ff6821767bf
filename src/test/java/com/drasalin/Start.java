/*
 * Runs under the Robolectric test runner so that an Android runtime exists. start() builds
 * whatever class the launch intent names, polls the splash for its next intent as
 * SplashActivityTest does, and builds that screen with the intent. It then hands the content view
 * to print(), which walks the tree depth first and indents each level by two more spaces.
 */
package com.drasalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app as Android would, from the launcher activity that the
 * manifest names, waits for the splash to run out and prints the screen it then reached.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is loaded from the intent's component name, so a change of launcher in the
		// manifest is followed without editing this code.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Launcher: " + splash.getClass().getName());
		Intent next = null;
		// The same 5 s real-time poll as the splash test. If no intent comes, next is null and
		// building the screen fails with NullPointerException.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		System.out.println("Splash finishing: " + splash.isFinishing() + "; screen reached: "
				+ screen.getClass().getName());
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// Only ids above zero whose top byte is 0x7f are looked up by name. That keeps NO_ID (-1)
		// and other ids away from getResourceEntryName, which throws for ids it cannot resolve.
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
				? " " + view.getResources().getResourceEntryName(view.getId()) : "";
		// Text views and their subclasses print their text, and other views print their content
		// description. Null prints no quoted part.
		CharSequence word = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + id + (word != null ? " \"" + word + "\"" : ""));
		// Children are printed right after their parent, each one level deeper.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
