/*
 * Checks that a click on the start menu's imageButton3 is tracked but reaches Robolectric's log
 * only when the screen is destroyed. GoogleAnalyticsTracker keeps events in a queue and writes
 * them to the log only in dispatch(), so the test expects no log line after the click and at least
 * one after teardown.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasalin.AmbiciosoConformista.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

	private static long loggedClicks() {
		// The log message adds the account id before the event and its value after it, so the
		// event is matched by substring.
		return ShadowLog.getLogs().stream().filter(log -> log.msg.contains("Botones/Social/FacebookMain")).count();
	}

	@Test
	public void aTrackedClickReachesTheLogWhenTheScreenIsDestroyed() {
		ActivityController<AmbiciosoConformistaActivity> controller =
				Robolectric.buildActivity(AmbiciosoConformistaActivity.class).setup();
		controller.get().findViewById(R.id.imageButton3).performClick();
		assertEquals(0, loggedClicks());
		// Steps through the full teardown order, since the test expects the queued event to be
		// written during it.
		controller.pause().stop().destroy();
		assertTrue(loggedClicks() > 0);
	}
}
