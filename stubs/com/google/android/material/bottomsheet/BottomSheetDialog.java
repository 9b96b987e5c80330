// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: a dialog whose content
// sits in a sheet (id design_bottom_sheet, with a BottomSheetBehavior) at the bottom of a
// full-window frame; a tap outside the sheet cancels when the dialog is cancelable.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    private boolean cancelable = true;

    public BottomSheetDialog(Context context) { super(context); }

    public BottomSheetDialog(Context context, int theme) { super(context, theme); }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setContentView(int layoutResID) { super.setContentView(wrap(layoutResID, null)); }

    @Override
    public void setContentView(View view) { super.setContentView(wrap(0, view)); }

    private View wrap(int layoutResID, View view) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setOnClickListener(v -> {
            if (cancelable && isShowing()) cancel();
        });
        BottomSheetBehavior.Sheet sheet = new BottomSheetBehavior.Sheet(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.setClickable(true);
        if (view != null) sheet.addView(view);
        else getLayoutInflater().inflate(layoutResID, sheet, true);
        frame.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return frame;
    }
}
