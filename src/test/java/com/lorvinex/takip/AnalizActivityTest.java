/*
 * Robolectric tests of AnalizActivity, opened from the main menu's intent after two courses and
 * three exams are seeded out of date order. The tests check the max/min texts, which of the bar
 * chart (chart1) and line chart (chart2) is visible, and the plotted values for a chosen spinner
 * entry and radio measure. Spinner index 0 shows the totals, and later indices follow the order in
 * which courses were added. Radio children 0, 1 and 2 pick net, correct and wrong. Ticking the
 * target box adds forecast points. The helpers read chart entries and x-axis labels and also check
 * that the points sit at x = 1, 2, 3 and so on.
 */
package com.lorvinex.takip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Robolectric runner supplies the Android framework and a fresh app database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalizActivityTest {

    private AnalizActivity analiz;

    /** Three exams stored as SinavEkleDialog stores them, then the screen opened from the main menu. */
    @Before
    public void openFromTheMainMenu() {
        // Seeds through the main activity's helper; AnalizActivity reads the same database.
        SinavonucActivity main = Robolectric.buildActivity(SinavonucActivity.class).setup().get();
        main.mDbHelper.addDersler("Matematik", "40");
        main.mDbHelper.addDersler("Türkçe", "40");
        // Each exam takes nine strings in the order Matematik correct, wrong, net; Türkçe correct,
        // wrong, net; totals correct, wrong, net. The dates are out of order so that date sorting
        // is exercised.
        exam(main.mDbHelper, "21.01.2024", "56", "0", "56.0", "30", "0", "30.0", "86", "0", "86.0");
        exam(main.mDbHelper, "01.01.2024", "40", "0", "40.0", "20", "4", "19.0", "60", "4", "59.0");
        exam(main.mDbHelper, "11.01.2024", "52", "8", "50.0", "10", "8", "8.0", "62", "16", "58.0");

        // Clicking the menu item records the intent, and the analysis screen is built from that
        // intent.
        shadowOf(main).clickMenuItem(R.id.action_analiz);
        analiz = Robolectric.buildActivity(AnalizActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // Lets work posted to the main looper, such as chart setup, finish before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void allCoursesShowTheTotalNetsOfEachExamInDateOrder() {
        // The maximum total is 86 on 21.01. The minimum is 58 on 11.01, not the earliest exam's
        // 59.
        assertEquals("En Çok Net: 86.0\nTarih: 21.01.2024", text(R.id.textViewMax));
        assertEquals("En Az Net: 58.0\nTarih: 11.01.2024", text(R.id.textViewMin));
        assertEquals(View.VISIBLE, analiz.findViewById(R.id.chart1).getVisibility());
        assertEquals(View.GONE, analiz.findViewById(R.id.chart2).getVisibility());
        // Totals in date order: 01.01 → 59, 11.01 → 58, 21.01 → 86.
        assertEquals(Arrays.asList(59f, 58f, 86f), values(bars()));
        assertEquals(Arrays.asList("01.01.2024", "11.01.2024", "21.01.2024"), labels(bars(), 3));
    }

    @Test
    public void textsAndBarsFollowTheChosenCourseAndMeasure() {
        ((Spinner) analiz.findViewById(R.id.spinnerAnaliz)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("En Çok Net: 56.0\nTarih: 21.01.2024", text(R.id.textViewMax));
        assertEquals("En Az Net: 40.0\nTarih: 01.01.2024", text(R.id.textViewMin));
        assertEquals(Arrays.asList(40f, 50f, 56f), values(bars()));

        // The correct-answer measure for Matematik gives 40, 52 and 56.
        measure(1);
        assertEquals("En Çok Doğru: 56.0\nTarih: 21.01.2024", text(R.id.textViewMax));
        assertEquals(Arrays.asList(40f, 52f, 56f), values(bars()));

        // Wrong answers are 0, 8 and 0. The minimum ties between 01.01 and 21.01, and the expected
        // text names the earlier date.
        measure(2);
        assertEquals("En Çok Yanlış: 8.0\nTarih: 11.01.2024", text(R.id.textViewMax));
        assertEquals("En Az Yanlış: 0.0\nTarih: 01.01.2024", text(R.id.textViewMin));
        assertEquals(Arrays.asList(0f, 8f, 0f), values(bars()));
    }

    @Test
    public void targetAnalysisAddsSixForecastPointsAndUntickingRemovesThem() {
        ((Spinner) analiz.findViewById(R.id.spinnerAnaliz)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Ticking the target box swaps the bar chart for the line chart.
        analiz.findViewById(R.id.cbHedefAnalizi).performClick();

        LineChart line = (LineChart) analiz.findViewById(R.id.chart2);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(View.GONE, analiz.findViewById(R.id.chart1).getVisibility());
        List<Float> values = values(line);
        // Three actual points plus six forecast points.
        assertEquals(9, values.size());
        assertEquals(Arrays.asList(40f, 50f, 56f), values.subList(0, 3));
        // The last forecast point must equal 56 + 220/30 ≈ 63.33, within 0.01.
        assertEquals(56 + 220 / 30f, values.get(8), 0.01f);
        // Forecast labels step three days after the last exam, crossing into February (21.01 →
        // 24.01 … 08.02).
        assertEquals(Arrays.asList("01.01.2024", "11.01.2024", "21.01.2024", "24.01.2024", "27.01.2024",
                "30.01.2024", "02.02.2024", "05.02.2024", "08.02.2024"), labels(line, 9));

        // A second click unticks the box and brings back the bar chart with the same values.
        analiz.findViewById(R.id.cbHedefAnalizi).performClick();
        assertEquals(View.VISIBLE, analiz.findViewById(R.id.chart1).getVisibility());
        assertEquals(Arrays.asList(40f, 50f, 56f), values(bars()));
    }

    @Test
    public void forecastOfACourseWithOneExamIsFlatAndOfOneWithNoneIsEmpty() {
        // These become spinner indices 3 and 4, after the totals, Matematik and Türkçe.
        analiz.mDbHelper.addDersler("Fizik", "30");
        analiz.mDbHelper.addDersler("Kimya", "30");
        // Only Fizik gets a result, so Kimya keeps no exam.
        MDbHelper.Sinavlar sinav = new MDbHelper.Sinavlar();
        sinav.TARIH = "05.01.2024";
        sinav.DERS1 = "Fizik";
        sinav.DERS1_NET = "12.0";
        analiz.mDbHelper.addSinavlar(sinav);
        // A new screen is built so its spinner includes the two added courses.
        analiz = Robolectric.buildActivity(AnalizActivity.class).setup().get();
        Spinner spinner = (Spinner) analiz.findViewById(R.id.spinnerAnaliz);
        spinner.setSelection(3);
        ShadowLooper.idleMainLooper();
        analiz.findViewById(R.id.cbHedefAnalizi).performClick();

        LineChart line = (LineChart) analiz.findViewById(R.id.chart2);
        // A single exam gives 1 actual point plus 6 forecast points, all equal to its net of 12.
        assertEquals(Arrays.asList(12f, 12f, 12f, 12f, 12f, 12f, 12f), values(line));
        // With one exam, the seventh label stays on that exam's date.
        assertEquals("05.01.2024", labels(line, 7).get(6));

        spinner.setSelection(4);
        ShadowLooper.idleMainLooper();
        // The line chart stays visible for a course with no exams, with an empty data set.
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(0, values(line).size());
    }

    @Test
    public void homeMenuItemFinishesTheScreen() {
        shadowOf(analiz).clickMenuItem(R.id.action_add_home);
        // The home item ends the activity.
        assertTrue(analiz.isFinishing());
    }

    private static void exam(MDbHelper db, String tarih, String... counts) {
        MDbHelper.Sinavlar sinav = new MDbHelper.Sinavlar();
        sinav.TARIH = tarih;
        sinav.DERS1 = "Matematik";
        sinav.DERS1_DOGRU = counts[0];
        sinav.DERS1_YANLIS = counts[1];
        sinav.DERS1_NET = counts[2];
        sinav.DERS2 = "Türkçe";
        sinav.DERS2_DOGRU = counts[3];
        sinav.DERS2_YANLIS = counts[4];
        sinav.DERS2_NET = counts[5];
        sinav.TOPLAM_DOGRU = counts[6];
        sinav.TOPLAM_YANLIS = counts[7];
        sinav.TOPLAM_NET = counts[8];
        db.addSinavlar(sinav);
    }

    /**
     * index is the child position within the radio group, not a view id.
     */
    private void measure(int index) {
        RadioGroup group = (RadioGroup) analiz.findViewById(R.id.radioGroupAnaliz);
        group.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    private HorizontalBarChart bars() {
        return (HorizontalBarChart) analiz.findViewById(R.id.chart1);
    }

    private String text(int id) {
        return ((TextView) analiz.findViewById(id)).getText().toString();
    }

    private static List<Float> values(Chart<?> chart) {
        DataSet<?> set = chart.getData().getDataSetByIndex(0);
        List<Float> values = new ArrayList<Float>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Also asserts that entry i sits at x = i + 1, which the labels helper depends on.
            assertEquals(i + 1, set.getEntryForIndex(i).getX(), 0f);
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    private static List<String> labels(Chart<?> chart, int count) {
        List<String> labels = new ArrayList<String>();
        for (int x = 1; x <= count; x++) {
            // Reads each label through the x axis formatter at x = 1 … count, including forecast
            // positions.
            labels.add(chart.getXAxis().getValueFormatter().getFormattedValue(x));
        }
        return labels;
    }
}
