// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): keeps data, axes, legend, marker and
// the settings the code makes; draws nothing, animations are no-ops.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private MarkerView marker;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";
    private boolean pinchZoom, dragEnabled = true, scaleEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return mData; }

    /**
     * Only stores the data; the library also recomputes axis ranges and redraws.
     */
    public void setData(T data) {
        mData = data;
        highlighted = null;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setDescription(Description description) { this.description = description; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void animateX(int durationMillis) {}

    public void animateY(int durationMillis) {}

    /** Selects the entry at h (null clears) and refreshes the marker with it, as a tap would. */
    public void highlightValue(Highlight h) {
        // An h with no matching entry is still kept as highlighted here; the library clears the
        // highlight in that case.
        highlighted = h;
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        if (e != null && marker != null) marker.refreshContent(e, h);
    }
}
