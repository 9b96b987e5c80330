/*
 * Renders a row of selectable tabs, one TextView per label. setChildView builds the tabs, selects
 * tab 0 and wires clicks; setChooseItem recolors the tabs and reports the chosen index and text to
 * the listener. A tap selects its tab only when the public flag for that index is true. Set the
 * listener before setChildView, or the initial selection of tab 0 goes to the default no-op
 * listener.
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

/**
 * <p>com.obbetia.view.titleselect
 * <p>类描述 : 城市选择
 */
public class TenantTitleSelectView extends LinearLayout {
    /**
     * Click gates read by the tab handler: index 0 uses proviceClick (true by default), 1
     * cityClick, 2 areaClick, 3 townClick, 4 villageClick; the rest start false, so only tab 0
     * responds until a caller sets them.
     */
    public boolean cityClick;
    public boolean townClick;
    public boolean villageClick;
    public boolean areaClick;
    public boolean proviceClick=true;

    /**
     * Tabs from the latest setChildView call, in label order; null until that call gets a
     * non-empty list.
     */
    public List<TextView> tvList;
    private List<String> mList;

    public Context context;

    OnSelectItemListener onSelectItemListener;

    public void setChildView(List<String> mList) {
        if (null == mList || mList.size() <= 0)
            return;
        this.mList = mList;
        // Each call appends new TextViews without removing earlier ones from this layout, while
        // tvList is replaced and refers only to the new ones.
        tvList = new ArrayList<>();
        int textSize = 16;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // Tabs past index 4 get a listener whose switch has no matching case, so tapping them does
        // nothing.
        for (int i = 0; i < tvList.size(); i++) {
            final int finalI = i;
            tvList.get(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (finalI) {
                        case 0:
                            if (proviceClick) {
                                setChooseItem(finalI);
                            }
                            break;
                        case 1:
                            if (cityClick) {
                                setChooseItem(finalI);
                            }
                            break;
                        case 2:
                            if (areaClick) {
                                setChooseItem(finalI);
                            }
                            break;
                        case 3:
                            if (townClick) {
                                setChooseItem(finalI);
                            }
                            break;
                        case 4:
                            if (villageClick) {
                                setChooseItem(finalI);
                            }
                            break;

                    }
                }
            });
        }

    }

    public List<TextView> getTextList() {
        return tvList;
    }


    public TenantTitleSelectView(Context context) {
        this(context, null);
    }


    public TenantTitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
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
     * Colors the tab at position with c262626 and every other tab with c8c8c8c, then notifies the
     * listener once with that tab's index and current text; an out-of-range position leaves all
     * tabs in c8c8c8c and notifies nobody.
     */
    public void setChooseItem(int position) {
        if (tvList == null || tvList.size() <= 0)
            return;
        for (int i = 0; i < tvList.size(); i++) {
            if (position == i) {
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                onSelectItemListener.onSelectItem(position, tvList.get(i).getText().toString());
            } else {
                tvList.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
            }

        }

    }

    /**
     * Only relabels one tab; selection and listener are untouched, and an out-of-range position
     * changes nothing.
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
