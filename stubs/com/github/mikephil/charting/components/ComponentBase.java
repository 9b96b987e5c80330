// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): enabled flag and text style.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { textColor = color; }

    /**
     * Kept raw, unlike the library's 6..24 dp clamp.
     */
    public void setTextSize(float size) { textSize = size; }
}
