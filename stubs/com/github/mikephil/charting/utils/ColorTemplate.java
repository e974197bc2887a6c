/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.utils;

/**
 * Two colour lists: strong colours for lines and points, pale ones for bars that carry dark text.
 */
public class ColorTemplate {

    public static final int[] MATERIAL_COLORS = {0xFF3F51B5, 0xFF009688, 0xFFFF9800, 0xFFE91E63};

    public static final int[] VORDIPLOM_COLORS = {0xFFB3E5FC, 0xFFC8E6C9, 0xFFFFF9C4, 0xFFFFCCBC, 0xFFE1BEE7};
}
