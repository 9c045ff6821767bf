/*
 * Checks the result screen. The sum of the eleven stored answers picks the conformist text at 11
 * and the ambitious text at 12. The share button starts a chooser that wraps a text/plain
 * ACTION_SEND with that result's text, and the second button returns to the start menu on top of
 * the stack.
 */
package com.drasalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drasalin.AmbiciosoConformista.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultadoActivityTest {

	/** Shows the result for answers that add up to the given total and checks its text and share. */
	private static void assertResult(int total, int texto, int textoSocial) {
		// Every answer is set to 1, giving a sum of 11, and the first one takes the difference.
		// For total 12, resultados[0] becomes 2 and the sum is 12. The static array is filled
		// before the activity is built, because the text is checked right after setup().
		Arrays.fill(AmbiciosoConformistaActivity.resultados, 1);
		AmbiciosoConformistaActivity.resultados[0] += total - 11;
		ResultadoActivity resultado = Robolectric.buildActivity(ResultadoActivity.class).setup().get();
		assertEquals(resultado.getString(texto), ((TextView) resultado.findViewById(R.id.textView1)).getText().toString());

		resultado.findViewById(R.id.imageButton1).performClick();
		Intent chooser = shadowOf(resultado).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(resultado.getString(R.string.intentSocialTitulo), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(resultado.getString(textoSocial), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(resultado.getString(R.string.tituloSocial), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void elevenIsConformistAndTwelveAmbitious() {
		// These are the two neighbouring totals where the text changes; no other totals are
		// tested.
		assertResult(11, R.string.resultadoConformista, R.string.textoSocialConformista);
		assertResult(12, R.string.resultadoAmbicioso, R.string.textoSocialAmbicioso);
	}

	@Test
	public void backButtonReturnsToTheStartMenu() {
		// resultados is left as earlier tests set it, because only the navigation is checked here.
		ResultadoActivity resultado = Robolectric.buildActivity(ResultadoActivity.class).setup().get();
		resultado.findViewById(R.id.imageButton2).performClick();
		Intent menu = shadowOf(resultado).getNextStartedActivity();
		assertEquals(AmbiciosoConformistaActivity.class.getName(), menu.getComponent().getClassName());
		// The flags are compared exactly, so any extra flag on the intent fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.getFlags());
	}
}
