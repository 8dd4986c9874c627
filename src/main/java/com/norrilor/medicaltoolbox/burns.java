/*
 * Computes a total fluid volume in litres as four times the weight in kilograms times the value
 * entered in body, divided by 1000. SPINNER_POS is set by the spinner listener and picks how the
 * weight is converted to kilograms when the button's anonymous listener runs. The result is
 * rounded to two decimals. The back key returns to the calculators list.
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

public class burns extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener {

	Spinner spinner;
	Button btn;
    EditText weight,body;
    TextView result;
    /**
     * Weight unit: 0 kg, 1 lb, 2 g. Any other position leaves the result text unchanged.
     */
    int SPINNER_POS = 0;
    double output = 0;
    double burn = 0;


protected void onCreate(Bundle savedInstanceState) { 
  super.onCreate(savedInstanceState);
  setContentView(R.layout.burns);
  btn = (Button)findViewById(R.id.button1);
  weight = (EditText)findViewById(R.id.editText2);
  body = (EditText)findViewById(R.id.editText3);
  result = (TextView)findViewById(R.id.textView6);
  spinner = (Spinner)findViewById(R.id.spinner1);
  ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
          this, R.array.creatinine_array, android.R.layout.simple_spinner_item);
  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  // Apply the adapter to the spinner
  spinner.setAdapter(adapter);
  spinner.setOnItemSelectedListener(this);


  btn.setOnClickListener(new View.OnClickListener () {


	public void onClick(View arg0) {
		
	// Only empty text is refused here. Text that Double.parseDouble cannot read throws
	// NumberFormatException and reaches the same toast through the catch below.
	if(!weight.getText().toString().matches("") && !body.getText().toString().matches("")){
	try {
	      
	      
			  if (SPINNER_POS == 0) //kg
			  {
				  // Worked example: body 20 and 70 kg give 20*70*4 = 5600, which divided by 1000
				  // is 5.6, shown as 5.6 L.
				  burn = Double.parseDouble(body.getText().toString())*Double.parseDouble(weight.getText().toString())*4/1000;
				  // Multiplying by 100, rounding and dividing by 100 keeps two decimals.
				  output = Math.round(burn*100);
				  output = output/100;
				  result.setText("TOTAL Fluid requirements:\n" + Double.toString(output)+" L");
				  
			  }
			  if (SPINNER_POS == 1) //lb
			  {
				  // With 154 lb the weight becomes about 69.85 kg, so body 20 gives about 5.588,
				  // rounded to 5.59 L.
				  burn = Double.parseDouble(body.getText().toString())*Double.parseDouble(weight.getText().toString())*4*0.453592/1000;
				  output = Math.round(burn*100);
				  output = output/100;
				  result.setText("TOTAL Fluid requirements:\n" + Double.toString(output)+" L");
			  	}
			  
			  if (SPINNER_POS == 2) //g
			  {
				  // 70000 g is divided by 1000 to give 70 kg first, so this branch matches the kg
				  // branch.
				  burn = Double.parseDouble(body.getText().toString())*(Double.parseDouble(weight.getText().toString())/1000) * 4/1000;
				  output = Math.round(burn*100);
				  output = output/100;
				  result.setText("TOTAL Fluid requirements:\n" + Double.toString(output)+" L");
	      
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

@Override
public void onItemSelected(AdapterView<?> parent, View view, int pos,
		long id) {
	// Stored only. The shown volume is not recomputed until the next button press.
	SPINNER_POS = pos;
	
}

@Override
public void onNothingSelected(AdapterView<?> parent) {

	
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

/**
 * Required by View.OnClickListener. The button uses the anonymous listener set in onCreate
 * instead.
 */
@Override
public void onClick(View arg0) {
	
}

}
