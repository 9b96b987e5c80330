// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): line entries and line style.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private float lineWidth = 1f, circleRadius = 4f;
    private int circleColor, highLightColor;
    private boolean drawCircles = true, drawCircleHole = true, drawFilled;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Stored raw; the library clamps the width and converts dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    /**
     * Stored raw; the library ignores radii under 1 and converts dp.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public void setMode(Mode mode) { this.mode = mode; }

    public void setHighLightColor(int color) { highLightColor = color; }
}
