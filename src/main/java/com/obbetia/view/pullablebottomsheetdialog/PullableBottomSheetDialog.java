/*
 * Base bottom-sheet dialog built on data binding: onCreate inflates the subclass layout into
 * mBinding, sets it as content and then calls initView, so mBinding is ready there. onStart then
 * sets the sheet's peek height and full width and height, and stretches the window to the whole
 * screen anchored at the bottom. Subclasses supply the layout resource and the view setup.
 */
package com.obbetia.view.pullablebottomsheetdialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obbetia.view.R;

public abstract class PullableBottomSheetDialog<VDB extends ViewDataBinding> extends BottomSheetDialog {

    protected VDB mBinding;
    Context mContext;


    public PullableBottomSheetDialog(Context context) {
        super(context, R.style.Theme_BottomSheetDialog_Base);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(), null, true);
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, after onCreate has set the content, so the sheet view can be found.
        changePeekHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    private void changePeekHeight() {
        final View bottomSheetInternal = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
        behavior.setPeekHeight(getPeekHeight());
        behavior.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
        ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
        // A MATCH_PARENT sheet lets the user pull it from the peek height up to the full screen.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheetInternal.setLayoutParams(layoutParams);
    }

    protected int getPeekHeight(){
        // Default peek is half the screen height, e.g. 960px on a 1920px screen; subclasses may
        // override it.
        return ScreenUtil.getScreenHeight(mContext)/2;
    }

    protected abstract int getLayoutResId();
    protected abstract void initView();
}
