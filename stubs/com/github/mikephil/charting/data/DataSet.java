// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data): a labelled list of entries and its style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> entries;
    protected final String label;
    protected int color, valueTextColor;
    protected float valueTextSize, formLineWidth, formSize;
    protected boolean drawValues = true, highlightEnabled = true;
    protected ValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        // Kept as given, even null; the library substitutes an empty list.
        this.entries = entries;
        this.label = label;
    }

    public String getLabel() { return label; }

    public List<T> getValues() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public T getEntryForIndex(int index) { return entries.get(index); }

    public void setColor(int color) { this.color = color; }

    /**
     * Stored raw; the library converts dp to pixels.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setFormLineWidth(float width) { formLineWidth = width; }

    public void setFormSize(float size) { formSize = size; }
}
