/*
 * Shows a fixed screen built from the normval layout, and the back key opens the main screen.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class normalab extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.normval);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back key returns to the main screen
	    switch (keyCode)
	    {
	        case KeyEvent.KEYCODE_BACK:
	            // finish() closes this screen after the main activity starts, and the key event
	            // still reaches super.
	            Intent restart = new Intent(normalab.this, MainActivity.class);
            	startActivity(restart);
            	finish();
	            break;     
		    }
		    return super.onKeyDown(keyCode, event);
		}


}
