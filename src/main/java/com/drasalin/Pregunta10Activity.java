/*
 * Shows quiz question 10 with three answer buttons. The layout is picked from
 * AmbiciosoConformistaActivity.isHombre(). A tap shows a pressed image, stores the answer in slot
 * 9 of the shared resultados array as 1 for A, 2 for B or 0 for C, and opens Pregunta11Activity.
 * onCreate also adds a density-scaled ad banner and, with no active network, a random background;
 * onResume restores the unpressed images.
 */
package com.drasalin;

import android.content.Context;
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

public class Pregunta10Activity extends TrackedActivity implements AdWhirlLayout.AdWhirlInterface {

	/**
	 * Static so that the static limpiarInterfaz() can reach them. They point at the buttons of the
	 * instance created last.
	 */
	static ImageButton botonA;
	static ImageButton botonB;
	static ImageButton botonC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Reads the flag at creation time only, so a change to it affects only screens created
		// afterwards.
		if (AmbiciosoConformistaActivity.isHombre()){
			setContentView(R.layout.pregunta10hombre);
		} else {
			setContentView(R.layout.pregunta10mujer);
		}

        botonA=(ImageButton)findViewById(R.id.imageButton1);
        botonB=(ImageButton)findViewById(R.id.imageButton2);
        botonC=(ImageButton)findViewById(R.id.imageButton3);
        
        botonA.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonA.setImageResource(R.drawable.aclick);
				// Slot 9 is this question's answer, since resultados is indexed from 0. A tap that
				// repeats the question overwrites the earlier value.
				AmbiciosoConformistaActivity.resultados[9]=1;
				Intent i= new Intent(Pregunta10Activity.this, Pregunta11Activity.class);
		        startActivity(i);
			}
		});
        botonB.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonB.setImageResource(R.drawable.bclick);
				AmbiciosoConformistaActivity.resultados[9]=2;
				Intent i= new Intent(Pregunta10Activity.this, Pregunta11Activity.class);
		        startActivity(i);
			}
		});
        botonC.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonC.setImageResource(R.drawable.cclick);
				// Answer C is stored as 0, not 3, so the three answers map to 1, 2 and 0.
				AmbiciosoConformistaActivity.resultados[9]=0;
				Intent i= new Intent(Pregunta10Activity.this, Pregunta11Activity.class);
		        startActivity(i);
			}
		});
        
    	// Sets a five-minute timeout: 1000 * 60 * 5 = 300000 ms.
    	AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5); //Tiem-out solicitud anuncios
    	AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, (String)getResources().getText(R.string.ads_key));
    	
    	TextView texto=new TextView(this);
    	//Declarar parametros de diseño
		android.widget.RelativeLayout.LayoutParams adWhirlLayoutParams = new android.widget.RelativeLayout.LayoutParams
		(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				
		//Asignar tamaños
    	final int MAX_WIDTH = 480;
    	final int MAX_HEIGHT = 75;
    	    	
    	//Multiplicacion por densidad real de pixeles de la pantalla
    	float density = getResources().getDisplayMetrics().density;

    	    	
    	//Agregar el banner de anuncios
    	adWhirlLayout.setAdWhirlInterface(this);
    	// Converts the limits to pixels. At density 2.0 this gives 960 by 150 px.
    	adWhirlLayout.setMaxWidth((int)(MAX_WIDTH * density));
    	adWhirlLayout.setMaxHeight((int)(MAX_HEIGHT * density));
    	adWhirlLayoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL );

    	
    	//Agregar texto por si no hay anuncios
    	texto.setText("");
    	
    	LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout2);
    	// Centers horizontally here, whereas the start screen centers vertically.
    	layout.setGravity(Gravity.CENTER_HORIZONTAL);
    	layout.addView(adWhirlLayout, adWhirlLayoutParams);
    	layout.addView(texto, adWhirlLayoutParams);
    	layout.invalidate();
    	//Coloco una imagen de fondo
    	//Chequeo si no hay conectividad
    	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    	// No active network means null. Only then is a local background set where the ads would
    	// be.
    	if (networkInfo == null) {
    	    // not connected to the internet
    		// seteo imagen de fondo
    		int numero;
    		Random rand=new Random();
    		// A negative nextInt() gives a remainder from -2 to -1, which falls to default, so
    		// that image comes up more often than the other two.
    		numero=rand.nextInt()%3;
    		
    		switch(numero){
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
	public void onResume()
	{
		// Clears the pressed image left by a tap before this question is shown again.
		limpiarInterfaz();
		super.onResume();
	}
	
	private static void limpiarInterfaz() {
		// Sets the normal A, B and C images back on the static button references.
		Pregunta10Activity.botonA.setImageResource(R.drawable.a);
		Pregunta10Activity.botonB.setImageResource(R.drawable.b);
		Pregunta10Activity.botonC.setImageResource(R.drawable.c);
	}

	@Override
	public void adWhirlGeneric() {
		
	}
}
