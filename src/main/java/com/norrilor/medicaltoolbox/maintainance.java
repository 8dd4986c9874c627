/*
 * Computes pediatric fluid volumes from a single weight entry: a bolus of 20 mL per kg and an
 * hourly maintenance rate by the 4-2-1 rule. The spinner records the chosen weight unit in
 * SPINNER_POS. The calculate button converts the entered weight to kilograms for that unit, picks
 * one of three weight bands and writes both result texts. The same band logic is repeated for kg,
 * lb and g input. The back key returns to the calculators screen.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class maintainance extends Activity implements AdapterView.OnItemSelectedListener {
	
	// Init variables
	Spinner spinner;
	Button btn;
	TextView bolus, maintain;
	EditText weight;
	
	/**
	 * The default of 0 means weight is read as kg until the spinner reports another position.
	 */
	int SPINNER_POS = 0; // Weight units (item 0: kg, 1: lb, 2: g)
	double output_maintain = 0, output_bolus = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.maintainance);
		
		weight = (EditText) findViewById(R.id.editText2);	
		btn = (Button) findViewById(R.id.button1);
		bolus = (TextView) findViewById(R.id.textView6);
		maintain = (TextView) findViewById(R.id.textView7);
		
		spinner = (Spinner) findViewById(R.id.spinner1);
	    
	    // Spinner initilization for units of weight
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.creatinine_array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(adapter);
	    spinner.setOnItemSelectedListener(this);
	    
	    // Listen for button clicks (calculate button)
		btn.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View v) {
	    		// Only an empty field is caught here. Unparseable text such as spaces falls
	    		// through to the NumberFormatException catch, which shows the same message.
	    		if (weight.getText().toString().matches("")) {
    				Toast.makeText(getApplicationContext(),"Please fill in weight", Toast.LENGTH_SHORT ).show();
	    		}	
	    		else {
	    		try {
	    			
	    			// Pediatric maintainance fluid calculator (units in kg)
	    			if (SPINNER_POS == 0) {
	    				// Any real weight matches exactly one of the three band tests below. Text
	    				// that parses as NaN matches none of them and leaves both result texts
	    				// unchanged.
	    				double weightpercal = Double.parseDouble(weight.getText().toString());
	    				// 4 : 2 : 1 rule
			    		
	    				// If kid is 10 kg or less
			    		if (weightpercal <= 10) {
			    			// Up to 10 kg the rate is 4 mL/hr per kg, so 8 kg gives 32 mL/hr and a
			    			// 160 mL bolus.
			    			output_maintain = 4*weightpercal;
			    			output_bolus = 20*weightpercal;
			    			
			    			// Results are printed without rounding, so weights converted from lb
			    			// or g can show many decimal places.
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		
			    		// If kid is more than 10 kg but not more than 20 kg
			    		if (weightpercal > 10 && weightpercal <= 20) {
			    			// The first 10 kg count for 40 mL/hr, plus 2 mL/hr for each kg above
			    			// that, so 15 kg gives 40 + 10 = 50 mL/hr. At exactly 10 kg both this
			    			// formula and the first give 40, so the two bands meet without a jump.
			    			output_maintain = 40+(2*(weightpercal-10));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		
			    		// If kid is more than 20 kg
			    		if (weightpercal > 20) {
			    			// The first 20 kg count for 60 mL/hr, plus 1 mL/hr for each kg above
			    			// that, so 25 kg gives 65 mL/hr and a 500 mL bolus.
			    			output_maintain = 60+(1*(weightpercal-20));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
	    			} 
	    			
	    			// Units in lb
	    			if (SPINNER_POS == 1) {
	    				// Converts pounds to kilograms before banding, so 22 lb becomes about 9.98
	    				// kg and falls in the first band.
	    				double weightpercal = Double.parseDouble(weight.getText().toString())*0.453592;
	    				// 4 : 2 : 1 rule
			    		if (weightpercal <= 10) {
			    			output_maintain = 4*weightpercal;
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		if (weightpercal > 10 && weightpercal <= 20) {
			    			output_maintain = 40+(2*(weightpercal-10));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		if (weightpercal > 20) {
			    			output_maintain = 60+(1*(weightpercal-20));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
	    			} 
	    			
	    			// Units in g
	    			if (SPINNER_POS == 2) {
	    				// Converts grams to kilograms before banding, so 12500 g becomes 12.5 kg,
	    				// giving 45 mL/hr and a 250 mL bolus.
	    				double weightpercal = Double.parseDouble(weight.getText().toString())/1000;
	    				// 4 : 2 : 1 rule
			    		if (weightpercal <= 10) {
			    			output_maintain = 4*weightpercal;
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		if (weightpercal > 10 && weightpercal <= 20) {
			    			output_maintain = 40+(2*(weightpercal-10));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
			    		if (weightpercal > 20) {
			    			output_maintain = 60+(1*(weightpercal-20));
			    			output_bolus = 20*weightpercal;
			    			
			    			bolus.setText("Bolus:\n" + Double.toString(output_bolus) + " mL");
							maintain.setText("Maintainance:\n" + Double.toString(output_maintain) + " mL/hr");
			    		}
	    			} 
	    			
	    		} catch (NumberFormatException e) {
	    			Toast.makeText(getApplicationContext(),"Please fill in weight", Toast.LENGTH_SHORT).show();
	    		}
	    		}
	    	}
		});
	}
	
	@Override
	// Listen for changes in the spinner
	public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3) {
		// The position is read only on the next calculate press, so changing units does not
		// recompute results already shown.
		SPINNER_POS = pos;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back key returns to the calculators list
	    switch (keyCode)
	    {
	        // Starts a new calculators activity and finishes this one, and the key event is then
	        // still passed to super.
	        case KeyEvent.KEYCODE_BACK:
	            Intent restart = new Intent(maintainance.this, calculators.class);
            	startActivity(restart);
            	finish();
	            break;     
		    }
		    return super.onKeyDown(keyCode, event);
		}
}
