/*
 * Computes basal energy expenditure in kcal/day from gender, age, weight and height, using a
 * separate linear formula for each sex. onCreate binds the views and wires three listeners. The
 * two gender radio buttons set GENDER through this activity's onClick, and the unit spinner stores
 * its position in SPINNER_POS through onItemSelected. The calculate button then reads those two
 * fields and the three text inputs, converts weight to kilograms for the chosen unit, applies the
 * formula and rounds to two decimals. The back key returns to the calculators screen.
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class energy extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	// Initilize variables
	Spinner spinner;
	RadioButton radio1, radio2;
	ToggleButton tg;	
	Button btn;
	EditText age, weight, height;
	TextView result;
	
	/**
	 * Stays "Unspecified" until a gender radio button is checked, and the calculate button treats
	 * that value as an incomplete form.
	 */
	String GENDER = "Unspecified";
	/**
	 * The default of 0 means weight is read as kg until the spinner reports another position.
	 */
	int SPINNER_POS = 0;  // Weight units (item 0: kg, 1: lb, 2: g)
	int TOGGLE_POS = 0;
	double energy = 0, numout = 0; //energy for output, numout for rounding

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.energy);
		
		radio1 = (RadioButton) findViewById(R.id.radioButton1);
		radio2 = (RadioButton) findViewById(R.id.radioButton2);
		btn = (Button) findViewById(R.id.button1);
		age = (EditText) findViewById(R.id.editText1);
		weight = (EditText) findViewById(R.id.editText2);
		height = (EditText) findViewById(R.id.editText3);
		result = (TextView) findViewById(R.id.textView6);
		
		radio1.setOnClickListener(this);
	    radio2.setOnClickListener(this);
	    
	    spinner = (Spinner) findViewById(R.id.spinner1);
	    age.setHint("Years");
	    height.setHint("cm");
	    
	    // The unit list comes from the creatinine_array resource, and the conversions below treat
	    // its positions 0, 1 and 2 as kg, lb and g.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.creatinine_array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(adapter);
	    spinner.setOnItemSelectedListener(this);
		
	    btn.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
			public void onClick(View v) {
	    		// matches("") is true only for empty text, so spaces or non-numeric input pass
	    		// this check. parseDouble then rejects that input with a NumberFormatException,
	    		// and the catch below shows the same toast.
	    		if (GENDER.contentEquals("Unspecified") || age.getText().toString().matches("") || weight.getText().toString().matches("") || height.getText().toString().matches("")) {
    				Toast.makeText(getApplicationContext(),"Please fill form completely", Toast.LENGTH_SHORT ).show();
	    		} 
	    		else { // If all fields have been filled
	    		try {
	    		
	    			// Conditions for men
	    			if (GENDER.contentEquals("Male")) {
	    				if (SPINNER_POS == 0) {
	    					// Example: 70 kg, 175 cm and age 31 give 66.5 + 962.5 + 875.525 -
	    					// 210.025 = 1694.5 kcal/day.
	    					energy = (66.5+ 13.75*(Double.parseDouble(weight.getText().toString())) + 5.003*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*6.775);
				    		// Multiplying by 100, rounding to a long and dividing back by 100
				    		// keeps two decimals, so 1234.5678 becomes 123457 and then 1234.57.
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Men's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    				if (SPINNER_POS == 1) {
	    					// Multiplying by 0.453592 converts pounds to kilograms, so the male
	    					// formula receives the same input as in the kg branch.
	    					energy = (66.5+ 13.75*(Double.parseDouble(weight.getText().toString())*(0.453592)) + 5.003*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*6.775);
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Men's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    				if (SPINNER_POS == 2) {
	    					// Dividing by 1000 converts grams to kilograms, so 70000 g gives the
	    					// same result as 70 kg.
	    					energy = (66.5+ 13.75*(Double.parseDouble(weight.getText().toString())/1000) + 5.003*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*6.775);
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Men's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    			}
	    			
	    			// Conditions for women
	    			else if (GENDER.contentEquals("Female")) {
	    				if (SPINNER_POS == 0) {
	    					// Example: 60 kg, 165 cm and age 40 give 655.1 + 573.78 + 305.25 -
	    					// 187.04 = 1347.09 kcal/day.
	    					energy = (655.1+ 9.563*(Double.parseDouble(weight.getText().toString())) + 1.85*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*4.676);
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Women's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    				if (SPINNER_POS == 1) {
	    					energy = (655.1+ 9.563*(Double.parseDouble(weight.getText().toString())*(0.453592)) + 1.85*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*4.676);
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Women's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    				if (SPINNER_POS == 2) {
	    					energy = (655.1+ 9.563*(Double.parseDouble(weight.getText().toString())/1000) + 1.85*(Double.parseDouble(height.getText().toString())) - (Double.parseDouble(age.getText().toString()))*4.676);
				    		numout = Math.round(energy * 100);
						    numout = numout/100;
						    result.setText("Women's Basal Energy Expenditure:\n" + (numout) + " kcal/day");
	    				} 
	    			}	
	    		} catch (NumberFormatException e) {
	    			Toast.makeText(getApplicationContext(),"Please fill form completely", Toast.LENGTH_SHORT).show();
	    		}
	    		}	
			}
		});	
	}
	
	// Listen for clicks on radio buttons
	public void onClick(View view) {
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        // This listener is registered only on the two radio buttons, so the RadioButton cast
	        // above always holds.
	        case R.id.radioButton1:
	            if (checked)
	            {
	                GENDER = "Male";
	                // The other button is cleared by hand, so at most one gender shows checked and
	                // it agrees with GENDER.
	                radio2.setChecked(false);
	            }
	            break;
	        case R.id.radioButton2:
	            if (checked)
	            {
	                radio1.setChecked(false);
	                GENDER = "Female";
	            }
	            break;
	        default:
	        	break;
	    }
	}
	
	@Override
	// Listen for changes in the spinner
	public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3) {
		// The position is read only on the next calculate press, so changing units does not update
		// a result already shown.
		SPINNER_POS = pos;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back key returns to the calculators list
	    switch (keyCode)
	    {
        // Starts a new calculators activity and finishes this one, and the key event is then still
        // passed to super.
        case KeyEvent.KEYCODE_BACK:
            Intent restart = new Intent(energy.this, calculators.class);
        	startActivity(restart);
        	finish();
            break;
         
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
}
