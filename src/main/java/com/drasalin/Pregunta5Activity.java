/*
 * Runs the fifth question screen, again following the layout, button and banner pattern of the
 * earlier screens. onCreate chooses the hombre or mujer layout, attaches the three button
 * listeners and adds an AdWhirl banner to linearLayout2. A tap stores 1, 2 or 0 in
 * AmbiciosoConformistaActivity.resultados[4] and starts Pregunta6Activity. If no network is
 * active, a random background fills the banner area; onResume resets the buttons.
 */
package com.drasalin;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Random;

public class Pregunta5Activity extends TrackedActivity implements
		AdWhirlLayout.AdWhirlInterface {
	/**
	 * Static, so a newly created instance replaces them and limpiarInterfaz works on those views.
	 */
	static ImageButton botonA;
	static ImageButton botonB;
	static ImageButton botonC;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; a window feature can't be requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		if (AmbiciosoConformistaActivity.isHombre())
			setContentView(R.layout.pregunta5hombre);
		else
			setContentView(R.layout.pregunta5mujer);

		// Código de los botones
		botonA = (ImageButton) findViewById(R.id.imageButton1);
		botonB = (ImageButton) findViewById(R.id.imageButton2);
		botonC = (ImageButton) findViewById(R.id.imageButton3);

		// boton A
		botonA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				botonA.setImageResource(R.drawable.aclick);
				// Index 4 belongs to question five; a later answer overwrites it.
				AmbiciosoConformistaActivity.resultados[4] = 1;

				Intent i = new Intent(Pregunta5Activity.this,
						Pregunta6Activity.class);
				// This activity stays underneath Pregunta6Activity, so returning here runs
				// onResume, which resets the image.
				startActivity(i);
			}
		});
		// botonB
		botonB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				botonB.setImageResource(R.drawable.bclick);
				AmbiciosoConformistaActivity.resultados[4] = 2;

				Intent i = new Intent(Pregunta5Activity.this,
						Pregunta6Activity.class);
				startActivity(i);
			}
		});
		// botonC
		botonC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				botonC.setImageResource(R.drawable.cclick);
				AmbiciosoConformistaActivity.resultados[4] = 0;

				Intent i = new Intent(Pregunta5Activity.this,
						Pregunta6Activity.class);
				startActivity(i);
			}
		});

		// Código de Ad Whirl

		AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
		// Ad configuration expires after 1000 * 60 * 5 = 300,000 ms, set just above.
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
				(String) getResources().getText(R.string.ads_key));
		TextView tx = new TextView(this);
		RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// In dp; for example, density 0.75 gives caps of 360 x 56 pixels.
		final int adWhirlWidth = 480;
		final int adWhirlHeight = 75;
		float density = getResources().getDisplayMetrics().density;
		// Density 1.5 caps the ad at 720 x 112; 2.0 gives 960 x 150.
		adWhirlLayout.setAdWhirlInterface(this);
		adWhirlLayout.setMaxWidth((int) (adWhirlWidth * density));
		adWhirlLayout.setMaxHeight((int) (adWhirlHeight * density));
		adWhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		tx.setText("");
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.linearLayout2);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// The banner goes first, followed by an empty TextView, both centered by the gravity set
		// above.
		layout.addView(adWhirlLayout, adWhirlLayoutParams);
		layout.addView(tx, adWhirlLayoutParams);
		layout.invalidate();
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Returns null when there is no active network, and only that case triggers the fallback.
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo == null) {
			Random rand = new Random();
			// The remainder of a negative nextInt is negative, giving -2 to 2; for example, -10 %
			// 3 is -1.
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
			// Covers -1 and -2, so testpersonalidadaob is shown in about half of all cases.
			default:
				layout.setBackgroundResource(R.drawable.testpersonalidadaob);
				break;
			}
		}

	}

	public void adWhirlGeneric() {

	}

	private static void limpiarInterfaz() {
		botonA.setImageResource(R.drawable.a);
		botonB.setImageResource(R.drawable.b);
		botonC.setImageResource(R.drawable.c);
	}

	public void onResume() {
		// Resets the images before the base class's own resume runs.
		limpiarInterfaz();
		super.onResume();
	}
}
