// Stand-in for pickerview (com.bigkoo.pickerview.view.TimePickerView): a plain dialog showing the date it would
// pick with cancel and confirm buttons; confirm calls onTimeSelect with that date. The date is the public static
// setting TimePickerView.pickDate when a test or the start command has set it, otherwise the builder's date or
// today, kept inside the builder's range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library's picker, this dialog has no wheels, so the user cannot change the date, and
 * confirm hands back whatever currentDate computes.
 */
public class TimePickerView {
    /** Setting: the date a confirm click hands back; null means the picker's own current date. */
    public static Date pickDate;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final String cancelText, submitText;
    private final Calendar date, startDate, endDate;
    private Dialog dialog;
    private TextView dateView;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText,
                          Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    private Date currentDate() {
        // A set pickDate wins over the builder's date and, unlike that date, is not clamped to the
        // start/end range.
        if (pickDate != null) return pickDate;
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (startDate != null && c.before(startDate)) c = (Calendar) startDate.clone();
        if (endDate != null && c.after(endDate)) c = (Calendar) endDate.clone();
        return c.getTime();
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = text(cancelText, pad);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = text(submitText, pad);
            submit.setOnClickListener(v -> {
                if (listener != null) listener.onTimeSelect(currentDate(), v);
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            dateView = text("", pad);
            root.addView(bar);
            root.addView(dateView);
            dialog.setContentView(root);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate()));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private TextView text(String s, int pad) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
