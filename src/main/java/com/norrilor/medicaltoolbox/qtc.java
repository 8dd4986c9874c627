/*
 * Corrects the QT interval by Bazett's formula: the button reads heart rate and measured QT,
 * divides QT by the square root of the RR interval in seconds (60/HR), and shows the result
 * rounded to two decimals. Back returns to the calculators screen.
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

public class qtc extends Activity {
	
	EditText HR;
	EditText QT;
	Button btn;
	double QTC = 0;
	TextView results;
	double num = 0;

	@Override 
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qtc);
		HR = (EditText) findViewById(R.id.editText1);
		QT = (EditText) findViewById(R.id.editText2);
		btn = (Button) findViewById(R.id.button1);
		results = (TextView) findViewById(R.id.textView6);
		
		HR.setHint("beats/min");
		QT.setHint("msec");
		
		btn.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v){

				// Empty fields are caught here. Text that parseDouble cannot read gets the same toast below.
				if (HR.getText().toString().matches("")||QT.getText().toString().matches("")) {
					
					Toast.makeText(getApplicationContext(), "Please fill in all fields", Toast.LENGTH_SHORT).show();
					
				} else {
				try {
				
				// E.g. HR 100 and QT 360 give RR 0.6 s, square root 0.7746, QTc about 464.76; HR 0
				// makes RR infinite and the result 0.
				QTC = Double.parseDouble(QT.getText().toString()) / Math.sqrt(60.0/(Double.parseDouble(HR.getText().toString())));
			
				// Scaling by 100, rounding to a long and dividing back keeps two decimals.
				num = Math.round(QTC * 100.0);
				num = num / 100.0;
				
				results.setText("Corrected QT Interval:" + "\n" + num + " msec");
				
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(),"Please fill in all fields", Toast.LENGTH_SHORT).show();
				}
			}
				
		
			}});


}	
	
	
  public boolean onKeyDown(int keyCode, KeyEvent event) {
	  
	  switch (keyCode) {
	  case KeyEvent.KEYCODE_BACK: 
			Intent restart = new Intent(qtc.this, calculators.class);
			startActivity(restart);
			finish();
			
			break;
	  }
		return super.onKeyDown(keyCode, event);
	}
}
