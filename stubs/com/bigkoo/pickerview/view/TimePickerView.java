// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView), not served by any registry:
// a bottom dialog with one NumberPicker per field the type switches on (year, month, day, hour, minute,
// second); submit hands the chosen time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The day column always spans 1 to 31 whatever the month, and a day past the month's end is
     * cut to the last day only on submit; the library's day wheel follows the chosen month and
     * year.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final TimePickerBuilder options;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        final Calendar calendar = (Calendar) options.date.clone();
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        Button cancel = new Button(options.context);
        cancel.setText(options.cancelText);
        Button submit = new Button(options.context);
        submit.setText(options.submitText);
        bar.addView(cancel);
        bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout columns = new LinearLayout(options.context);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            NumberPicker picker = new NumberPicker(options.context);
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            final String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            picker.setFormatter(value -> value + label);
            pickers[i] = picker;
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < pickers.length; i++) {
                if (pickers[i] == null || i == 2) continue;
                calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
            if (pickers[2] != null) {
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(calendar.getTime(), v);
        });
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
