package com.norrilor.medicaltoolbox;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Main menu that splash opens. Each tap opens one screen and finishes this menu, and the back key
 * of each of those screens reopens it.
 */
public class MainActivity extends ListActivity {

	  /**
	   * Labels are matched by exact text in onListItemClick, and MobileArrayAdapter picks each
	   * row's icon by the same text.
	   */
	  static final String[] items = new String[] { "Normal Lab Values", "Abbreviations",
			"Volumetrics", "Medical Calculator" };

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.razr);
	    setListAdapter(new MobileArrayAdapter(this, items));
	  }

	protected void onListItemClick(ListView l, View v, int position, long id) {

			String s = (String) getListAdapter().getItem(position);
			if(s.equals("Normal Lab Values"))
			{
				Intent normalab1 = new Intent(this, normalab.class);
				startActivity(normalab1);
				finish();
			}
			if(s.equals("Abbreviations"))
			{
				Intent abbr1 = new Intent(this, abbr.class);
				startActivity(abbr1);
				finish();
			}
			if(s.equals("Volumetrics"))
			{
				Intent volumes1 = new Intent(this, volumes.class);
				startActivity(volumes1);
				finish();
			}
			if(s.equals("Medical Calculator"))
			{
				Intent calculators1 = new Intent(this, calculators.class);
				startActivity(calculators1);
				finish();
			}
	  }
}
