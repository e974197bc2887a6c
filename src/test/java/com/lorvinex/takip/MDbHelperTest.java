/*
 * Tests MDbHelper on Robolectric's SQLite, each test starting from an empty database, as the row
 * ids of 1 assume. The tests cover: a full round trip of every String field of Sinavlar, set
 * through reflection; the date order and totals text of the exam list; an upgrade from a
 * hand-built version 2 database that must end with the fresh column sets and keep its rows; and a
 * downgrade from a higher version that keeps rows. The column sets are compared through a zero-row
 * query.
 */
package com.lorvinex.takip;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MDbHelperTest {

    /**
     * The application context, so every helper here opens the same database file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshDatabaseGivesBackAnAddedExamWhole() throws Exception {
        MDbHelper helper = new MDbHelper(context);
        MDbHelper.Sinavlar sinav = new MDbHelper.Sinavlar();
        List<Field> fields = new ArrayList<Field>();
        // Setting every String field to its own name plus "!" makes a swapped or dropped column
        // fail with that field's name.
        for (Field field : MDbHelper.Sinavlar.class.getDeclaredFields()) {
            if (field.getType() == String.class) {
                field.set(sinav, field.getName() + "!");
                fields.add(field);
            }
        }
        long id = helper.addSinavlar(sinav);

        MDbHelper.Sinavlar back = helper.getSinavlar(id);
        // The opened database carries the helper's declared version.
        assertEquals(MDbHelper.DATABASE_VERSION, helper.getReadableDatabase().getVersion());
        assertEquals(id, back.id);
        for (Field field : fields) {
            assertEquals(field.getName(), field.getName() + "!", field.get(back));
        }
    }

    @Test
    public void examListIsOrderedByDateAcrossMonthsAndYears() {
        MDbHelper helper = new MDbHelper(context);
        // The dates are in dd.MM.yyyy and out of order. A plain text sort would put 05.02.2024
        // before 10.01.2024, so the expected order proves the sort is by real date.
        for (String tarih : new String[] {"05.02.2024", "20.01.2024", "01.12.2023", "10.01.2024"}) {
            MDbHelper.Sinavlar sinav = new MDbHelper.Sinavlar();
            sinav.TARIH = tarih;
            sinav.TOPLAM_DOGRU = "3";
            helper.addSinavlar(sinav);
        }
        List<String> dates = new ArrayList<String>();
        for (Object item : helper.getSinavlarList()) {
            dates.add(((MDbHelper.VeriPaket) item).baslik);
        }
        assertEquals(Arrays.asList("01.12.2023", "10.01.2024", "20.01.2024", "05.02.2024"), dates);
        // The totals line is built from the three total fields; unset ones show as "null".
        assertEquals("Doğru: 3 Yanlış: null Net: null",
                ((MDbHelper.VeriPaket) helper.getSinavlarList().get(0)).metin);
    }

    @Test
    public void versionTwoDatabaseIsUpgradedToTheFreshColumnsAndKeepsItsRows() {
        // Records the column names of a fresh database, then deletes the file so the old layout
        // can be built in its place.
        MDbHelper fresh = new MDbHelper(context);
        Set<String> freshDersler = columns(fresh.getReadableDatabase(), "DERSLER");
        Set<String> freshSinavlar = columns(fresh.getReadableDatabase(), "SINAVLAR");
        fresh.close();
        context.deleteDatabase(MDbHelper.DATABASE_NAME);

        SQLiteDatabase old = context.openOrCreateDatabase(MDbHelper.DATABASE_NAME, 0, null);
        // Version 2 layout as built here: DERSLER has only an id and a name, and SINAVLAR has nine
        // course groups of four columns each.
        old.execSQL("CREATE TABLE DERSLER (ID INTEGER PRIMARY KEY, DERS_ADI TEXT)");
        StringBuilder sinavlar = new StringBuilder("CREATE TABLE SINAVLAR (ID INTEGER PRIMARY KEY, SINAV_ADI TEXT, TARIH TEXT");
        for (int i = 1; i <= 9; i++) {
            sinavlar.append(", DERS").append(i).append(" TEXT, DERS").append(i).append("_DOGRU TEXT, DERS")
                    .append(i).append("_YANLIS TEXT, DERS").append(i).append("_NET TEXT");
        }
        old.execSQL(sinavlar.append(", TOPLAM_DOGRU TEXT, TOPLAM_YANLIS TEXT, TOPLAM_NET TEXT)").toString());
        ContentValues ders = new ContentValues();
        ders.put("DERS_ADI", "Matematik");
        old.insert("DERSLER", null, ders);
        ContentValues sinav = new ContentValues();
        sinav.put("TARIH", "07.03.2021");
        sinav.put("DERS9_NET", "4.5");
        old.insert("SINAVLAR", null, sinav);
        // Stamping version 2 makes the next helper open run its upgrade path.
        old.setVersion(2);
        old.close();

        MDbHelper helper = new MDbHelper(context);
        assertEquals(freshDersler, columns(helper.getReadableDatabase(), "DERSLER"));
        assertEquals(freshSinavlar, columns(helper.getReadableDatabase(), "SINAVLAR"));
        // 6 is the current version, written out here and in the downgrade test.
        assertEquals(6, helper.getReadableDatabase().getVersion());
        assertEquals("Matematik", helper.getDersler(1).baslik);
        MDbHelper.Sinavlar back = helper.getSinavlar(1);
        assertEquals("07.03.2021", back.TARIH);
        // A value in the ninth course's net column survives the upgrade.
        assertEquals("4.5", back.DERS9_NET);
    }

    @Test
    public void newerDatabaseIsDowngradedWithoutLosingItsRows() {
        MDbHelper helper = new MDbHelper(context);
        helper.addDersler("Fizik", "30");
        // A version above the helper's makes the next open take the downgrade path.
        helper.getWritableDatabase().setVersion(9);
        helper.close();

        MDbHelper reopened = new MDbHelper(context);
        assertEquals(6, reopened.getReadableDatabase().getVersion());
        // The question count "30" survives the downgrade as metin.
        assertEquals("30", reopened.getDersler(1).metin);
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        // LIMIT 0 returns the column names without reading any rows.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        Set<String> names = new HashSet<String>(Arrays.asList(cursor.getColumnNames()));
        cursor.close();
        return names;
    }
}
