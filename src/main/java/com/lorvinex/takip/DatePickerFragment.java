/*
 * Shows a date picker opened at today's date and writes the picked date as dd.MM.yyyy text into
 * the EditText it was given. getCurrentDateText builds today's date in that same format.
 */
package com.lorvinex.takip;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

    /**
     * This is the target field. It stays null after the no-argument constructor until it is set
     * again, so onDateSet needs it set first.
     */
    EditText editText;

    /**
     * Used when the system recreates the fragment; SinavEkleDialog then sets editText again.
     */
    public DatePickerFragment(){
    }

    public DatePickerFragment(EditText editText){
        this.editText = editText;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this,
                year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month,int day) {
        String dayStr = String.valueOf(day);
        // month is 0-based
        String monthStr = String.valueOf(month + 1);
        // Zero-padding gives a two-digit day and month, so day 7 and month index 0 become "07.01."
        // followed by the year, the pattern that StrToDate in AnalizActivity parses.
        if (dayStr.length() == 1) { dayStr = "0" + dayStr; }
        if (monthStr.length() == 1) { monthStr = "0" + monthStr; }
        editText.setText(dayStr + ".". concat(monthStr + ".") + String.valueOf(year));
    }

    public static String getCurrentDateText(){
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        String dayStr = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        String monthStr = String.valueOf(month);
        if (dayStr.length() == 1) { dayStr = "0" + dayStr; }
        if (monthStr.length() == 1) { monthStr = "0" + monthStr; }
        return dayStr + "." + monthStr + "." + String.valueOf(year);
    }
}
