// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): the axis settings the code makes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected int axisLineColor, labelCount = 6;
    protected float axisMinimum, granularity = 1f;
    protected boolean customAxisMin, drawAxisLine = true, drawGridLines = true, drawLabels = true, forceLabels;
    protected ValueFormatter valueFormatter;

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public void setAxisMinimum(float min) { customAxisMin = true; axisMinimum = min; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    /**
     * Kept as given; the library clamps the count to 2..25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    /**
     * Null until set; the library supplies a default formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
