/*
 * Shows a DatePickerDialog that starts on the current date and accepts only today or later, then
 * writes the chosen date as yyyy-MM-dd into the TextView passed to the constructor. The dialog is
 * built in onCreateDialog and this fragment is its OnDateSetListener, so the picked date arrives
 * in onDateSet.
 */
package com.zalrotia.mylibrary.custom_control;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * The fragment takes its target TextView in a non-default constructor, so this
 * lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickerDialog datePickerDialog;

    public DatePickerFragment() {
    }

    public DatePickerFragment(TextView v) {
        tvFabuTime = v;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based; 1 is added here and subtracted again when the picker is
        // created, so the picker receives the Calendar value.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        today = year+month+day;
        // Create a new instance of DatePickerDialog and return it
        datePickerDialog = new DatePickerDialog(getActivity(), this, year, month - 1, day);
        //设置可以选择的最小日期为当前之后
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        return datePickerDialog;
    }

    private int today;
    TextView tvFabuTime;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String monthStr, dayStr;
        // Pads month and day to two digits; for example, zero-based month 2 with day 5 becomes 03
        // and 05, giving year-03-05.
        if (month + 1 < 10) {
            monthStr = "0" + (month + 1);
        } else {
            monthStr = (month + 1) + "";
        }
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = day + "";
        }
        // With the no-argument constructor the target is null, so the picked date is dropped.
        if (tvFabuTime != null) {
            tvFabuTime.setText(year + "-" + monthStr + "-" + dayStr);
        }
    }
}
