/*
 * Computes mean arterial pressure from systolic and diastolic readings in mm Hg, giving diastolic
 * twice the weight of systolic. The calculate button's listener checks both fields, parses them,
 * rounds the result to two decimals and shows it. The back key returns to the calculators screen.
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

public class map extends Activity {
	
	//Initilize variables
	Button btn;
	EditText sbp, dbp;
	TextView result;
	
	double out = 0, map = 0; // out for rounding
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.map);

		sbp = (EditText) findViewById(R.id.editText1);
		dbp = (EditText) findViewById(R.id.editText2);		
		btn = (Button) findViewById(R.id.button1);	
		result = (TextView) findViewById(R.id.textView6);
		
		sbp.setHint("mm Hg");
		dbp.setHint("mm Hg");

		// Listen for button clicks (calculate button)
		btn.setOnClickListener(new View.OnClickListener() {
			    	
			    	@Override
					public void onClick(View v) {
			    		// Only empty fields are rejected here. Any other text that cannot be
			    		// parsed is caught as a NumberFormatException below.
			    		if ((sbp.getText().toString().matches("")) || (dbp.getText().toString().matches(""))) {
		    				Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT ).show();
			    		} else {
			    		// The parsed values are doubles, so SBP/3 and DBP*2/3 are computed in
			    		// floating point and never truncated by integer division.
			    		try {
			    			
			    			// MAP = SBP/3 + 2*DBP/3
		    				map = (Double.parseDouble(sbp.getText().toString())/3) 
		    					  +
		    					  (Double.parseDouble(dbp.getText().toString())*2/3);
		    				
		    				// Round to 2 decimal places
		    				out = Math.round(map * 100);
		    				out = out/100;
		    				
		    				// Example: 120/80 gives 40 + 53.333... = 93.333..., which rounds to
		    				// 9333 and is shown as 93.33.
		    				result.setText("Mean Arterial Pressure:\n" + Double.toString(out) + " mm Hg");
			    		} catch (NumberFormatException e) {
			    			Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
			    		}
		    			}    	
					}
				});
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back key returns to the calculators list
	    switch (keyCode)
	    {
	        // Starts a new calculators activity and finishes this one before the key also goes to
	        // super.
	        case KeyEvent.KEYCODE_BACK:
	            Intent restart = new Intent(map.this, calculators.class);
            	startActivity(restart);
            	finish();
	            break;     
		    }
		    return super.onKeyDown(keyCode, event);
		}

}
