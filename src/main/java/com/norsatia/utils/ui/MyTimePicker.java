/*
 * Shows a TimePickerDialog preset to an initial hour and minute and passes the chosen time to
 * overridable callbacks. Constructors set HOUR_OF_DAY and MINUTE_OF_HOUR, and showTimeDialog opens
 * the dialog at that time. On confirmation timeSetListener writes the hour and minute into the
 * shared calendar and calls onTimeSelect(dialog, calendar), which by default forwards to
 * onTimeSelect(calendar).
 */
package com.norsatia.utils.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.Button;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;

public abstract class MyTimePicker {
    /**
     * Initial dialog time. The no-argument constructor leaves both at 0, so the dialog then opens
     * at 00:00.
     */
    int HOUR_OF_DAY, MINUTE_OF_HOUR;
    /**
     * Starts at the current time. The listener changes only hour and minute, so the date, and the
     * zeroed seconds set by the Date constructor, carry into the reported result.
     */
    Calendar calendar = Calendar.getInstance();

    private TimePickerDialog timePickerDialog = null;

    private final TimePickerDialog.OnTimeSetListener timeSetListener = (timePicker, hourOfDay, minute) -> {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        onTimeSelect(timePickerDialog, calendar);
    };

    public MyTimePicker() {

    }

    public MyTimePicker(LocalTime localTime) {

        // Null falls back to the current hour with minute 0, so at 14:37 the dialog opens at
        // 14:00.
        if (localTime == null) {
            HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
            MINUTE_OF_HOUR = 0;
        } else {
            HOUR_OF_DAY = localTime.getHour();
            MINUTE_OF_HOUR = localTime.getMinute();
        }
    }

    public MyTimePicker(Date date) {
        // A null or epoch-zero date keeps today's date and current hour with minutes cleared.
        // Otherwise the calendar takes the date's full date and time.
        if (date == null || date.getTime()==0) {
            calendar.set(Calendar.MINUTE, 0);
        }else{
           calendar.setTime(date);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
        MINUTE_OF_HOUR = calendar.get(Calendar.MINUTE);
    }


    public void onTimeSelect(TimePickerDialog dialog, Calendar calendar) {
        onTimeSelect(calendar);
    }

    public void onTimeSelect(Calendar calendar) {

    }

    public void showTimeDialog(Context context){
        showTimeDialog(context, false);
    }


    public void showTimeDialog(Context context, boolean selectButton) {
        boolean is24Hour = DateFormat.is24HourFormat(context);
        timePickerDialog = new TimePickerDialog(context, timeSetListener, HOUR_OF_DAY, MINUTE_OF_HOUR, is24Hour);
        timePickerDialog.show();
        if (selectButton) {
            // getButton returns the button only after show(), which is why this runs after the
            // dialog is shown.
            Button btn = timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Replaces the positive button's click handler with a direct call to the dialog's
            // onClick for BUTTON_POSITIVE, so the picked time is still reported through
            // timeSetListener.
            btn.setOnClickListener(view1 -> timePickerDialog.onClick(timePickerDialog, DialogInterface.BUTTON_POSITIVE));
        }
    }
}
