/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A labelled list of entries with the colours of its shapes and of its value texts, each list
 * repeated over the entries.
 */
public abstract class DataSet<T extends Entry> {

    private final List<T> entries;
    private final String label;
    private int[] colors = {Color.GRAY};
    private List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);
    private float valueTextSize = 10f;

    public DataSet(List<T> entries, String label) {
        this.entries = new ArrayList<T>(entries);
        this.label = label;
    }

    public int getEntryCount() { return entries.size(); }

    public T getEntryForIndex(int index) { return entries.get(index); }

    public void setColors(int... colors) { this.colors = colors; }

    public int getColor(int index) { return colors[index % colors.length]; }

    public void setValueTextColors(List<Integer> colors) { valueTextColors = new ArrayList<Integer>(colors); }

    public int getValueTextColor(int index) { return valueTextColors.get(index % valueTextColors.size()); }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }
}
