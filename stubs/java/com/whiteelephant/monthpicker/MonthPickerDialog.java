/*
 * Stand-in for the month/year picker dialog library (not served by any registry here): a plain
 * AlertDialog holding a month NumberPicker and a year NumberPicker. OK reports the picked month
 * (0-based: 0 is January) and year to the OnDateSetListener; Cancel reports nothing.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * A dialog picking a month and a year. The month picker comes first in the content view, the year
 * picker second.
 */
public class MonthPickerDialog extends AlertDialog {

    /** Told the picked month (0-based) and year when OK is pressed. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    /** Told each month (0-based) the month picker scrolls to. */
    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    /** Told each year the year picker scrolls to. */
    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(Builder builder) {
        super(builder.context);
        monthPicker = new NumberPicker(builder.context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(Math.max(0, Math.min(11, builder.month)));
        monthPicker.setWrapSelectorWheel(true);

        int minYear = Math.min(builder.minYear, builder.maxYear);
        int maxYear = Math.max(builder.minYear, builder.maxYear);
        yearPicker = new NumberPicker(builder.context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, builder.year)));
        yearPicker.setWrapSelectorWheel(false);

        if (builder.monthChangedListener != null) {
            OnMonthChangedListener listener = builder.monthChangedListener;
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onMonthChanged(newVal));
        }
        if (builder.yearChangedListener != null) {
            OnYearChangedListener listener = builder.yearChangedListener;
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onYearChanged(newVal));
        }

        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.addView(monthPicker);
        content.addView(yearPicker);
        setView(content);

        if (builder.title != null) {
            setTitle(builder.title);
        }
        OnDateSetListener onDateSetListener = builder.onDateSetListener;
        setButton(DialogInterface.BUTTON_POSITIVE, builder.context.getString(android.R.string.ok), (dialog, which) -> {
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, builder.context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
    }

    /** Collects the settings of a MonthPickerDialog; build() makes the dialog. */
    public static class Builder {
        private final Context context;
        private final OnDateSetListener onDateSetListener;
        private final int year;
        private final int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private String title;
        private OnMonthChangedListener monthChangedListener;
        private OnYearChangedListener yearChangedListener;

        /**
         * @param year  the year shown first
         * @param month the month shown first, 0-based
         */
        public Builder(Context context, OnDateSetListener onDateSetListener, int year, int month) {
            this.context = context;
            this.onDateSetListener = onDateSetListener;
            this.year = year;
            this.month = month;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            this.monthChangedListener = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            this.yearChangedListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
