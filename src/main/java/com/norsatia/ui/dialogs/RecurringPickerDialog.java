/*
 * Shows a dialog where the user picks a repeat interval as a count from 1 to 30 and a unit of days
 * or weeks, and returns that interval in days through the callback. onCreateView turns the
 * starting interval into a count and a unit. The two picker listeners keep mSelectedDays and
 * mSelectedDaysOrWeeks current. Done multiplies the count by seven when weeks are chosen, hands
 * the result to the callback and closes; Cancel just closes.
 */
package com.norsatia.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.norsatia.R;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.CallBack;
import com.norsatia.utils.OnSingleClickListener;
import com.google.android.material.button.MaterialButton;

@kotlin.Deprecated(message = "Use RecurrencePickerDialog instead")
public class RecurringPickerDialog extends AbsDialogFragment {
    /**
     * Starting interval in days, as given to the constructor; it sets the initial count and unit.
     */
    private final int mInterval;
    private final CallBack<Integer> mCallBack;
    /**
     * Count shown in the number picker; onCreateView seeds it from mInterval before any user
     * change.
     */
    private int mSelectedDays = 0;
    /**
     * Unit index: 0 for days, 1 for weeks, in the same order as the strings shown by
     * day_week_picker.
     */
    private int mSelectedDaysOrWeeks = 0;

    /**
     * The system recreates the dialog with this constructor, without the callback it was given.
     */
    public RecurringPickerDialog() {
        this(0, null);
    }

    public RecurringPickerDialog(int interval, CallBack<Integer> callBack) {
        mInterval = interval;
        mCallBack = callBack;
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Recreated, the dialog has no callback to give its result to, so it closes.
        if (mCallBack == null) dismiss();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.recurring_picker_dialog, container, false);

        // A one-item picker whose only entry is the "every" label, shown beside the count and unit
        // pickers.
        NumberPicker every_day_picker = view.findViewById(R.id.every_day_picker);
        every_day_picker.setMaxValue(0);
        every_day_picker.setMinValue(0);
        every_day_picker.setDisplayedValues(new String[]{getString(R.string.Time_every)});

        NumberPicker day_number_picker = (NumberPicker) view.findViewById(R.id.day_number_picker);
        day_number_picker.setMaxValue(30);
        day_number_picker.setMinValue(1);
        // Intervals that are whole weeks are shown as a number of weeks
        int values = mInterval % 7 == 0 ? mInterval / 7 : mInterval;
        // For 14 this gives 2, and for 10 it gives 10. The field takes the computed value
        // directly, so a value outside 1 to 30 is kept even if the picker cannot show it. An
        // untouched Done then returns it: 0 is divisible by 7, so it gives 0 weeks, and 0 * 7 = 0.
        mSelectedDays = values;
        day_number_picker.setValue(values);
        day_number_picker.setOnValueChangedListener((numberPicker, o, t1) -> mSelectedDays = numberPicker.getValue());

        NumberPicker day_week_picker = (NumberPicker) view.findViewById(R.id.day_week_picker);
        day_week_picker.setMaxValue(1);
        day_week_picker.setMinValue(0);
        day_week_picker.setDisplayedValues(new String[]{getString(R.string.Time_days), getString(R.string.Time_weeks)});
        // Uses the same divisibility test as the count, so the initial count and unit agree: 21
        // gives 3 and weeks, and 9 gives 9 and days.
        int valuesWeek = mInterval % 7 == 0 ? 1 : 0;
        mSelectedDaysOrWeeks = valuesWeek;
        day_week_picker.setValue(valuesWeek);
        day_week_picker.setOnValueChangedListener((numberPicker, o, t1) -> mSelectedDaysOrWeeks = numberPicker.getValue());

        MaterialButton done_btn = view.findViewById(R.id.done_btn);
        done_btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Converts back to days: a count of 3 with weeks gives 21, and a count of 3 with
                // days gives 3.
                mCallBack.onResult(mSelectedDaysOrWeeks == 0 ? mSelectedDays : mSelectedDays * 7);
                dismiss();
            }
        });
        MaterialButton cancel_btn = view.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });


        return view;
    }
}
