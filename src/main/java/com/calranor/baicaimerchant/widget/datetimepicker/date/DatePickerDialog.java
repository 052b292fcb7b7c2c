/*
 * Fragment that shows the platform date dialog opened on a stored year, month and day and bounded
 * by a year range, then relays the picked date through its own listener interface. newInstance
 * supplies the listener and start date, and setYearRange must be called before the dialog is
 * created to take effect.
 */
package com.calranor.baicaimerchant.widget.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择框：包装系统的 DatePickerDialog，选定后回调 onDateSet（月份从 0 开始）。
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mMinYear = 1900;
    private int mMaxYear = 2100;

    public static DatePickerDialog newInstance(OnDateSetListener onDateSetListener, int year, int month, int day, boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = onDateSetListener;
        dialog.mYear = year;
        dialog.mMonth = month;
        dialog.mDay = day;
        return dialog;
    }

    /**
     * 系统日期框点选时不振动，这里无事可做。
     */
    public void setVibrate(boolean vibrate) {
    }

    public void setYearRange(int minYear, int maxYear) {
        mMinYear = minYear;
        mMaxYear = maxYear;
    }

    /**
     * 系统日期框总是点“确定”才关闭，即 false 的效果。
     */
    public void setCloseOnSingleTapDay(boolean closeOnSingleTapDay) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time-of-day fields left by getInstance(), so both bounds fall at
        // midnight of the first and last day of the range in the default time zone.
        calendar.clear();
        calendar.set(mMinYear, Calendar.JANUARY, 1);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        calendar.set(mMaxYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Storing the pick means that if onCreateDialog runs again, the dialog reopens on this
        // date.
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        mCallBack.onDateSet(this, year, monthOfYear, dayOfMonth);
    }
}
