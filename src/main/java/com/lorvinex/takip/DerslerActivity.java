/*
 * Keeps a course list screen in step with the DERSLER table through MDbHelper. Each button handler
 * writes through the helper and then calls refresh. refresh reloads dersler, clears the chosen id
 * and empties both fields. A list tap looks up the row whose id sits at the tapped position and
 * copies its name and question count into the fields, so the next Kaydet or Sil acts on that row.
 * List positions and dersler indices match because the adapter is built from dersler in the same
 * order.
 */
package com.lorvinex.takip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses screen: lists DERSLER and adds, edits and deletes its rows. Tapping a course chooses it,
 * so that Kaydet updates it and Sil deletes it; with nothing chosen Kaydet adds a new course.
 */
public class DerslerActivity extends Activity {

    /**
     * Public so the tests can add and read courses directly.
     */
    public MDbHelper mDbHelper;
    /**
     * Rows behind the list, in adapter order, so a tapped position indexes this list directly; it
     * is replaced on every refresh.
     */
    private ArrayList<MDbHelper.VeriPaket> dersler;
    // 0 while no course is chosen.
    private long secilenId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dersler);
        mDbHelper = new MDbHelper(getApplicationContext());

        findViewById(R.id.buttonDersKaydet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dersAdi = getEditTextString(R.id.editTextDersAdi);
                // An empty name saves nothing.
                if (dersAdi.length() > 0) {
                    String soruSayisi = getEditTextString(R.id.editTextSoruSayisi);
                    // With a course chosen, its row is rewritten in place; otherwise a new row is
                    // added. The question count is stored as typed, even when empty.
                    if (secilenId > 0)
                        mDbHelper.updateDersler(secilenId, dersAdi, soruSayisi);
                    else
                        mDbHelper.addDersler(dersAdi, soruSayisi);
                }
                // Runs even when the name was empty, so that tap still clears the choice and both
                // fields.
                refresh();
            }
        });
        findViewById(R.id.buttonDersSil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the tap only clears the fields.
                if (secilenId > 0)
                    mDbHelper.deleteDersler(secilenId);
                refresh();
            }
        });
        findViewById(R.id.buttonTumDersleriSil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every course whether or not one is chosen.
                mDbHelper.deleteTumDersler();
                refresh();
            }
        });
        ((ListView)findViewById(R.id.listViewDersler)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Re-reads the row by id rather than using the list copy. baslik holds the course
                // name and metin the question count; the tests show "Türkçe" and "40".
                MDbHelper.VeriPaket ders = mDbHelper.getDersler(dersler.get(position).id);
                secilenId = ders.id;
                ((EditText)findViewById(R.id.editTextDersAdi)).setText(ders.baslik);
                ((EditText)findViewById(R.id.editTextSoruSayisi)).setText(ders.metin);
            }
        });
        refresh();
    }

    private String getEditTextString(int id) {
        return ((EditText)findViewById(id)).getText().toString();
    }

    /**
     * Clears the choice and the fields, and fills the list from the database.
     */
    private void refresh() {
        // Reset first so that a Kaydet after a delete adds a new row instead of updating one that
        // is gone.
        secilenId = 0;
        ((EditText)findViewById(R.id.editTextDersAdi)).setText("");
        ((EditText)findViewById(R.id.editTextSoruSayisi)).setText("");
        dersler = mDbHelper.getDerslerList();
        // Only the names are shown; the ids stay in dersler.
        List<String> adlar = new ArrayList<String>();
        for (MDbHelper.VeriPaket ders : dersler) {
            adlar.add(ders.baslik);
        }
        ((ListView)findViewById(R.id.listViewDersler)).setAdapter(
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, adlar));
    }
}
