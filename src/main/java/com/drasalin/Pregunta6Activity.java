/*
 * Shows one three-choice question and stores the pick as a score in slot 5 of the shared
 * AmbiciosoConformistaActivity.resultados array (A=1, B=2, C=0), then starts Pregunta7Activity.
 * onCreate picks the layout from isHombre(), wires the buttons and adds an AdWhirl banner under
 * linearLayout2. When no network is active it fills that layout's background with a randomly
 * chosen drawable. onResume puts back the unpressed images, because a click swaps in the pressed
 * one and this activity stays on the back stack.
 */
package com.drasalin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateUtils;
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
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Random;

public class Pregunta6Activity extends TrackedActivity implements
		AdWhirlLayout.AdWhirlInterface {

	/**
	 * Static so the static limpiarInterfaz() can reach them; each onCreate overwrites them with
	 * the newest instance's views.
	 */
	static ImageButton botonA;
	static ImageButton botonB;
	static ImageButton botonC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (!AmbiciosoConformistaActivity.isHombre()){
			setContentView(R.layout.pregunta6mujer);
		}else {
			setContentView(R.layout.pregunta6hombre);
		}
		botonA = (ImageButton) findViewById(R.id.imageButton1);
		botonB = (ImageButton) findViewById(R.id.imageButton2);
		botonC = (ImageButton) findViewById(R.id.imageButton3);

		botonA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				botonA.setImageResource(R.drawable.aclick);
				// Coming back and choosing again overwrites the slot, so only the last pick counts
				// toward the total summed in ResultadoActivity.
				AmbiciosoConformistaActivity.resultados[5] = 1;
				Intent i = new Intent(Pregunta6Activity.this, Pregunta7Activity.class);
				startActivity(i);
			}
		});

		botonB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				botonB.setImageResource(R.drawable.bclick);
				AmbiciosoConformistaActivity.resultados[5] = 2;
				Intent i = new Intent(Pregunta6Activity.this, Pregunta7Activity.class);
				startActivity(i);
			}
		});

		botonC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				botonC.setImageResource(R.drawable.cclick);
				// C scores 0, so it adds nothing to the total.
				AmbiciosoConformistaActivity.resultados[5] = 0;
				Intent i = new Intent(Pregunta6Activity.this, Pregunta7Activity.class);
				startActivity(i);
			}
		});

		// Ad Whirl Initialization and Settings
		AdWhirlManager
				.setConfigExpireTimeout(DateUtils.MINUTE_IN_MILLIS * 5L);
		// The key comes from the ads_key string resource, and the timeout set just above lets
		// AdWhirl reuse a fetched config for five minutes.
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
				(String) getResources().getText(R.string.ads_key));
		TextView textView = new TextView(this);
		LayoutParams adWhirlLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Sizes in density-independent units, turned into pixel limits below by the display
		// density.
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
		// getActiveNetworkInfo() returns null when no network is active; only then is the fallback
		// background set.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {

			Random rand = new Random();
			// nextInt() can be negative and Java's % keeps the dividend's sign, so numero runs
			// from -2 to 2; for example -7 % 3 is -1, which reaches default and shows the same
			// drawable as case 1.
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

	private static void limpiarInterfaz() {
		botonA.setImageResource(R.drawable.a);
		botonB.setImageResource(R.drawable.b);
		botonC.setImageResource(R.drawable.c);
	}

	@Override
	public void onResume() {
		// Runs each time the screen returns to the front, for example after Back from the next
		// question, so the pressed image is cleared.
		limpiarInterfaz();
		super.onResume();
	}

}
