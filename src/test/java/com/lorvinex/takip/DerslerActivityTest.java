/*
 * Robolectric tests of DerslerActivity, opened from the main menu's intent. Before each test,
 * Matematik and Türkçe are saved through the screen's own fields and Kaydet button. The helpers
 * type a name and question count and press Kaydet, tap a list row by position, and read the names
 * back from the list adapter. One test goes back to the main activity to check that the saved
 * courses label the rows of the add-exam dialog.
 */
package com.lorvinex.takip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DerslerActivityTest {

    /**
     * Kept so a test can open the add-exam dialog and see the saved courses there.
     */
    private SinavonucActivity main;
    private DerslerActivity dersler;

    @Before
    public void openFromTheMainMenu() {
        main = Robolectric.buildActivity(SinavonucActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_dersler);
        dersler = Robolectric.buildActivity(DerslerActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // Each save ends in a refresh, so no course stays chosen before the next save.
        save("Matematik", "40");
        save("Türkçe", "40");
    }

    @Test
    public void addedCoursesAreListedInOrderAndBecomeExamRows() {
        // Courses are listed in the order they were added.
        assertEquals(Arrays.asList("Matematik", "Türkçe"), listed());

        main.findViewById(R.id.buttonSinavEkle).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Matematik", ((TextView) dialog.findViewById(R.id.textViewDers1)).getText().toString());
        assertEquals("Türkçe", ((TextView) dialog.findViewById(R.id.textViewDers2)).getText().toString());
        // With only two courses, the fourth table row of the dialog is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tableRow4).getVisibility());
    }

    @Test
    public void tappedCourseIsUpdatedBySave() {
        // Tapping loads the course into the fields, so the next save updates it instead of adding
        // a row.
        tap(1);
        assertEquals("Türkçe", ((EditText) dersler.findViewById(R.id.editTextDersAdi)).getText().toString());
        assertEquals("40", ((EditText) dersler.findViewById(R.id.editTextSoruSayisi)).getText().toString());
        // Rewrites Türkçe in place, so the list still has two rows.
        save("Fizik", "30");

        assertEquals(Arrays.asList("Matematik", "Fizik"), listed());
        // In a fresh database Türkçe was the second row added, so its id is 2; metin is the
        // question count.
        assertEquals("30", dersler.mDbHelper.getDersler(2).metin);
    }

    @Test
    public void deleteRemovesTheTappedCourse() {
        // Choose Türkçe, then delete it.
        tap(1);
        dersler.findViewById(R.id.buttonDersSil).performClick();
        assertEquals(Collections.singletonList("Matematik"), listed());
    }

    @Test
    public void deleteAllEmptiesTheList() {
        // Needs no tapped course.
        dersler.findViewById(R.id.buttonTumDersleriSil).performClick();
        assertEquals(Collections.emptyList(), listed());
    }

    @Test
    public void emptyNameAddsNothing() {
        // An empty name saves nothing but still refreshes the screen.
        save("", "20");
        assertEquals(Arrays.asList("Matematik", "Türkçe"), listed());
    }

    private void save(String dersAdi, String soruSayisi) {
        ((EditText) dersler.findViewById(R.id.editTextDersAdi)).setText(dersAdi);
        ((EditText) dersler.findViewById(R.id.editTextSoruSayisi)).setText(soruSayisi);
        dersler.findViewById(R.id.buttonDersKaydet).performClick();
    }

    private void tap(int position) {
        ListView list = (ListView) dersler.findViewById(R.id.listViewDersler);
        // Builds the row view from the adapter and passes id 0; the activity's handler uses only
        // the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    private List<String> listed() {
        ListView list = (ListView) dersler.findViewById(R.id.listViewDersler);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are the course names themselves.
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }
}
