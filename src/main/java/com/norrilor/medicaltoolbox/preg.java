/*
 * Pregnancy date calculator: the user picks either a last menstrual period or an estimated due
 * date in one shared date picker, and sees the other date and the current gestational age. Each
 * button sets STATE and then opens the dialog, and the single listener branches on STATE, so that
 * order matters. The picked date is rebuilt as yyyyMMdd text, parsed with Joda-Time and shifted
 * 280 days either way.
 */
package com.norrilor.medicaltoolbox;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class preg extends Activity {
	
	/**
	 * Month is zero-based, as Calendar and DatePicker use it; these start at today and then hold
	 * the last picked date.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Zero-padded text of the picked date, joined into the yyyyMMdd pattern.
	 */
	String years;
	String months;
	String days;
	Button LMP;
	Button EDD;
	TextView txt;
	/**
	 * Set to 2 by the LMP button and 1 by the EDD button; onDateSet branches on it.
	 */
	int STATE = 0;
	String INPUT_BUFFER;
	static final int DATE_DIALOG_ID = 999;
	public static final int DAYS_IN_PREGNANCY = 280;
	public static final int WEEKS_IN_PREGNANCY = 40;

	

	@Override 
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preg);
		LMP = (Button) findViewById(R.id.button2);
		EDD = (Button) findViewById(R.id.button20);
		txt = (TextView) findViewById(R.id.textView3);

		
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		
		
		LMP.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v){
				
				STATE = 2;
				showDialog(DATE_DIALOG_ID);
			
				
			}

		});
		
		EDD.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v){
				
				STATE = 1;
				showDialog(DATE_DIALOG_ID);
				
			}

		});
		
		

	
}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// Back opens the calculators screen and finishes this one; the event is then still passed
		// to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: 
			Intent restart = new Intent(preg.this, calculators.class);
		startActivity(restart);
		finish();
			
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

			
	/** Handle dialog creation **/
	
	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
	    switch (id) {
	    case DATE_DIALOG_ID:
	        return new DatePickerDialog(this, datePickerListener, year, month,day);
	    }
		return null;
	}
	
	private DatePicker dpResult;

    private DatePickerDialog.OnDateSetListener datePickerListener 
                        = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view , int selectedYear,
				int selectedMonth, int selectedDay) {
		year = selectedYear;
		month = selectedMonth;
		day = selectedDay;
		
		years = Integer.toString(selectedYear);
		
		// month is zero-based, pad the one-based value to two digits
		if (month + 1 < 10) months = "0"+Integer.toString(selectedMonth+1);
		if (month + 1 >= 10) months = Integer.toString(selectedMonth+1);
		
		if (day<10) days = "0"+Integer.toString(selectedDay);
		if (day>=10) days = Integer.toString(selectedDay);
		
		
		
		// The parsed text must have four year digits, two month digits and two day digits; the
		// padding above supplies the two-digit parts, e.g. month index 2 and day 5 give "03" and
		// "05".
		DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");
		
	        
		//LMP
		if(STATE == 2){
		DateTime dueDate = fmt.parseDateTime(years + months + days);
		LMP.setText(days + "/" + months + "/" + years);

        
		dueDate=dueDate.plusDays(DAYS_IN_PREGNANCY);//40 weeks after LMP
        int datez =dueDate.getDayOfMonth();
        int monthz = dueDate.getMonthOfYear();
        int yearz = dueDate.getYear();
        
        EDD.setText("EDD: " + datez + "/" + monthz + "/" + yearz);
        
        DateTime today = DateTime.now();
        // Whole days from the LMP's midnight to now; an LMP in the future gives a negative count.
        Days pog = Days.daysBetween(fmt.parseDateTime(years + months + days), today);
        
        int pog_ = pog.getDays();
        
        // Integer division and remainder split the days, e.g. 45 days shows as 6 weeks 3 days;
        // negative counts truncate toward zero, so both parts come out negative.
        int weekValue=pog_/7;
        int weekPart = pog_%7;
        
        String week = weekValue  + " weeks " + weekPart + " days";
        
        txt.setText(week);
        
        
		} 
		
		//EDD
		if(STATE == 1){
			DateTime edd = fmt.parseDateTime(years + months + days);

			EDD.setText(days + "/" + months + "/" + years);
		
			edd=edd.minusDays(DAYS_IN_PREGNANCY);//40weeks before due date
			int datez = edd.getDayOfMonth();
	        int monthz = edd.getMonthOfYear();
	        int yearz = edd.getYear();
	        
	        LMP.setText("LMP:" + datez + " / " + monthz + " / " + yearz);
	        
	        DateTime today = DateTime.now();
	        
	        // Gestation is measured from the derived LMP, so an EDD 100 days ahead gives 180 days,
	        // shown as 25 weeks 5 days.
	        Days pog = Days.daysBetween(edd,today);
	        
	        int pog_ = pog.getDays();
	        
	        int weekValue=pog_/7;
	        int weekPart = pog_%7;
	        
	        String week = weekValue  + " weeks " + weekPart + " days";
	        
	        txt.setText(week);
	        
	        
		}
		
	
	}};
		
	}
