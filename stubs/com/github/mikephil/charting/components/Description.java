// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's caption (only switched off by the code).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
