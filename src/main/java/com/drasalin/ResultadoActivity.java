/*
 * Shows the test outcome: the sum of every entry in AmbiciosoConformistaActivity.resultados
 * selects the conformista layout at 11 or less and the ambicioso layout above that. One button
 * returns to the existing AmbiciosoConformistaActivity and clears the screens stacked above it.
 * The other logs an analytics event and opens a share chooser whose text follows the same
 * threshold. A static tracker session opens in onCreate and is flushed and closed in onDestroy,
 * and the AdWhirl banner and offline background are set up as in the question screens.
 */
package com.drasalin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Random;

public class ResultadoActivity extends TrackedActivity implements
		AdWhirlLayout.AdWhirlInterface {

	static ImageButton botonVolverMenu;
	static ImageButton botonSocial;
	static GoogleAnalyticsTracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With each slot holding 0, 1 or 2, answers that sum to 11 still get the conformista
		// layout, while a sum of 12 gives the ambicioso layout.
		if (calcularResultados(AmbiciosoConformistaActivity.resultados) <= 11) {
			setContentView(R.layout.resultadoconformista);
		} else {
			setContentView(R.layout.resultadoambicioso);
		}
		// Static and shared with the share listener and onDestroy; the session key comes from the
		// ga_api_key resource.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession((String) getResources().getText(
				R.string.ga_api_key), 10, this);
		TextView text = (TextView) findViewById(R.id.textView1);
		// Lets textView1 scroll its text inside its fixed box.
		text.setMovementMethod(ScrollingMovementMethod.getInstance());
		botonSocial = (ImageButton) findViewById(R.id.imageButton1);
		botonVolverMenu = (ImageButton) findViewById(R.id.imageButton2);

		botonVolverMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				botonVolverMenu.setImageResource(R.drawable.botonclick);
				Intent i = new Intent(ResultadoActivity.this,
						AmbiciosoConformistaActivity.class);
				// CLEAR_TOP finishes every activity above the menu in the task, including this
				// one, and SINGLE_TOP reuses the menu instance instead of creating a new one.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});

		botonSocial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				botonSocial.setImageResource(R.drawable.socialclick);
				tracker.trackEvent("Botones", "Social", "CompartirResultado",
						8);
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				// This uses the same threshold as onCreate, so the shared text matches the shown
				// result; change both together.
				if (calcularResultados(AmbiciosoConformistaActivity.resultados) <= 11) {
					String textoSocial = (String) getResources().getText(
							R.string.textoSocialConformista);
					intent.putExtra(android.content.Intent.EXTRA_TEXT,
							textoSocial);
				} else {
					String textoSocial = (String) getResources().getText(
							R.string.textoSocialAmbicioso);
					intent.putExtra(android.content.Intent.EXTRA_TEXT,
							textoSocial);
				}
				String tituloSocial = (String) getResources().getText(
						R.string.tituloSocial);
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						tituloSocial);
				// createChooser lets the user pick the receiving app, under a title taken from
				// intentSocialTitulo.
				startActivity(Intent.createChooser(intent, (String) getResources().getText(
						R.string.intentSocialTitulo)));
			}
		});

		// Ad Whirl Initialization and Settings
		AdWhirlManager
				.setConfigExpireTimeout(DateUtils.MINUTE_IN_MILLIS * 5L);
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
				(String) getResources().getText(R.string.ads_key));
		TextView textView = new TextView(this);
		LayoutParams adWhirlLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int diWidth = 480;
		int diHeight = 75;
		float scale = getResources().getDisplayMetrics().density;
		// Density 1.5 caps the ad at 720x112, while 2.0 gives 960x150.
		adWhirlLayout.setAdWhirlInterface(this);
		adWhirlLayout.setMaxWidth((int) (diWidth * scale));
		adWhirlLayout.setMaxHeight((int) (diHeight * scale));
		adWhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textView.setText("");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout2);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.addView(adWhirlLayout, adWhirlLayoutParams);
		layout.addView(textView, adWhirlLayoutParams);
		layout.invalidate();

		// Combprobar que tengo conexiones
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {

			Random rand = new Random();
			// As in the question screens, numero spans -2 to 2, and negative values take the
			// default branch.
			int numero = rand.nextInt() % 3;
			switch (numero) {
			case 0:
				layout.setBackgroundResource(R.drawable.zumacayaapps);
				break;
			case 1:
				layout.setBackgroundResource(R.drawable.testpersonalidadaob);
				break;
			case 2:
				layout.setBackgroundResource(R.drawable.suscripcion);
				break;
			default:
				layout.setBackgroundResource(R.drawable.testpersonalidadaob);
				break;
			}

		}
	}

	@Override
	public void adWhirlGeneric() {

	}

	/**
	 * A plain sum of all entries; an empty array yields 0, which the callers treat as conformista.
	 */
	private static int calcularResultados(int[] vector) {
		int resultado = 0;
		for (int i = 0; i < vector.length; i++) {
			resultado = resultado + vector[i];
		}
		return resultado;
	}

	@Override
	public void onResume() {
		// Only the social button is reset here.
		botonSocial.setImageResource(R.drawable.social);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// dispatch() sends queued events before stopSession() ends the session of the static
		// tracker.
		tracker.dispatch();
		super.onDestroy();
		tracker.stopSession();
	}
}
