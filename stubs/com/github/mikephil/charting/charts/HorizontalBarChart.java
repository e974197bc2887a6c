/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/**
 * One horizontal bar per entry, top to bottom in entry order, with its x label on the left.
 */
public class HorizontalBarChart extends Chart<BarData> {

    private boolean drawValueAboveBar = true;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while the library's chart writes its no-data text
        // instead.
        if (data == null || data.getDataSetByIndex(0).getEntryCount() == 0) return;
        BarDataSet set = data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        // The labels get a fixed quarter of the width here; the library sizes that space from the
        // measured label widths.
        float left = getXAxis().isEnabled() ? getWidth() / 4f : 0f;
        float rowHeight = (getHeight() - extraBottomOffset) / n;
        float min = getAxisLeft().getAxisMinimum() != null ? getAxisLeft().getAxisMinimum() : 0f;
        float max = min;
        for (int i = 0; i < n; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        if (getAxisLeft().getAxisMaximum() != null) max = getAxisLeft().getAxisMaximum();
        float range = max > min ? max - min : 1f;
        for (int i = 0; i < n; i++) {
            float value = set.getEntryForIndex(i).getY();
            float top = i * rowHeight;
            float end = left + (getWidth() - left) * Math.max(0f, Math.min(1f, (value - min) / range));
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, top + rowHeight * 0.1f, end, top + rowHeight * 0.9f, paint);
            float baseline = top + rowHeight / 2f + set.getValueTextSize() / 3f;
            paint.setColor(set.getValueTextColor(i));
            paint.setTextSize(set.getValueTextSize());
            String text = String.valueOf(value);
            float textX = drawValueAboveBar ? end + 4f : end - paint.measureText(text) - 4f;
            canvas.drawText(text, Math.max(left, textX), baseline, paint);
            if (getXAxis().isEnabled()) {
                paint.setTextSize(getXAxis().getTextSize());
                canvas.drawText(xLabel(set.getEntryForIndex(i).getX()), 0f, baseline, paint);
            }
        }
    }
}
