/*
 * Computes body surface area and body mass index from a weight and a height in centimetres, and
 * shows both in one TextView, rounded to two decimals. The spinner's listener stores the chosen
 * weight unit in SPINNER_POS. On each press, the button's anonymous listener reads that field to
 * pick a branch, which converts the weight to kilograms before applying the same two formulas. The
 * back key returns to the calculators list.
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

public class bsa extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener {

	Spinner spinner;
	Button btn;
    EditText weight,height;
    TextView result;
    /**
     * Weight unit from the spinner: 0 kg, 1 lb, 2 g, as the branch comments mark them. Any other
     * position runs no branch, and the result text keeps its old content.
     */
    int SPINNER_POS = 0;
    /**
     * Rounded BSA and BMI from the last press that reached a formula. They keep their old values
     * when the input is refused.
     */
    double output = 0, output2 = 0;
    /**
     * Unrounded results, kept as fields and overwritten on every press that reaches a formula.
     */
    double bsa = 0, bmi = 0;


protected void onCreate(Bundle savedInstanceState) { 
  super.onCreate(savedInstanceState);
  setContentView(R.layout.bsa);
  btn = (Button)findViewById(R.id.button1);
  weight = (EditText)findViewById(R.id.editText2);
  height = (EditText)findViewById(R.id.editText3);
  result = (TextView)findViewById(R.id.textView6);
  spinner = (Spinner)findViewById(R.id.spinner1);
  ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
          this, R.array.creatinine_array, android.R.layout.simple_spinner_item);
  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  // Apply the adapter to the spinner
  spinner.setAdapter(adapter);
  spinner.setOnItemSelectedListener(this);
  height.setHint("cm");

  btn.setOnClickListener(new View.OnClickListener () {


	public void onClick(View arg0) {
		
	// Empty fields are refused, and text that Double.parseDouble cannot read gets the same
	// toast.
	if(!weight.getText().toString().matches("") && !height.getText().toString().matches("")){
	try {
	      
	      
			  if (SPINNER_POS == 0) //kg
			  {
				  // Worked example for 170 cm and 70 kg: 170*70/3600 is about 3.306, its square
				  // root is about 1.818, rounded to 1.82. BMI is 70/(1.7*1.7), about 24.22. A
				  // height of 0 throws nothing: BMI becomes infinite, and Math.round turns it into
				  // Long.MAX_VALUE before the division by 100.
				  bsa = Math.sqrt(Double.parseDouble(height.getText().toString())*Double.parseDouble(weight.getText().toString())/3600); 
				  bmi = Double.parseDouble(weight.getText().toString())/((Double.parseDouble(height.getText().toString())/100)*(Double.parseDouble(height.getText().toString())/100));
				  
				  // Multiplying by 100, rounding to a long and dividing by 100 keeps two decimals.
				  // Double.toString drops trailing zeros, so 24.20 shows as 24.2.
				  output = Math.round(bsa*100);
				  output = output/100;
				  
				  output2 = Math.round(bmi*100);
				  output2 = output2/100;
				  
				  result.setText("BSA "+Double.toString(output)+"\nBMI " + Double.toString(output2));
				  
			  }
			  if (SPINNER_POS == 1) //lb
			  {
				  // Pounds are turned into kilograms with the factor 0.453592 before both
				  // formulas, so 154 lb counts as about 69.85 kg.
				  bsa = Math.sqrt(Double.parseDouble(height.getText().toString())*(Double.parseDouble(weight.getText().toString())*0.453592)/3600);
				  bmi = (Double.parseDouble(weight.getText().toString())*0.453592)/((Double.parseDouble(height.getText().toString())/100)*(Double.parseDouble(height.getText().toString())/100));
				  
				  output = Math.round(bsa*100);
				  output = output/100;
				  
				  output2 = Math.round(bmi*100);
				  output2 = output2/100;
				  
				  result.setText("BSA "+Double.toString(output)+"\nBMI " + Double.toString(output2));
				  
			  }
			  
			  if (SPINNER_POS == 2) //g
			  {
				  // Grams are divided by 1000 first. For BMI the division by 1000 comes at the end
				  // instead, which gives the same value.
				  bsa = Math.sqrt(Double.parseDouble(height.getText().toString())*(Double.parseDouble(weight.getText().toString())/1000)/3600);
				  bmi = ((Double.parseDouble(weight.getText().toString())/((Double.parseDouble(height.getText().toString())/100)*Double.parseDouble(height.getText().toString())/100)))/1000;
				  
				  output = Math.round(bsa*100);
				  output = output/100;
				  
				  output2 = Math.round(bmi*100);
				  output2 = output2/100;
				  
				  result.setText("BSA "+Double.toString(output)+"\nBMI " + Double.toString(output2));
				  
			  }

	      
	 
	} catch (NumberFormatException e) {
		Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
	}
	}
	else{
		Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
	}
		
		
	  }
  });



}



/**
 * Present for the View.OnClickListener interface. The button's clicks go to the anonymous listener
 * set in onCreate, so this body stays empty.
 */
@Override
public void onClick(View v) {
	
}

@Override
public void onItemSelected(AdapterView<?> parent, View view, int pos,
		long id) {
	// Only records the position. Nothing is recomputed until the button is pressed again, so the
	// shown result can still belong to the previous unit.
	SPINNER_POS = pos;

	
}

public boolean onKeyDown(int keyCode, KeyEvent event){

    switch(keyCode){
    case KeyEvent.KEYCODE_BACK:
        // Back opens the calculators list as a new activity and finishes this one, instead of
        // relying on the back stack.
        Intent restart = new Intent(this, calculators.class);
        startActivity(restart);
        finish();
        break;
    }
    return super.onKeyDown(keyCode, event);

}

@Override
public void onNothingSelected(AdapterView<?> parent) {
	
}

}
