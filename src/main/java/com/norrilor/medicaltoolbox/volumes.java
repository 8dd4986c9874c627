/*
 * Static screen that only shows the volumes layout; back opens MainActivity and finishes this
 * activity, and every key event, back included, is then passed to the superclass.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class volumes extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumes);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: 
			Intent restart = new Intent(volumes.this, MainActivity.class);
			startActivity(restart);
			finish();
			
			break;
		default:
			
		
	}
		
		
		return super.onKeyDown(keyCode, event);
	}
	
}
