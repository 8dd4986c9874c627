/*
 * Computes calculated serum osmolality from sodium, urea and glucose, in either SI or conventional
 * units. TOGGLE_POS holds the unit mode. onToggleClicked sets it and swaps the input hints, and
 * onRestoreInstanceState reapplies it from the restored toggle. The calculate button reads
 * TOGGLE_POS to choose a formula, rounds the result to two decimals and shows it. The back key
 * returns to the calculators screen.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class osmo extends Activity {
	
	//Init variables
	ToggleButton tg;
	Button btn;
	EditText sodium, urea, glucose;
	TextView results;
	
	/**
	 * Starts at 1, so the SI formula is used and matches the mmol/L hints that onCreate sets.
	 */
	int TOGGLE_POS = 1; // Units (0 for metric, 1 for SI)
	double outnum = 0, osm = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.osmo);
		
		tg = (ToggleButton) findViewById(R.id.toggleButton1);
		btn = (Button) findViewById(R.id.button1);
		sodium = (EditText) findViewById(R.id.editText1);
		urea = (EditText) findViewById(R.id.editText2);
		glucose = (EditText) findViewById(R.id.editText3);
		results = (TextView) findViewById(R.id.textView6);
		
		sodium.setHint("mmol/L");
		urea.setHint("mmol/L");
		glucose.setHint("mmol/L");
		
		// Listen for button clicks (calculate button)
		btn.setOnClickListener(new View.OnClickListener() {

	    	@Override
			public void onClick(View v) {
	    		// Only empty fields are rejected here. Unparseable text reaches the
	    		// NumberFormatException catch below and shows the same message.
	    		if (sodium.getText().toString().matches("") || urea.getText().toString().matches("") || glucose.getText().toString().matches("")) {
    				Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT ).show();
	    		} else {
	    		try {
	    			
	    			if (TOGGLE_POS == 0) {
	    				
	    				// Output osm = (2*Sodium)+(Urea/2.8)+(Glucose/18)
	    				// where urea and glucose are in mg/dL (metric)
	    				osm = (2 * Double.parseDouble(sodium.getText().toString())) 
	    						+
	    					  (Double.parseDouble(urea.getText().toString()) / 2.8)
	    					  +
	    					  (Double.parseDouble(glucose.getText().toString()) / 18);
			    		// Example in conventional units: Na 140, urea 14 mg/dL and glucose 90
			    		// mg/dL give 280 + 5 + 5 = 290. Rounding to two decimals also removes
			    		// floating-point noise left by the divisions.
			    		outnum = Math.round(osm * 100);
					    outnum = outnum/100;
					    results.setText("Serum osm: " + Double.toString(outnum) + "mOsm/kg");
					    
	    			}
	    			
	    			if (TOGGLE_POS == 1) {
	    				
	    				// Output osm = (2*Sodium)+Urea+Glucose
	    				// where all units are in mmol/L (SI)
	    				osm = (2 * Double.parseDouble(sodium.getText().toString())) 
	    						+
	    					  (Double.parseDouble(urea.getText().toString()))
	    					  +
	    					  (Double.parseDouble(glucose.getText().toString()));
			    		// Example in SI units: Na 140, urea 5 and glucose 5 give 280 + 5 + 5 =
			    		// 290.
			    		outnum = Math.round(osm * 100);
					    outnum = outnum/100;
					    
					    results.setText("Serum osm: " + Double.toString(outnum) + " mmol/kg");
	    			}
	
	    		} catch (NumberFormatException e) {
	    			Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
	    		}
	    		}
	    	}
		});
	}
	
	public void onToggleClicked(View view) {
	    // Is the toggle on?
	    boolean on = ((ToggleButton) view).isChecked();
	    
	    // The mode comes from the view's checked state, not from a stored flag, so calling this
	    // with the toggle at any time resyncs both TOGGLE_POS and the hints.
	    if (on) {
	        // Switch to metric units
	    	TOGGLE_POS = 0;
	    	sodium.setHint("mEq/L");
			urea.setHint("mg/dL");
			glucose.setHint("mg/dL");
	        
	    } else {
	        // Switch to SI units
	    	TOGGLE_POS = 1;
	    	sodium.setHint("mmol/L");
			urea.setHint("mmol/L");
			glucose.setHint("mmol/L");
	    }
	}
	
	/**
	 * The toggle comes back checked after the screen is recreated, so TOGGLE_POS and the hints
	 * follow it.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This call must come after super, which restores the toggle's checked state. Called
		// earlier, it would read the toggle before that state is restored.
		onToggleClicked(tg);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back key returns to the calculators list
	    switch (keyCode)
	    {
	        // Starts a new calculators activity and finishes this one before the key also goes to
	        // super.
	        case KeyEvent.KEYCODE_BACK:
	            Intent restart = new Intent(osmo.this, calculators.class);
            	startActivity(restart);
            	finish();
	            break;     
		    }
		    return super.onKeyDown(keyCode, event);
		}

}
