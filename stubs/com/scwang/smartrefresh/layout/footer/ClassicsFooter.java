// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the classic footer, a line of text showing the loading state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("正在加载...");
        addView(title);
    }

    /** Size of the arrow/progress drawable in dp; the stand-in draws none. */
    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }
}
