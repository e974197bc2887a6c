/*
 * Robolectric tests that drive the main screen through its UI. They open the add and edit exam
 * dialog by the button or a row tap and fetch it as the latest dialog. The helpers find its views
 * by resource name, fill the correct and wrong fields for a course number, and press dialog
 * buttons. After each step the main looper is idled so dismissals and list refreshes run. The
 * expected nets follow correct − wrong / ratio with the default ratio of 4 unless a test stores
 * another. Other tests cover the date picker, recreating the activity with dialogs open, and the
 * net ratio menu.
 */
package com.lorvinex.takip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SinavonucActivityTest {

    private SinavonucActivity activity;

    @Before
    public void start() {
        // A fresh main screen for every test; some tests rebuild it.
        activity = Robolectric.buildActivity(SinavonucActivity.class).setup().get();
    }

    /** The README's start command runs this: it opens the launcher activity and prints its list. */
    @Test
    public void launcherOpensOnTheExamListSortedByDate() {
        // The package's launch intent must resolve to this activity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(SinavonucActivity.class.getName(), launch.getComponent().getClassName());
        activity.mDbHelper.addDersler("Matematik", "40");
        // The later date is entered first, and its wrong count is left empty.
        addExam("10.02.2024", "7", "");
        addExam("15.01.2024", "9", "4");
        // Rebuilt from the launch intent so the list reads both saved exams.
        activity = Robolectric.buildActivity(SinavonucActivity.class, launch).setup().get();

        // Prints the title and each row to standard output.
        System.out.println(activity.getTitle());
        for (int i = 0; i < list().getCount(); i++) {
            System.out.println(row(i, android.R.id.text1) + "  " + row(i, android.R.id.text2));
        }
        assertEquals("15.01.2024", row(0, android.R.id.text1));
        // 9 − 4/4 = 8.0 with the default ratio.
        assertEquals("Doğru: 9 Yanlış: 4 Net: 8.0", row(0, android.R.id.text2));
        assertEquals("10.02.2024", row(1, android.R.id.text1));
    }

    @Test
    public void addingAnExamSavesTheNetsOfItsCourses() {
        activity.mDbHelper.addDersler("Matematik", "40");
        activity.mDbHelper.addDersler("Türkçe", "40");
        AlertDialog dialog = openAdd();
        assertEquals("Matematik", text(dialog, "textViewDers1"));
        assertEquals("Türkçe", text(dialog, "textViewDers2"));
        // With two courses, row 3 shows and row 4 is hidden.
        assertEquals(View.VISIBLE, view(dialog, "tableRow3").getVisibility());
        assertEquals(View.GONE, view(dialog, "tableRow4").getVisibility());
        // The date field starts with today's text from DatePickerFragment.
        assertEquals(DatePickerFragment.getCurrentDateText(), text(dialog, "editTextTarih"));

        fill(dialog, 1, "10", "6");
        fill(dialog, 2, "5", "0");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, list().getCount());
        assertEquals(DatePickerFragment.getCurrentDateText(), row(0, android.R.id.text1));
        // Totals are 15 correct and 6 wrong. The nets are 10 − 6/4 = 8.5 and 5 − 0 = 5.0, which
        // sum to 13.5.
        assertEquals("Doğru: 15 Yanlış: 6 Net: 13.5", row(0, android.R.id.text2));
    }

    @Test
    public void pickedDateGoesIntoTheFieldAndTheSavedExam() {
        activity.mDbHelper.addDersler("Matematik", "40");
        AlertDialog dialog = openAdd();
        view(dialog, "buttonTarihSec").performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here are zero-based, so 2 is March and the field reads 05.03.2024.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("05.03.2024", text(dialog, "editTextTarih"));
        fill(dialog, 1, "3", "1");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("05.03.2024", row(0, android.R.id.text1));
    }

    @Test
    public void editingAnExamRewritesItsRow() {
        activity.mDbHelper.addDersler("Matematik", "40");
        addExam("01.01.2024", "10", "6");
        // Tapping the row opens the same dialog, filled from the stored exam.
        AlertDialog dialog = tapRow(0);
        assertEquals("10", text(dialog, "editTextDers1Dogru"));
        fill(dialog, 1, "12", "6");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        // Still one row, so the save updated the exam instead of adding one; 12 − 6/4 = 10.5.
        assertEquals(1, list().getCount());
        assertEquals("01.01.2024", row(0, android.R.id.text1));
        assertEquals("Doğru: 12 Yanlış: 6 Net: 10.5", row(0, android.R.id.text2));
    }

    @Test
    public void openExamAndDateDialogsSurviveRecreation() {
        // The controller is kept so the activity can be recreated with both dialogs open.
        ActivityController<SinavonucActivity> controller = Robolectric.buildActivity(SinavonucActivity.class).setup();
        activity = controller.get();
        activity.mDbHelper.addDersler("Matematik", "40");
        addExam("01.01.2024", "10", "6");
        AlertDialog dialog = tapRow(0);
        fill(dialog, 1, "12", "6");
        view(dialog, "buttonTarihSec").performClick();
        ShadowLooper.idleMainLooper();

        // After recreation the exam dialog is found under "sinavEkle" in the framework fragment
        // manager. The date picker is found under "datePicker" in the support fragment manager.
        // The typed "12" must still be there.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ((android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        picker.updateDate(2024, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("sinavEkle")).getDialog();
        assertEquals("12", text(dialog, "editTextDers1Dogru"));
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, list().getCount());
        // The date picked after recreation reaches the saved exam.
        assertEquals("05.03.2024", row(0, android.R.id.text1));
        assertEquals("Doğru: 12 Yanlış: 6 Net: 10.5", row(0, android.R.id.text2));
    }

    @Test
    public void deleteRemovesTheExamAndCancelKeepsIt() {
        activity.mDbHelper.addDersler("Matematik", "40");
        addExam("01.01.2024", "10", "6");
        // The negative button closes the dialog and keeps the exam: 10 − 6/4 = 8.5.
        click(tapRow(0), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, list().getCount());
        assertEquals("Doğru: 10 Yanlış: 6 Net: 8.5", row(0, android.R.id.text2));

        // The neutral button deletes the exam.
        click(tapRow(0), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(0, list().getCount());
    }

    @Test
    public void emptyCountsAreZeroAndTheStoredNetRatioIsUsed() {
        // The ratio 3 is stored before the dialog opens, and commit writes it at once.
        activity.getSharedPreferences("SinavTakip", Context.MODE_PRIVATE).edit().putInt("NetOran", 3).commit();
        activity.mDbHelper.addDersler("Matematik", "40");
        activity.mDbHelper.addDersler("Türkçe", "40");
        activity.mDbHelper.addDersler("Fizik", "30");
        AlertDialog dialog = openAdd();
        fill(dialog, 1, "10", "6");
        // Course 2 is left untouched. Course 3 gets 2 correct and an empty wrong count.
        fill(dialog, 3, "2", "");
        click(dialog, AlertDialog.BUTTON_POSITIVE);

        MDbHelper.Sinavlar saved = activity.mDbHelper.getSinavlar(1);
        // 10 − 6/3 = 8.0 with the stored ratio.
        assertEquals("8.0", saved.DERS1_NET);
        // An untouched course keeps its empty correct text and stores no net.
        assertNull(saved.DERS2_NET);
        assertEquals("", saved.DERS2_DOGRU);
        // An empty wrong count counts as zero: 2 − 0 = 2.0. The totals are 12 correct and 6 wrong,
        // with net 8.0 + 2.0 = 10.0.
        assertEquals("2.0", saved.DERS3_NET);
        assertEquals("Doğru: 12 Yanlış: 6 Net: 10.0", row(0, android.R.id.text2));
    }

    @Test
    public void netRatioSetThroughTheMenuIsUsedOnSave() {
        AlertDialog oran = openNetOran();
        EditText field = (EditText) shadowOf(oran).getView();
        // The field shows the default 4 before any ratio is stored.
        assertEquals("4", field.getText().toString());
        field.setText("3");
        click(oran, AlertDialog.BUTTON_POSITIVE);
        oran = openNetOran();
        ((EditText) shadowOf(oran).getView()).setText("");
        // Saving an empty field must keep the 3 stored just before.
        click(oran, AlertDialog.BUTTON_POSITIVE);

        activity.mDbHelper.addDersler("Matematik", "40");
        addExam("01.01.2024", "10", "6");
        // 10 − 6/3 = 8.0 shows the ratio 3 was kept and used.
        assertEquals("Doğru: 10 Yanlış: 6 Net: 8.0", row(0, android.R.id.text2));
    }

    private AlertDialog openNetOran() {
        shadowOf(activity).clickMenuItem(R.id.action_net_oran);
        ShadowLooper.idleMainLooper();
        // The net ratio prompt is the most recently shown dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Overwrites the prefilled date, then fills only course 1.
     */
    private void addExam(String tarih, String dogru, String yanlis) {
        AlertDialog dialog = openAdd();
        ((EditText) view(dialog, "editTextTarih")).setText(tarih);
        fill(dialog, 1, dogru, yanlis);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private AlertDialog openAdd() {
        activity.findViewById(R.id.buttonSinavEkle).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private AlertDialog tapRow(int position) {
        ListView list = list();
        // Asserts that the list had a click listener to handle the tap.
        assertTrue(list.performItemClick(list.getAdapter().getView(position, null, list), position, 0));
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * ders is the course number used in the field names, for example editTextDers2Dogru.
     */
    private static void fill(AlertDialog dialog, int ders, String dogru, String yanlis) {
        ((EditText) view(dialog, "editTextDers" + ders + "Dogru")).setText(dogru);
        ((EditText) view(dialog, "editTextDers" + ders + "Yanlis")).setText(yanlis);
    }

    private static void click(AlertDialog dialog, int button) {
        // Idling after the click lets the dialog's save and the list refresh complete.
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View view(AlertDialog dialog, String name) {
        // Resolves the view id from its name in the app package's resources.
        return dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier(name, "id", "com.lorvinex.takip"));
    }

    private static String text(AlertDialog dialog, String name) {
        return ((TextView) view(dialog, name)).getText().toString();
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.listViewSinavlar);
    }

    private String row(int position, int textId) {
        ListView list = list();
        // Builds the row from the adapter rather than reading laid-out children, so rows can be
        // read without a layout pass.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }
}
