/*
 * Shows the information screen. Four controls open external pages in a browser, and each logs an
 * analytics event first with its own label. Two of them mark the tap by swapping to a pressed
 * image and two by turning their label red; onResume undoes both kinds of mark. The screen starts
 * an analytics session in onCreate and flushes and stops it in onDestroy.
 */
package com.drasalin;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

public class InformacionActivity extends TrackedActivity {

	static ImageButton botonFacebook;
	static ImageButton botonTwitter;
	static ImageButton botonBoletin;
	static ImageButton botonPagina;
	static TextView textoBoletin;
	static TextView textoPagina;
    /**
     * Set in onCreate to the same shared tracker instance that AmbiciosoConformistaActivity uses.
     */
    static GoogleAnalyticsTracker tracker;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Has to run before setContentView, or the framework rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.info);

        botonFacebook=(ImageButton)findViewById(R.id.imageButton1);
        botonTwitter=(ImageButton)findViewById(R.id.imageButton2);
        botonBoletin=(ImageButton)findViewById(R.id.imageButton3);
        botonPagina=(ImageButton)findViewById(R.id.imageButton4);
        textoBoletin=(TextView)findViewById(R.id.textView7);
        textoPagina=(TextView)findViewById(R.id.textView8);
        tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession((String) getResources().getText(R.string.ga_api_key),10, this);

        
        botonFacebook.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonFacebook.setImageResource(R.drawable.facebookclick);
				tracker.trackEvent("Botones", "Social", "FacebookInfo", 4);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/pages/Example-Apps/100000000000000")));
			}
		});
        botonTwitter.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				botonTwitter.setImageResource(R.drawable.twitterclick);
				tracker.trackEvent("Botones", "Social", "TwitterInfo", 5);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleApps")));

			}
		});
        botonBoletin.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				textoBoletin.setTextColor(Color.RED);
				tracker.trackEvent("Botones", "Drasalin", "BoletinInfo", 6);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps-publisher.example/apps/lists/?p=subscribe")));

			}
		});
        botonPagina.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The web page and newsletter controls are marked through their label color, which
				// onResume turns back to white.
				textoPagina.setTextColor(Color.RED);
				tracker.trackEvent("Botones", "Drasalin", "PaginaWeb", 7);
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps-publisher.example/apps")));
			}
		});
	}
	
	@Override
	public void onResume()
	{
		// Restores the unpressed look of all four controls whenever the screen becomes visible
		// again, including after returning from the browser.
		textoBoletin.setTextColor(Color.WHITE);
		textoPagina.setTextColor(Color.WHITE);
		botonTwitter.setImageResource(R.drawable.twitter);
		botonFacebook.setImageResource(R.drawable.facebook);
		super.onResume();
		
	}
	
	

	@Override
	// Stop the tracker when it is no longer needed.
	protected void onDestroy(){
		// Flushes queued events first so that events from this screen are sent before the session
		// is stopped.
		tracker.dispatch();
		super.onDestroy();
		tracker.stopSession();
	}
	

	
}
