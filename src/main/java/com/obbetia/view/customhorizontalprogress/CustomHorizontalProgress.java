/*
 * A horizontal progress bar with a count label. Every constructor inflates the bound layout into
 * this view. initProgress then sets the bar's maximum and value and writes them as progress/max
 * text.
 */
package com.obbetia.view.customhorizontalprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obbetia.view.R;
import com.obbetia.view.databinding.LayoutProgressHorizontalCustomBinding;

public class CustomHorizontalProgress extends RelativeLayout {

    private LayoutProgressHorizontalCustomBinding mBinding;

    public void initProgress(int progress, int maxProgress) {
        // Max is set before progress so the new value is not clamped to the old maximum.
        // initProgress(3, 10) shows 3/10.
        mBinding.pbCustomProgressBar.setMax(maxProgress);
        mBinding.pbCustomProgressBar.setProgress(progress);
        String progressText = progress + "/" + maxProgress;
        mBinding.tvCustomProgressBar.setText(progressText);
    }

    private void initLayout(Context context) {
        // attachToRoot is true, so the layout becomes a child of this view; mBinding is non-null
        // after any constructor, which initProgress relies on.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_progress_horizontal_custom, this, true);
    }

    public CustomHorizontalProgress(Context context) {
        super(context);
        initLayout(context);
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public CustomHorizontalProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }
}
