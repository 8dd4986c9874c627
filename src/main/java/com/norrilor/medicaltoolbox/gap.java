/*
 * Computes the anion gap as sodium minus the sum of chloride and bicarbonate, all in mEq/L.
 * onCreate binds the three inputs and the result view, then attaches a click listener to the
 * calculate button. That listener validates the inputs, computes the gap, rounds it to two
 * decimals and displays it. The back key returns to the calculators screen.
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

public class gap extends Activity {
	
	// Initilize variables
	Button btn;
	EditText sodium, chloride, bicarb;
	TextView result;
	
	double out = 0, gap = 0; // out for rounding

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.gap);
		
		btn = (Button) findViewById(R.id.button1);
		sodium = (EditText) findViewById(R.id.editText1);
		chloride = (EditText) findViewById(R.id.editText2);
		bicarb = (EditText) findViewById(R.id.editText3);		
		result = (TextView) findViewById(R.id.textView6);
		
		sodium.setHint("mEq/L");
		chloride.setHint("mEq/L");
		bicarb.setHint("mEq/L");
		
		btn.setOnClickListener(new View.OnClickListener() {
		    	
		    	@Override
				public void onClick(View v) {
		    		// Only empty fields are rejected here. Text that parseDouble cannot read,
		    		// including spaces alone, reaches the catch below and shows the same message.
		    		if ((sodium.getText().toString().matches("")) || (chloride.getText().toString().matches("")) || (bicarb.getText().toString().matches(""))) {
	    				Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT ).show();
		    		} else {
		    		try {
		    			
		    			// Anion Gap = Na - (Cl+HCO3)
	    				gap = (Double.parseDouble(sodium.getText().toString()) 
	    					   - 
	    					   (Double.parseDouble(chloride.getText().toString()) 
	    						+
	    						Double.parseDouble(bicarb.getText().toString())));
	    				
	    				// Round to 2 decimal places
	    				out = Math.round(gap * 100);
	    				out = out/100;

	    				// Example: Na 140, Cl 104 and HCO3 24 give 140 - 128 = 12. Double.toString
	    				// shows a whole number with one decimal, so the screen reads 12.0.
	    				result.setText("Anion gap:\n" + Double.toString(out) + " mEq/L");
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
	            Intent restart = new Intent(gap.this, calculators.class);
            	startActivity(restart);
            	finish();
	            break;     
		    }
		    return super.onKeyDown(keyCode, event);
		}
}
