/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * An axis: its label formatter, label step and, when set, its fixed minimum and maximum.
 */
public abstract class AxisBase extends ComponentBase {

    private IndexAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(IndexAxisValueFormatter formatter) { valueFormatter = formatter; }

    public IndexAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** Null until set: the chart then takes the range from its data. */
    public Float getAxisMinimum() { return axisMinimum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public Float getAxisMaximum() { return axisMaximum; }
}
