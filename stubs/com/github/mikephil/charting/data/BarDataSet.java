// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data): bar entries and bar style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barBorderWidth;
    /**
     * Border color starts at 0, not the library's black.
     */
    private int barBorderColor, highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderWidth(float width) { barBorderWidth = width; }

    public void setBarBorderColor(int color) { barBorderColor = color; }

    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
}
