// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working date picker dialog.
// A framework DatePicker set to the given date, with the cancel and confirm buttons' texts and colours;
// confirm hands the picked day (at the given date's time of day) to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        final DatePicker picker = new DatePicker(options.context);
        picker.setBackgroundColor(options.bgColorWheel);
        picker.updateDate(options.date.get(Calendar.YEAR), options.date.get(Calendar.MONTH),
                options.date.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(picker)
                .setNegativeButton(options.textContentCancel, null)
                .setPositiveButton(options.textContentConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = (Calendar) options.date.clone();
                        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        options.timeSelectListener.onTimeSelect(picked.getTime(), null);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.textColorCancel);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.textColorConfirm);
    }
}
