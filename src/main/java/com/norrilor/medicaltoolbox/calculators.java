/*
 * Shows a fixed list of calculator titles and opens the matching calculator when one is tapped.
 * onListItemClick reads the tapped row's text back from the adapter and compares it with each
 * title, so the strings in items and in those comparisons must stay identical. Opening a
 * calculator finishes this list, and the back key here opens MainActivity.
 */
package com.norrilor.medicaltoolbox;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

public class calculators extends ListActivity {
	
	  /**
	   * The order of this array sets only the row order. Dispatch goes by text, not by position,
	   * so rows can be reordered without touching onListItemClick.
	   */
	  static final String[] items = new String[] { "Pregnancy Calculator", "Creatinine Clearance",
		  	"Corrected QT interval", "Maintenance fluids calculations", "Serum Osmolality/Osmolarity",
			"Parkland formula for Burns","Mean arterial pressure (MAP)","Bicarbonate deficit",
			"Basal energy expenditure","Anion Gap", "BMI and BSA" };
	  
	  /** Called when the activity is first created. */
	  
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.razr);
	    setListAdapter(new MobileArrayAdapter(this, items));
	  }
	  
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
			// The cast assumes getItem returns the String placed in items at this position.
			String s = (String) getListAdapter().getItem(position);
			// Each title is tested with its own if. A label that matches none of them does
			// nothing, so a renamed entry silently stops opening its screen.
			if(s.equals("Pregnancy Calculator"))
			{
			    // Calling finish() after startActivity drops the list, which is why each
			    // calculator's back key starts this activity again.
			    Intent preg1 = new Intent(this, preg.class);
		        startActivity(preg1);
		        finish();
			}
			if(s.equals("Creatinine Clearance"))
			{
				Intent creatinine1 = new Intent(this, creatinine.class);
				startActivity(creatinine1);
		        finish();
			}
			if(s.equals("Corrected QT interval"))
			{
				Intent qtc1 = new Intent(this, qtc.class);
				startActivity(qtc1);
		        finish();
			}
			if(s.equals("Maintenance fluids calculations"))
			{
				Intent maintainance1 = new Intent(this, maintainance.class);
				startActivity(maintainance1);
		        finish();
			}
			if(s.equals("Serum Osmolality/Osmolarity"))
			{
				Intent osmo1 = new Intent(this, osmo.class);
				startActivity(osmo1);
		        finish();
			}
			if(s.equals("Parkland formula for Burns"))
			{
				Intent burns1 = new Intent(this, burns.class);
				startActivity(burns1);
		        finish();
			}
			if(s.equals("Mean arterial pressure (MAP)"))
			{
				Intent map1 = new Intent(this, map.class);
				startActivity(map1);
		        finish();
			}
			if(s.equals("Bicarbonate deficit"))
			{
				Intent bicarb1 = new Intent(this, bicarb.class);
				startActivity(bicarb1);
		        finish();
			}
			if(s.equals("Basal energy expenditure"))
			{
				Intent energy1 = new Intent(this, energy.class);
				startActivity(energy1);
		        finish();
			}
			if(s.equals("Anion Gap"))
			{
				Intent abg = new Intent(this, gap.class);
				startActivity(abg);
				finish();
			}
			if(s.equals("BMI and BSA"))
			{
				Intent bsa1 = new Intent(this, bsa.class);
				startActivity(bsa1);
				finish();
			}
			
	  }

	
	
		public boolean onKeyDown(int keyCode, KeyEvent event){

		    switch(keyCode){
		    case KeyEvent.KEYCODE_BACK:
		        // Back opens MainActivity and finishes the list.
		        Intent restart = new Intent(this, MainActivity.class);
		        startActivity(restart);
		        finish();
		        break;
		    }
		    return super.onKeyDown(keyCode, event);

		}
		
	  
}
