/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.components;

/**
 * What every part of a chart keeps: whether it is drawn, its text size and its vertical offset.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private float yOffset;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }

    public void setYOffset(float offset) { yOffset = offset; }

    public float getYOffset() { return yOffset; }
}
