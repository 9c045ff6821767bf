package com.drasalin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.drasalin.AmbiciosoConformista.R;

/**
 * Clase encargada de mostrar la pantalla splash
 * en la aplicacion
 */
public class SplashActivity extends TrackedActivity
{
	
	static ProgressBar barraProgreso;

	/**
	 * Metodo llamado al crear la activity
	 * Muestra la pantalla de inicio durante 
	 * dos segundos y arranca la activity principal
	 * 
	 * @param savedInstanceState datos de la activity anterior
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.inicio);
        
        Thread splashThread = new Thread()
        {
			
        	@Override
        	public void run()
        	{
        		int wait = 0;
        		int menuTime = 2000;
        		try
        		{
        			// Twenty 100 ms sleeps give the two-second splash.
        			while(wait < menuTime)
        			{
        				sleep(100);
        				wait += 100;
        			}
        		}
        		catch(InterruptedException e)
        		{
        			// Si se interrumpe la espera se continua igualmente
        		}
        		finally
        		{
        			// Si el usuario ya ha salido con Atras, no se abre el menu
        			if (!isFinishing())
        			{
        			// Cerramos la pantalla de inicio
    				finish();
    				// Y arrancamos el menu principal
    				Intent init = new Intent(SplashActivity.this,
    					AmbiciosoConformistaActivity.class);
    				// This block runs on the worker thread even when the wait is interrupted. The
    				// splash is finished first so that Back does not return to it.
    				startActivity(init);
        			}
        		}
        	}

        };
		
        // Arrancamos el hilo
        splashThread.start();
    }

}
