/*
 * Stand-in for the chart library com.github.mikephil.charting, which no registry reached here
 * serves: only the classes and members that AnalizActivity calls, written from those calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A line through the entries in order, each point with its value, and the x labels along the
 * bottom.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetByIndex(0).getEntryCount() == 0) return;
        LineDataSet set = data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        float minX = set.getEntryForIndex(0).getX(), maxX = minX;
        float minY = set.getEntryForIndex(0).getY(), maxY = minY;
        for (int i = 1; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        float pad = set.getValueTextSize() * 2f;
        float labelSpace = getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE ? 0f : getXAxis().getTextSize() * 2f;
        float bottom = getHeight() - extraBottomOffset - labelSpace - pad;
        float width = getWidth() - 2 * pad;
        float prevX = 0f, prevY = 0f;
        paint.setStrokeWidth(3f);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pad + (maxX > minX ? (e.getX() - minX) / (maxX - minX) * width : width / 2f);
            float y = bottom - (maxY > minY ? (e.getY() - minY) / (maxY - minY) * (bottom - pad) : (bottom - pad) / 2f);
            paint.setColor(set.getColor(i));
            if (i > 0) canvas.drawLine(prevX, prevY, x, y, paint);
            canvas.drawCircle(x, y, 6f, paint);
            paint.setColor(set.getValueTextColor(i));
            paint.setTextSize(set.getValueTextSize());
            canvas.drawText(String.format("%.2f", e.getY()), x, y - 10f, paint);
            if (getXAxis().isEnabled()) {
                // A negative y offset moves the labels down into the extra bottom offset.
                float labelY = getHeight() - extraBottomOffset - getXAxis().getYOffset();
                paint.setTextSize(getXAxis().getTextSize());
                canvas.save();
                canvas.rotate(getXAxis().getLabelRotationAngle(), x, labelY);
                canvas.drawText(xLabel(e.getX()), x, labelY, paint);
                canvas.restore();
            }
            prevX = x;
            prevY = y;
        }
    }
}
