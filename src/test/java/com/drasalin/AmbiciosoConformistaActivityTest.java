/*
 * Exercises the start menu: its buttons start the test and the info screen, and its options menu
 * opens info or finishes. The first button shows a pressed image until the next pause and resume,
 * and back finishes the activity. JUnit builds a new instance for each test, so each test gets its
 * own controller, already through setup().
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ImageButton;

import com.drasalin.AmbiciosoConformista.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AmbiciosoConformistaActivityTest {

	private final ActivityController<AmbiciosoConformistaActivity> controller =
			Robolectric.buildActivity(AmbiciosoConformistaActivity.class).setup();
	private final AmbiciosoConformistaActivity menu = controller.get();

	/**
	 * Each call takes the next intent from the shadow's queue of started activities, so calls must
	 * follow the clicks one for one.
	 */
	private String nextStarted() {
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void buttonsOpenTheTestAndTheInfoScreenAndTheirPressedImageGoesOnResume() {
		ImageButton empezar = (ImageButton) menu.findViewById(R.id.imageButton1);
		empezar.performClick();
		assertEquals(SexoActivity.class.getName(), nextStarted());
		assertEquals(R.drawable.botonclick, shadowOf(empezar.getDrawable()).getCreatedFromResId());
		// The pressed image is expected to be reset only when the activity resumes, so the test
		// pauses and resumes before checking.
		controller.pause().resume();
		assertEquals(R.drawable.boton, shadowOf(empezar.getDrawable()).getCreatedFromResId());

		menu.findViewById(R.id.imageButton2).performClick();
		assertEquals(InformacionActivity.class.getName(), nextStarted());
	}

	@Test
	public void optionsMenuOpensInfoExitsAndLeavesUnknownItemsUnhandled() {
		Menu options = new RoboMenu(menu);
		assertTrue(menu.onCreateOptionsMenu(options));
		// An item id that the inflated menu does not handle must return false and leave the
		// activity running.
		assertFalse(menu.onOptionsItemSelected(new RoboMenuItem(0x7f07ffff)));
		assertFalse(menu.isFinishing());

		assertTrue(menu.onOptionsItemSelected(options.findItem(R.id.menu_info)));
		assertEquals(InformacionActivity.class.getName(), nextStarted());
		assertTrue(menu.onOptionsItemSelected(options.findItem(R.id.menu_exit)));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backFinishes() {
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
