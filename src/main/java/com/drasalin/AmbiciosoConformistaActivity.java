/*
 * Runs the app's start screen. Five controls either launch the quiz (SexoActivity), open
 * InformacionActivity, or open an external page in a browser, and each external link logs an
 * analytics event first. The class also holds static state that the question screens share: the
 * hombre flag, which they read through isHombre() to pick a layout, and the resultados array,
 * which they write answers into. onCreate adds an ad banner and, when no network is active, picks
 * a random background; onResume restores the unpressed images; onDestroy flushes and ends the
 * analytics session.
 */
package com.drasalin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

import java.util.Random;

public class AmbiciosoConformistaActivity extends TrackedActivity implements AdWhirlLayout.AdWhirlInterface {
	
	/**
	 * The view fields are static so that the static limpiarInterfaz() can reach them. They refer
	 * to the views of the instance whose onCreate ran last.
	 */
	static ImageButton botonEmpezar;
	static ImageButton botonInfo;
	static ImageButton botonFacebook;
	static ImageButton botonTwitter;
	static ImageButton botonBoletin;
	static TextView textoBoletin;
    /**
     * Holds the shared instance returned by GoogleAnalyticsTracker.getInstance().
     * InformacionActivity stores the same instance in its own field.
     */
    static GoogleAnalyticsTracker tracker;
    /**
     * Stays false until setHombre is called, so the question screens load their mujer layouts by
     * default.
     */
    private static boolean hombre;
	private static final int numeroPreguntas=11;
	/**
	 * Has one slot per question, indices 0 to 10. Pregunta10Activity writes slot 9 and
	 * Pregunta11Activity writes slot 10, each storing 1 for A, 2 for B or 0 for C.
	 */
	static int[] resultados=new int[numeroPreguntas];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the framework rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        botonEmpezar=(ImageButton) findViewById(R.id.imageButton1);
        botonInfo=(ImageButton)findViewById(R.id.imageButton2);
        botonFacebook=(ImageButton)findViewById(R.id.imageButton3);
        botonTwitter=(ImageButton)findViewById(R.id.imageButton4);
        botonBoletin=(ImageButton)findViewById(R.id.imageButton5);
        textoBoletin=(TextView)findViewById(R.id.textView5);
        tracker = GoogleAnalyticsTracker.getInstance();
        
		// The second argument is the tracker's automatic dispatch period. InformacionActivity
		// starts a new session on the same tracker.
		tracker.startNewSession((String) getResources().getText(R.string.ga_api_key),10, this);
        
        botonEmpezar.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Shows the pressed image just before navigating. When the user comes back,
				// onResume calls limpiarInterfaz, which swaps the normal image back in.
				botonEmpezar.setImageResource(R.drawable.botonclick);
				
				Intent i= new Intent(AmbiciosoConformistaActivity.this, SexoActivity.class);
		        startActivity(i);
			}
		});
        botonInfo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonInfo.setImageResource(R.drawable.info_buttonclick);
				Intent i= new Intent(AmbiciosoConformistaActivity.this, InformacionActivity.class);
		        startActivity(i);
				
			}
		});
        botonFacebook.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonFacebook.setImageResource(R.drawable.facebookclick);
				tracker.trackEvent("Botones", "Social", "FacebookMain", 9);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/pages/Example-Apps/100000000000000")));
			}
		});
        botonTwitter.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonTwitter.setImageResource(R.drawable.twitterclick);
				tracker.trackEvent("Botones", "Social", "TwitterMain", 1);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleApps")));
			}
		});
    	botonBoletin.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The newsletter control is marked by turning its label red, not by swapping its
				// image. limpiarInterfaz turns the label white again.
				textoBoletin.setTextColor(Color.RED);
				tracker.trackEvent("Botones", "Drasalin", "BoletinMain", 2);
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps-publisher.example/apps/lists/?p=subscribe")));
				
			}
		});
        
    	// 1000 * 60 * 5 = 300000 ms, which is five minutes.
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
    	// Scales the limits from density-independent units to pixels. At density 1.5 this gives
    	// 480 * 1.5 = 720 px wide and 75 * 1.5 = 112.5, cast to 112 px high.
    	adWhirlLayout.setMaxWidth((int)(MAX_WIDTH * density));
    	adWhirlLayout.setMaxHeight((int)(MAX_HEIGHT * density));
    	adWhirlLayoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL );

    	
    	//Agregar texto por si no hay anuncios
    	texto.setText("");
    	
    	LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout2);
    	layout.setGravity(Gravity.CENTER_VERTICAL);
    	layout.addView(adWhirlLayout, adWhirlLayoutParams);
    	// Adds the empty TextView after the banner in the same container, using the same params
    	// object.
    	layout.addView(texto, adWhirlLayoutParams);
    	layout.invalidate();
    	//Coloco una imagen de fondo
    	//Chequeo si no hay conectividad
    	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    	// getActiveNetworkInfo() returns null when no network is active. Only in that case is a
    	// local background image set in place of the ad area.
    	if (networkInfo == null) {
    	    // not connected to the internet
    		// seteo imagen de fondo
    		int numero;
    		Random rand=new Random();
    		// nextInt() can be negative, so the remainder ranges from -2 to 2. For example, -7 % 3
    		// = -1 falls to default, which uses the same image as case 1.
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
		// Resets every pressed image and the red label before the screen becomes visible again.
		limpiarInterfaz();
		super.onResume();
	}
	
	@Override
	public void onBackPressed()
	{
		// Ends this screen directly instead of using the default back handling.
		finish();
	}
	
	private static void limpiarInterfaz() {
		botonEmpezar.setImageResource(R.drawable.boton);
		botonInfo.setImageResource(R.drawable.info_button);
		botonTwitter.setImageResource(R.drawable.twitter);
		botonFacebook.setImageResource(R.drawable.facebook);
		textoBoletin.setTextColor(Color.WHITE);
	}



	static boolean isHombre() {
		return hombre;
	}

	static void setHombre(boolean x) {
		AmbiciosoConformistaActivity.hombre = x;
	}

	@Override
	protected void onDestroy() {
		// Stop the tracker when it is no longer needed.
		tracker.dispatch();
		super.onDestroy();
		tracker.stopSession();
	}

	/**
	 * Required by AdWhirlInterface. No generic ad callback is handled here.
	 */
	@Override
	public void adWhirlGeneric() {
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        MenuInflater inflater = getMenuInflater();
    	
        inflater.inflate(R.menu.menu_inicio, menu);
        // Returning true lets the inflated menu_inicio items be shown.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_info:
        		Intent i= new Intent(AmbiciosoConformistaActivity.this, InformacionActivity.class);
                startActivity(i);
                return true;
        	case R.id.menu_exit:
        		finish();
                return true;
            default:
                // Returning false leaves unknown items for other handlers to process.
                return false;
        }
    }

    
}
