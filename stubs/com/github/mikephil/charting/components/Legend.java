// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

/**
 * Only the NONE form exists, and setForm merely stores it; MPAndroidChart has more forms.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE }

    private LegendForm form;

    public void setForm(LegendForm form) { this.form = form; }
}
