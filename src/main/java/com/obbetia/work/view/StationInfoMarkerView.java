/*
 * Chart marker that shows a title and a value for the highlighted entry and sits above the touched
 * point. Type 1, the default, treats X as a 1-based index into the StationInfo list. Its title is
 * that entry's time as HH:mm followed by "generation power", and Y is shown in kilowatts. Types 2
 * and 3, and any other value, use X as a day, month or year number in the title and show Y in kWh
 * (度).
 */
package com.obbetia.work.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.bean.StationInfo;

import java.util.List;

public class StationInfoMarkerView extends MarkerView {


    private final TextView tvTitle;
    private final TextView tvDetail;

    private List<StationInfo> mLineChartData;
    private int type;

    public StationInfoMarkerView(Context context, int layoutResource, List<StationInfo> data) {
        super(context, layoutResource);
        this.mLineChartData = data;
        this.type = 1;
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
    }

    public StationInfoMarkerView(Context context, int layoutResource, List<StationInfo> data, int type) {
        super(context, layoutResource);
        this.mLineChartData = data;
        this.type = type;
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (type == 1) {
            // The index is X minus one, so X = 3 reads element 2 and needs at least 3 items. When
            // the list is null or too short, the title keeps its previous text while the detail
            // still updates.
            if (mLineChartData != null && mLineChartData.size() > (int) (e.getX() - 1)) {
                long time = DateUtils.date2TimeStamp(mLineChartData.get((int) e.getX() - 1).nbTime, "");
                String str = DateUtils.timeStamp2Date(time, "HH:mm");
                tvTitle.setText(str + "发电功率");
            }
            tvDetail.setText((e.getY() + "千瓦"));
        } else {
            // For example, type 3 with X = 5 gives "5月发电量", the generation for month 5.
            tvTitle.setText((int) e.getX() +
                    (type == 2 ? "日" : (type == 3 ? "月" : "年"))
                    + "发电量");
            tvDetail.setText(e.getY() + "度");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0, -getHeight());
    }
}
