/*
 * Fills a chart marker with the highlighted point's values, choosing hourly power, daily output or
 * monthly output wording from the type passed in, and draws the marker above the point.
 */
package com.obbetia.work.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.work.R;

import java.math.BigDecimal;

public class DetailsMarkerView extends MarkerView {

    private final TextView tvDetail;
    private final TextView tvTitle;
    private int type;

    /**
     * type 1 gives the power label in kilowatts, type 2 the daily label, and any other value the
     * monthly label.
     */
    public DetailsMarkerView(Context context, int layoutResource, int type) {
        super(context, layoutResource);
        this.type = type;
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
    }

    // 每次回调内容更改时调用。这也可以强制通过调用来更新视图invalidate()。
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LogUtils.e("折线图" , e.getX()+"----"+e.getY());
        if (type == 1) {
            // The x value is truncated, so 14.7 shows as 14.
            tvTitle.setText((int) (e.getX()) + "点发电功率");
            tvDetail.setText(e.getY() + "千瓦");
        } else if (type == 2) {
            tvTitle.setText((int) (e.getX()) + "日发电量");
            tvDetail.setText(e.getY() + "度");
        } else {
            tvTitle.setText((int) (e.getX()) + "月发电量");
            tvDetail.setText(e.getY() + "度");
        }
        // Called after the texts are set, because the parent measures and lays out the marker with
        // whatever text is current.
        super.refreshContent(e, highlight);
    }

    // 标记显示在选中点的上方
    @Override
    public MPPointF getOffset() {
        // A y offset equal to minus the marker's height lifts it fully above the point, with its
        // left edge on the point's x.
        return new MPPointF(0, -getHeight());
    }

    /**
     * Rounds half-up to two decimals. For example, 2.125f with "合计" gives "合计2.13元".
     */
    public String concat(float money, String values) {
        BigDecimal bd = new BigDecimal(money);
        String scale = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元";
        return values + scale;
    }
}
