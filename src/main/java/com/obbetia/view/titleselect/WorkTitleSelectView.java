/*
 * Renders a row of tabs, one TextView per label, where any tab becomes selected when tapped.
 * setChildView builds the tabs and selects tab 0, and setChooseItem recolors them and passes the
 * chosen index and text to the listener, so the listener must be set before setChildView to hear
 * that first selection.
 */
package com.obbetia.view.titleselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.view.R;

import java.util.ArrayList;
import java.util.List;

public class WorkTitleSelectView extends LinearLayout {

    public List<TextView> tvList;
    private List<String> mList;
    public Context context;
    OnSelectItemListener onSelectItemListener;

    /**
     * A null or empty list returns early and leaves existing tabs untouched; otherwise new tabs
     * are appended to this layout and tvList is replaced with just those.
     */
    public void setChildView(List<String> mList) {
        if (null == mList || mList.size() <= 0)
            return;
        this.mList = mList;
        tvList = new ArrayList<>();
        int textSize = 16;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mList.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(mList.get(i));
            tv.setTextSize(textSize);
            tv.setTextColor(
                    context.getResources().getColor(R.color.c262626));
            tv.setPadding(40, 20, 40, 20);
            addView(tv, layoutParams);
            tvList.add(tv);
        }
        setChooseItem(0);
        for (int i = 0; i < tvList.size(); i++) {
            final int finalI = i;
            tvList.get(i).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    setChooseItem(finalI);



                }
            });
        }

    }

    public List<TextView> getTextList() {
        return tvList;
    }

    public WorkTitleSelectView(Context context) {
        this(context, null);
    }

    public WorkTitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The no-op default lets setChooseItem call the listener without a null check when no
        // listener has been set.
        onSelectItemListener = new OnSelectItemListener() {

            @Override
            public void onSelectItem(int position, String text) {

            }
        };
    }

    public void setOnSelectItemListener(
            OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Example: with three tabs and position 1, tabs 0 and 2 get c8c8c8c, tab 1 gets c262626 and
     * the listener receives 1 and its text; position 5 leaves all three in c8c8c8c and calls
     * nothing.
     */
    public void setChooseItem(int position) {
        if (tvList == null || tvList.size() <= 0)
            return;
        for (int i = 0; i < tvList.size(); i++) {
            if (position == i) {
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                onSelectItemListener.onSelectItem(position, tvList.get(i)
                        .getText().toString());
            } else {
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
            }

        }

    }

    /**
     * Only relabels; the selected tab and the listener are unaffected, and an out-of-range
     * position is ignored.
     */
    public void setText(int position, String value) {
        if (tvList == null || tvList.size() <= 0)
            return;
        for (int i = 0; i < tvList.size(); i++) {
            if (position == i) {
                tvList.get(i).setText(value);
            }
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(int position, String text);
    }


}
