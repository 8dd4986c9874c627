/*
 * Computes a bicarbonate deficit as factor × weight × (24 − measured bicarbonate), rounded to two
 * decimals. The spinner position, kept in SPINNER_POS by onItemSelected, picks the factor and any
 * scaling. The button's own anonymous listener does the calculation and shows a toast when a field
 * is empty or unparsable. The back key returns to calculators.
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

public class bicarb extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	Button btn;
	EditText bicarb,weight;
	TextView result;
	
	Spinner spinner;
	
	/**
	 * Starts at 0 to match the spinner's first item. Positions 0, 1 and 2 each give a result. Any
	 * other position leaves the result text unchanged.
	 */
	int SPINNER_POS = 0;
	
	double out = 0;
	double bicarbs =0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bicarb);
		btn = (Button) findViewById(R.id.button1);
		weight = (EditText) findViewById(R.id.editText2);
		bicarb = (EditText) findViewById(R.id.editText3);
		result = (TextView) findViewById(R.id.textView6);
		spinner = (Spinner) findViewById(R.id.spinner1);
		
		 ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.creatinine_array,android.R.layout.simple_spinner_item);
	     adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	     spinner.setAdapter(adapter);
	     spinner.setOnItemSelectedListener(this);
	     bicarb.setHint("mEq/L");
	     
	     btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// matches("") is true only for an empty string, so empty fields get the toast
					// here. Text that parseDouble cannot read gets the same toast from the catch.
					if(!weight.getText().toString().matches("")&&!bicarb.getText().toString().matches(""))
					{
					try {
						if(SPINNER_POS == 0) {
					    // Worked example: weight 70 and bicarbonate 14 give 0.4 × 70 × (24 − 14) =
					    // 280, which shows as "280.0 mEq". A bicarbonate above 24 gives a negative
					    // deficit.
					    bicarbs = 0.4* Double.parseDouble(weight.getText().toString())*(24-Double.parseDouble(bicarb.getText().toString()));
					    // Multiplying by 100, rounding, then dividing keeps two decimals. With the
					    // inputs 70 and 14, branch 1 gives 127.00576, then 12701, then 127.01.
					    out = Math.round(bicarbs * 100.00);
                       out /= 100.00;
                       result.setText("Bicarbonate Deficit:\n"+Double.toString(out)+" mEq" );
					}
				    if(SPINNER_POS == 1) {
				    	bicarbs = 0.1814368* Double.parseDouble(weight.getText().toString())*(24-Double.parseDouble(bicarb.getText().toString()));
					     out = Math.round(bicarbs * 100.00);
					     out /= 100.00;
	                       result.setText("Bicarbonate Deficit:\n"+Double.toString(out)+" mEq" );
				    	
				    } 
				    if(SPINNER_POS == 2){
				    	// Same formula as branch 0, divided by 1000. The inputs 70 and 14 give
				    	// 0.28.
				    	bicarbs = 0.4*Double.parseDouble(weight.getText().toString())*(24-Double.parseDouble(bicarb.getText().toString())) /1000;
				    	 out = Math.round(bicarbs * 100.00);
                          out /= 100.00;
                          result.setText("Bicarbonate Deficit:\n"+Double.toString(out)+" mEq" );
					}
				    
				
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
					}
				}//end check
					else
						{
						Toast.makeText(getApplicationContext(),
								"Please fill in all fields", Toast.LENGTH_SHORT).show();
						}
				}
			});//end click listener
		
		

	}




@Override
public void onClick(View arg0) {

}

@Override
public void onItemSelected(AdapterView<?> parent, View view, int position,
		long id) {

	// Stores the position only. The result is not recalculated until the button is pressed again.
	SPINNER_POS = position;
	
}

@Override
public void onNothingSelected(AdapterView<?> arg0) {
	
}


/**
 * Like the other screens, back opens the calculators screen and finishes this one.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) 
        {
                case KeyEvent.KEYCODE_BACK:
                
                	Intent restart = new Intent(this,calculators.class);
    			    startActivity(restart);
    			    finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
}



}
