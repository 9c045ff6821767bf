package com.drasalin;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Clase encargada de tratar el contenido de 
 * la pantalla del sexo activity
 */
public class SexoActivity extends TrackedActivity implements AdWhirlLayout.AdWhirlInterface
{
	
	/**
	 * These are static so the static limpiarInterfaz can reach them, and every onCreate reassigns
	 * them to the newest instance's views.
	 */
	static ImageButton botonHombre;
	static ImageButton botonMujer; 
	
	/**
	 * Metodo llamado al crear la activity.
	 * Inicializa las componentes y define su comportamiento
	 * al pulsarlas
	 * 
	 * @param savedInstanceState datos de la activity anterior
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView below, or Android throws a
        // runtime exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);     
        
        setContentView(R.layout.sexo);
   
        botonHombre = (ImageButton) findViewById(R.id.imageButton1);
        botonMujer = (ImageButton) findViewById(R.id.imageButton2);
        
        botonHombre.setOnClickListener(new OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				// The pressed image stays in place while the next screen opens, and onResume puts
				// the normal one back.
				botonHombre.setImageResource(R.drawable.hombreclick);
				AmbiciosoConformistaActivity.setHombre(true);
				//Vamos a la pregunta 1
				Intent i = new Intent(SexoActivity.this, Pregunta1Activity.class);
				startActivity(i);
			}
		});
        
        botonMujer.setOnClickListener(new OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				botonMujer.setImageResource(R.drawable.mujerclick);
				AmbiciosoConformistaActivity.setHombre(false);
				//Vamos a la pregunta 1
				Intent i = new Intent(SexoActivity.this, Pregunta1Activity.class);
				startActivity(i);
			}
		});
        
        // caducidad de la configuracion de anuncios: 5 minutos
        AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);

	    // recuperación de cadena de recursos
	    String adWhirlKey = (String) getResources().getText(R.string.ads_key);
	    // crear AdWhirlLayout
	    AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, adWhirlKey);
	    
	    // crear nuevo TextView
	    TextView textView = new TextView(this);
	    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
	        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    // establecer el tamanyo maximo de la AdWhirlLayout
	    final int bannerWidth = 480;
	    final int bannerHeight = 75;
	    //Hay que tener en cuenta la densidad del dispositivo
	    final float densidad = getResources().getDisplayMetrics().density;
	    
	    adWhirlLayout.setAdWhirlInterface(this);
	    // Density 1.5 gives 720x112 px, while 2.0 gives 960x150 px.
	    adWhirlLayout.setMaxWidth((int)(bannerWidth*densidad));
	    adWhirlLayout.setMaxHeight((int)(bannerHeight*densidad));

	    // añadir AdWhirlLayout a la vista
	    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    textView.setText("");
	    
	    LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
	    // The banner is centered by this gravity, because a LinearLayout does not apply
	    // RelativeLayout rules.
	    linearLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
	    linearLayout2.addView(adWhirlLayout, layoutParams);
	    linearLayout2.addView(textView, layoutParams);
	    linearLayout2.invalidate();
	    
//    	 ========== CODIGO PARA LA SITUACION SIN RED	==========================
        
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        
        // A null active network means there is no connection, so one of three local images fills
        // the ad area instead.
        if (activeNetInfo == null) {
        	Random rand = new Random();	//No hace falta iniciar la semilla (se podria)
	    	int numero = 0;
	    	// nextInt() can be negative, so the remainder runs from -2 to 2 (for example -7 % 3 ==
	    	// -1), and the negative results fall to the default branch.
	    	numero = rand.nextInt() % 3;
	    	switch (numero) {
	    		case 0:
	    			linearLayout2.setBackgroundResource(R.drawable.zumacayaapps);
	    			break;
	    		case 1:
	    			linearLayout2.setBackgroundResource(R.drawable.testpersonalidadaob);
	    			break;
	    		case 2:
	    			linearLayout2.setBackgroundResource(R.drawable.suscripcion);
	    			break;
	    		default:
	    			linearLayout2.setBackgroundResource(R.drawable.testpersonalidadaob);
	    			break;
	    	}
        }

    }

    /**
     * Metodo para limpiar la interfaz de la actividad
     */
	private static void limpiarInterfaz()
	{
		botonHombre.setImageResource(R.drawable.hombre);
        botonMujer.setImageResource(R.drawable.mujer);
	}
	
	@Override
	public void onResume()
	{
		// Resetting the images here means that coming back to this screen shows both buttons
		// unpressed.
		limpiarInterfaz();	
		super.onResume();
	}

	/**
	 * This is required by AdWhirlInterface and does nothing here.
	 */
	@Override
	public void adWhirlGeneric() {
	}
	
}
