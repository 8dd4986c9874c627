/*
 * Estimates creatinine clearance in mL/min from sex, age, weight and a serum creatinine value,
 * choosing among twelve formula branches. Three fields, set by separate listeners, steer each
 * button press. GENDER comes from the two radio buttons, SPINNER_POS from the weight-unit spinner,
 * and TOGGLE_POS from the toggle that switches creatinine units between mg/dL and umol/L. The
 * button's anonymous listener checks that every input is filled, converts the weight to kilograms,
 * applies the formula for the chosen sex and creatinine unit, and shows the result rounded to two
 * decimals. The back key returns to the calculators list.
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

public class creatinine extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener {

	RadioButton radio1, radio2;
	/**
	 * Holds "Unspecified" until a radio button is clicked, and the button refuses to compute while
	 * it does. Only "Male" and "Female" reach a formula.
	 */
	String GENDER = "Unspecified";
	Spinner spinner;
	Button btn;
    EditText age,weight,creatinine;
    TextView result;
    ToggleButton tg;
    /**
     * Weight unit: 0 kg, 1 lb, 2 g. Any other value runs no branch, and the old result stays.
     */
    int SPINNER_POS = 0;
    /**
     * Creatinine unit: 0 mg/dL, 1 umol/L. onToggleClicked keeps it in step with the toggle.
     */
    int TOGGLE_POS = 0;
    double CL = 0;
    /**
     * Clearance rounded to two decimals. CL holds the unrounded value from the last press that
     * reached a formula.
     */
    double numout = 0;


protected void onCreate(Bundle savedInstanceState) { 
  super.onCreate(savedInstanceState);
  setContentView(R.layout.creatinine);
  radio1 = (RadioButton)findViewById(R.id.radioButton1);
  radio2 = (RadioButton)findViewById(R.id.radioButton2);
  btn = (Button)findViewById(R.id.button1);
  age = (EditText)findViewById(R.id.editText1);
  weight = (EditText)findViewById(R.id.editText2);
  creatinine = (EditText)findViewById(R.id.editText3);
  result = (TextView)findViewById(R.id.textView6);
  radio1.setOnClickListener(this);
  radio2.setOnClickListener(this);
  spinner = (Spinner)findViewById(R.id.spinner1);
  tg = (ToggleButton)findViewById(R.id.toggleButton1);
  ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
          this, R.array.creatinine_array, android.R.layout.simple_spinner_item);
  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  // Apply the adapter to the spinner
  spinner.setAdapter(adapter);
  spinner.setOnItemSelectedListener(this);
  // This hint matches TOGGLE_POS 0, the mg/dL branch, at start.
  creatinine.setHint("mg/dL");

  btn.setOnClickListener(new View.OnClickListener () {


	public void onClick(View arg0) {
		
	// All four inputs are required, including a sex. Empty text is refused, and text that
	// Double.parseDouble cannot read gets the same toast.
	if(!GENDER.contentEquals("Unspecified") && !age.getText().toString().matches("") && !weight.getText().toString().matches("") && !creatinine.getText().toString().matches("")){
	try {
	      
	if (GENDER.contentEquals("Male"))
	{
		
			if (TOGGLE_POS == 0)
			{
				  if (SPINNER_POS == 0) //kg
				  {
					  // mg/dL formula: (140 - age) * weight / (72 * creatinine). Age 60, 72 kg and
					  // 1.0 mg/dL give 80*72/72 = 80.0 mL/min. A creatinine of 0 is not refused
					  // and gives an infinite result, and an age over 140 gives a negative one.
					  CL = ((140-(Double.parseDouble(age.getText().toString())))*Double.parseDouble(weight.getText().toString())/(72*Double.parseDouble(creatinine.getText().toString())));
					  // Multiplying by 100, rounding to a long and dividing by 100 keeps two
					  // decimals.
					  numout = Math.round(CL*100);
					  numout = numout/100;
					  result.setText("Creatinine Clearance:\n" + numout + " mL/min");
					  
				  }
				  if (SPINNER_POS == 1) //lb
				  {
					  // Pounds are converted to kilograms with 0.453592 before the same formula is
					  // applied.
					  CL = ((140-(Double.parseDouble(age.getText().toString())))*(Double.parseDouble(weight.getText().toString())*0.453592)/(72*Double.parseDouble(creatinine.getText().toString())));
					  numout = Math.round(CL*100);
					  numout = numout/100;
					  result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				  }
				  
				  if (SPINNER_POS == 2)
				  {
					  // Grams are divided by 1000 to reach kilograms.
					  CL = ((140-(Double.parseDouble(age.getText().toString())))*(Double.parseDouble(weight.getText().toString())/1000)/(72*Double.parseDouble(creatinine.getText().toString())));
					  numout = Math.round(CL*100);
					  numout = numout/100;
					  result.setText("Creatinine Clearance:\n" + numout + " mL/min");
		      
				  }
				
			}	  
			if (TOGGLE_POS == 1)
			{
				
				if (SPINNER_POS == 0) //kg
				{
					// umol/L formula: (140 - age) * 1.23 * weight / creatinine, with no divisor of
					// 72. Age 60, 72 kg and 88.4 umol/L give 7084.8/88.4, about 80.14 mL/min.
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.23*Double.parseDouble(weight.getText().toString()))/Double.parseDouble(creatinine.getText().toString()));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
					  
				}
				
				if (SPINNER_POS == 1) //lb
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.23*Double.parseDouble(weight.getText().toString())*0.453592)/Double.parseDouble(creatinine.getText().toString()));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				}
				
				if (SPINNER_POS == 2)
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.23*Double.parseDouble(weight.getText().toString())/1000)/Double.parseDouble(creatinine.getText().toString()));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
		      
				}		
			}
	}
		
	      
	if (GENDER.contentEquals("Female"))
	{
			if (TOGGLE_POS == 0)
			{
				if (SPINNER_POS == 0) //kg
				{
					// The female result is the male mg/dL formula times 0.85. Age 60, 72 kg and
					// 1.0 mg/dL give 68.0 mL/min.
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(Double.parseDouble(weight.getText().toString())*0.85)/(72*Double.parseDouble(creatinine.getText().toString())));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				}
				  
				if (SPINNER_POS == 1) //lb
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(Double.parseDouble(weight.getText().toString())*0.453592*0.85)/(72*Double.parseDouble(creatinine.getText().toString())));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				}
				  
				if (SPINNER_POS == 2)
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(Double.parseDouble(weight.getText().toString())/1000*0.85)/(72*Double.parseDouble(creatinine.getText().toString())));	
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
		      
				}

			}	  
			if (TOGGLE_POS == 1)
			{
				if (SPINNER_POS == 0) //kg
				{
					// The female umol/L formula uses 1.04 in place of 1.23. Age 60, 72 kg and 88.4
					// umol/L give 5990.4/88.4, about 67.76 mL/min.
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.04*Double.parseDouble(weight.getText().toString()))/Double.parseDouble(creatinine.getText().toString()));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				}
				  
				if (SPINNER_POS == 1) //lb
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.04*Double.parseDouble(weight.getText().toString())*0.453592)/Double.parseDouble(creatinine.getText().toString()));
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
				}
				  
				if (SPINNER_POS == 2)
				{
					CL = ((140-(Double.parseDouble(age.getText().toString())))*(1.04*Double.parseDouble(weight.getText().toString())/1000)/Double.parseDouble(creatinine.getText().toString()));	
					numout = Math.round(CL*100);
					numout = numout/100;
					result.setText("Creatinine Clearance:\n" + numout + " mL/min");
		      
				}
			}
		  
	}
	} catch (NumberFormatException e) {
		Toast.makeText(getApplicationContext(),"Please fill form completely", Toast.LENGTH_SHORT).show();
	}
	}
	else{
		Toast.makeText(getApplicationContext(),"Please fill form completely", Toast.LENGTH_SHORT).show();
	}
  }});
 
}

/**
 * Reads the toggle's checked state and sets TOGGLE_POS and the creatinine hint together, so the
 * hint names the unit the next press will use. onRestoreInstanceState passes tg here.
 */
public void onToggleClicked(View view) {
    // Is the toggle on?
    boolean on = ((ToggleButton) view).isChecked();
    
    if (on) {
        TOGGLE_POS = 1;
        creatinine.setHint("umol/L");

    } else {
    	TOGGLE_POS = 0;
    	creatinine.setHint("mg/dL");
    }
}

/**
 * The toggle comes back checked after the screen is recreated, so TOGGLE_POS and the hint follow it.
 */
@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	super.onRestoreInstanceState(savedInstanceState);
	// This must run after super, which puts the saved checked state back on tg before it is read.
	onToggleClicked(tg);
}

public boolean onKeyDown(int keyCode, KeyEvent event){

    switch(keyCode){
    case KeyEvent.KEYCODE_BACK:
        // Back opens the calculators list and finishes this activity.
        Intent restart = new Intent(this, calculators.class);
        startActivity(restart);
        finish();
        break;
    }
    return super.onKeyDown(keyCode, event);

}

@Override
public void onItemSelected(AdapterView<?> parent, View view, int pos,
		long id) {
	// Stored only. The result is recomputed on the next button press.
	SPINNER_POS = pos;
	
}

@Override
public void onNothingSelected(AdapterView<?> parent) {

	
}

@Override
public void onClick(View view) {
	// This listener is registered in onCreate only on the two radio buttons, which is what lets
	// the cast succeed.
	boolean checked = ((RadioButton) view).isChecked();
	
    // Check which radio button was clicked
    switch(view.getId()) {
        case R.id.radioButton1:
            if (checked) {
            	GENDER = "Male";
            	// Unchecking the other button keeps a single sex checked, matching GENDER.
            	radio2.setChecked(false);
            }
            break;
        case R.id.radioButton2:
            if (checked) {
            	radio1.setChecked(false);
            	GENDER = "Female";
            }
            break;
    }
}

}
