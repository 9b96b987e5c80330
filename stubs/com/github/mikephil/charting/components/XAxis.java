// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * Null until set; the library defaults to TOP.
     */
    private XAxisPosition position;

    public void setPosition(XAxisPosition pos) { position = pos; }
}
