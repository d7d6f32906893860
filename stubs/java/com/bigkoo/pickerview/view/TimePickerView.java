// Stands in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: shows a DatePickerDialog and reports the chosen day to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private Calendar date;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.date = options.date;
    }

    /**
     * The initially selected day; wins over the builder's setDate.
     */
    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * OK calls the listener with the picked day (time of day kept from the initial date); cancel or
     * a tap outside does nothing.
     */
    public void show() {
        final Calendar initial = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, dayOfMonth) -> {
            Calendar picked = (Calendar) initial.clone();
            picked.set(year, month, dayOfMonth);
            if (options.listener != null) {
                options.listener.onTimeSelect(picked.getTime(), view);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.titleText != null) {
            dialog.setTitle(colored(options.titleText, options.titleColor));
        }
        // DatePickerDialog is its own button listener: positive reports the date, negative cancels.
        if (options.submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, colored(options.submitText, options.submitColor), dialog);
        }
        if (options.cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, colored(options.cancelText, options.cancelColor), dialog);
        }
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && options.gravity != 0) {
            window.setGravity(options.gravity);
        }
        dialog.show();
    }

    private static CharSequence colored(String text, int color) {
        if (color == Color.TRANSPARENT) {
            return text;
        }
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
        return s;
    }
}
