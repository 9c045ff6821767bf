/*
 * Checks that the social and web buttons of the start menu and the info screen start ACTION_VIEW
 * intents for fixed addresses. It also checks that a label clicked with its button is red until
 * the screen is paused and resumed, then turns white.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.drasalin.AmbiciosoConformista.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	private static final String FACEBOOK = "http://www.facebook.com/pages/Example-Apps/100000000000000";
	private static final String TWITTER = "https://twitter.com/ExampleApps";
	private static final String BOLETIN = "http://apps-publisher.example/apps/lists/?p=subscribe";
	private static final String WEB = "http://apps-publisher.example/apps";

	/**
	 * Clicks the button and reads the next started intent, which is removed from the shadow's
	 * queue, so each click needs exactly one check in the same order.
	 */
	private static void assertOpens(Activity activity, int button, String address) {
		activity.findViewById(button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}

	/**
	 * The red colour checked here is the one left by the click just before, so this call must
	 * follow the matching assertOpens. The pause and resume then turn it white.
	 */
	private static void assertTurnsRedThenWhiteOnResume(ActivityController<?> controller, int text) {
		TextView view = (TextView) controller.get().findViewById(text);
		assertEquals(Color.RED, view.getCurrentTextColor());
		controller.pause().resume();
		assertEquals(Color.WHITE, view.getCurrentTextColor());
	}

	@Test
	public void startMenuLinksOpenTheirAddresses() {
		ActivityController<AmbiciosoConformistaActivity> controller =
				Robolectric.buildActivity(AmbiciosoConformistaActivity.class).setup();
		assertOpens(controller.get(), R.id.imageButton3, FACEBOOK);
		assertOpens(controller.get(), R.id.imageButton4, TWITTER);
		assertOpens(controller.get(), R.id.imageButton5, BOLETIN);
		assertTurnsRedThenWhiteOnResume(controller, R.id.textView5);
	}

	@Test
	public void infoScreenLinksOpenTheirAddresses() {
		ActivityController<InformacionActivity> controller =
				Robolectric.buildActivity(InformacionActivity.class).setup();
		assertOpens(controller.get(), R.id.imageButton1, FACEBOOK);
		assertOpens(controller.get(), R.id.imageButton2, TWITTER);
		assertOpens(controller.get(), R.id.imageButton3, BOLETIN);
		assertTurnsRedThenWhiteOnResume(controller, R.id.textView7);
		// The web button is clicked after the previous label was reset, so textView8 turns red
		// from this click alone.
		assertOpens(controller.get(), R.id.imageButton4, WEB);
		assertTurnsRedThenWhiteOnResume(controller, R.id.textView8);
	}
}
