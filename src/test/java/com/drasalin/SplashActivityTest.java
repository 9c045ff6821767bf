/*
 * Checks that the manifest's launcher is SplashActivity and that it shows the splash image without
 * starting anything at once. It must then start the start menu and finish within about five
 * seconds of real time.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drasalin.AmbiciosoConformista.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsTheSplashThenStartsTheMenuAndFinishes() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		// The content frame's first child is the layout's root, and the image is that root's first
		// child.
		ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertFalse(splash.isFinishing());
		// peek leaves the queue untouched, so it shows that no activity was started during
		// setup().
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent next = null;
		// Polls up to 50 times at 100 ms, about 5 s, while the test thread really sleeps.
		// Robolectric's clock is never advanced, so the start must come from work that runs during
		// that sleep. If nothing is started, next stays null and the following line throws
		// NullPointerException.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(AmbiciosoConformistaActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
