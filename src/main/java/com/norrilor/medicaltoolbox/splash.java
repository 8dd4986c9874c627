/*
 * Splash screen that shows its layout for two seconds on a background thread, then opens
 * MainActivity and finishes itself.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class splash extends Activity {

	Thread timer;
	MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		timer_begin();
	}
	
	public void timer_begin(){
		timer = new Thread(){
			public void run(){
				
				try{
				sleep(2000);
					
				} catch(InterruptedException e){
					e.printStackTrace();
					return;
				}
				finally{

				// This runs in finally, so even an interrupted sleep, which returns from the
				// catch, still moves on to MainActivity.
				Intent begin = new Intent(splash.this, MainActivity.class);
				startActivity(begin);
				finish();
				}
					}
			};
			
			timer.start();
		}
		
	}
