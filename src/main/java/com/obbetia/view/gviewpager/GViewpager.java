/*
 * A ViewPager whose height follows the current page: onMeasure measures the current child with
 * unlimited height and fixes its own height to that result, and a page-change listener added at
 * construction also writes the selected child's measured height into the LinearLayout params. The
 * no-flag setCurrentItem uses the animation choice stored by setSmoothScroll.
 */
package com.obbetia.view.gviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随当前页自适应的ViewPager，自身的父布局须为 LinearLayout
 */
public class GViewpager extends ViewPager {
    /**
     * Default false, so setCurrentItem(int) jumps without animation until setSmoothScroll(true) is
     * called.
     */
    private boolean smoothScroll = false;

    public GViewpager(Context context) {
        super(context);
        initLayout();
    }

    public GViewpager( Context context,  AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // UNSPECIFIED lets the child report its full content height; that height then becomes
            // an EXACTLY spec, so a 480px page makes the pager 480px tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void initLayout(){

        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View mChildView = getChildAt(position);
                if (mChildView == null) {
                    return;
                }
                int mChildHeight = mChildView.getMeasuredHeight();
                // The cast throws ClassCastException unless the parent gives LinearLayout params.
                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams)getLayoutParams();
                mLayoutParams.height = mChildHeight;
                setLayoutParams(mLayoutParams);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });
    }

    //使用 setSmoothScroll 设定的滑动方式
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
