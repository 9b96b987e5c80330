/*
 * Provides a reusable title bar whose views come from a data-bound layout inflated into this
 * LinearLayout. Each constructor inflates it, and callers then set the title text, the back click,
 * and an optional text or image button through the init methods; getBinding gives direct access to
 * anything else.
 */
package com.obbetia.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obbetia.view.R;
import com.obbetia.view.databinding.LayoutCommonTitleBinding;

public class CommonTitleLayout extends LinearLayout {

    private LayoutCommonTitleBinding mBinding;

    public LayoutCommonTitleBinding getBinding() {
        return mBinding;
    }

    public void initTitle(String title) {
        mBinding.tvCommonTitle.setText(title);
    }

    public void initBackButton(View.OnClickListener onClick){
        mBinding.tvCommonTitleBack.setOnClickListener(onClick);
    }

    public void initTextButton(String buttonText, View.OnClickListener onClick){
        // Visibility is set to VISIBLE here before the text and listener, so calling this is what
        // shows the text button.
        mBinding.tvCommonTitleTextButton.setVisibility(VISIBLE);
        mBinding.tvCommonTitleTextButton.setText(buttonText);
        mBinding.tvCommonTitleTextButton.setOnClickListener(onClick);
    }

    public void initImageButton(int image, View.OnClickListener onClick){
        mBinding.ivCommonTitleImageButton.setVisibility(VISIBLE);
        mBinding.ivCommonTitleImageButton.setImageResource(image);
        mBinding.ivCommonTitleImageButton.setOnClickListener(onClick);
    }

    private void initLayout(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout and mBinding
        // is non-null once any constructor returns.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_title, this, true);
    }

    public CommonTitleLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }
}
