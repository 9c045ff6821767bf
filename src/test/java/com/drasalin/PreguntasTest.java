package com.drasalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drasalin.AmbiciosoConformista.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreguntasTest {

	private static final int[] BOTONES = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3};
	/** The score that answers A, B and C store. */
	private static final int[] PUNTOS = {1, 2, 0};

	/** Chooses a gender, then answers the eleven screens in turn, question i with button (i + desfase) % 3. */
	private static void responder(int sexo, int desfase) throws Exception {
		Arrays.fill(AmbiciosoConformistaActivity.resultados, -1);
		Activity pantalla = Robolectric.buildActivity(SexoActivity.class).setup().get();
		pantalla.findViewById(BOTONES[sexo]).performClick();
		int[] esperados = new int[11];
		for (int i = 0; i < 11; i++) {
			Intent siguiente = shadowOf(pantalla).getNextStartedActivity();
			assertEquals("com.drasalin.Pregunta" + (i + 1) + "Activity", siguiente.getComponent().getClassName());
			pantalla = Robolectric.buildActivity(
					Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class), siguiente)
					.setup().get();
			pantalla.findViewById(BOTONES[(i + desfase) % 3]).performClick();
			esperados[i] = PUNTOS[(i + desfase) % 3];
		}
		assertArrayEquals(esperados, AmbiciosoConformistaActivity.resultados);
		assertEquals(ResultadoActivity.class.getName(),
				shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
	}

	/** Over the three runs every screen is answered once with each of A, B and C. */
	@Test
	public void elevenAnswersAreStoredInOrderAndLeadToTheResult() throws Exception {
		responder(0, 0);
		responder(1, 1);
		responder(0, 2);
	}
}
