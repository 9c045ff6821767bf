/*
 * Checks that both gender buttons start Pregunta1Activity and set the static choice read by
 * AmbiciosoConformistaActivity.isHombre(): true for the first button and false for the second.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drasalin.AmbiciosoConformista.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SexoActivityTest {

	@Test
	public void hombreAndMujerOpenQuestionOneWithTheirChoice() {
		SexoActivity sexo = Robolectric.buildActivity(SexoActivity.class).setup().get();

		sexo.findViewById(R.id.imageButton1).performClick();
		assertTrue(AmbiciosoConformistaActivity.isHombre());
		assertEquals(Pregunta1Activity.class.getName(),
				shadowOf(sexo).getNextStartedActivity().getComponent().getClassName());

		// Clicking the second button on the same screen must switch the flag back to false, so the
		// choice is overwritten on each click.
		sexo.findViewById(R.id.imageButton2).performClick();
		assertFalse(AmbiciosoConformistaActivity.isHombre());
		assertEquals(Pregunta1Activity.class.getName(),
				shadowOf(sexo).getNextStartedActivity().getComponent().getClassName());
	}
}
