/*
 * Main screen: shows SINAVLAR rows from MDbHelper in the order getSinavlarList returns, which the
 * tests show is by date. It opens SinavEkleDialog either without an id, to add an exam, or with
 * the id at the tapped position, to edit one. The options menu starts the courses or analysis
 * screen, or asks for the net ratio. The ratio is kept in the "SinavTakip" preferences under
 * "NetOran" and defaults to 4. refresh rebuilds the adapter from a fresh query each time it is
 * called, keeping sinavlar and the rows in the same order.
 */
package com.lorvinex.takip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launcher screen: the exams sorted by date, with a button that adds one. Tapping an exam opens it
 * in SinavEkleDialog for editing or deleting.
 */
public class SinavonucActivity extends FragmentActivity {

    /**
     * Public so the tests can seed courses and read saved exams.
     */
    public MDbHelper mDbHelper;
    /**
     * Kept parallel to the list rows, so a tapped position maps straight to an exam id.
     */
    private ArrayList<MDbHelper.VeriPaket> sinavlar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinavonuc);
        mDbHelper = new MDbHelper(getApplicationContext());

        findViewById(R.id.buttonSinavEkle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an id the dialog creates a new exam. The tests look up the "sinavEkle"
                // tag in the framework fragment manager after the activity is recreated.
                new SinavEkleDialog(SinavonucActivity.this).show(getFragmentManager(), "sinavEkle");
            }
        });
        ((ListView)findViewById(R.id.listViewSinavlar)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the current sinavlar list, which must match what the adapter
                // shows.
                new SinavEkleDialog(SinavonucActivity.this, sinavlar.get(position).id)
                        .show(getFragmentManager(), "sinavEkle");
            }
        });
        refresh();
    }

    /**
     * Fills the list from the database; each row shows the exam's date over its totals.
     */
    public void refresh() {
        // Re-queries on every call, so the rows always show the stored order and contents.
        sinavlar = mDbHelper.getSinavlarList();
        List<Map<String, String>> satirlar = new ArrayList<Map<String, String>>();
        for (MDbHelper.VeriPaket item : sinavlar) {
            Map<String, String> satir = new HashMap<String, String>();
            // baslik is the exam date (text1) and metin the totals line (text2), for example
            // "Doğru: 9 Yanlış: 4 Net: 8.0".
            satir.put("baslik", item.baslik);
            satir.put("metin", item.metin);
            satirlar.add(satir);
        }
        ((ListView)findViewById(R.id.listViewSinavlar)).setAdapter(new SimpleAdapter(this, satirlar,
                android.R.layout.simple_list_item_2, new String[] {"baslik", "metin"},
                new int[] {android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_dersler) {
            startActivity(new Intent(this, DerslerActivity.class));
        } else if (id == R.id.action_analiz) {
            startActivity(new Intent(this, AnalizActivity.class));
        } else if (id == R.id.action_net_oran) {
            showNetOranDialog();
        }
        // Returns true even for items not matched above, marking them as handled here.
        return true;
    }

    /**
     * Asks for the net ratio that SinavEkleDialog reads: how many wrong answers cancel one correct
     * answer. The field shows the stored value; left empty, it changes nothing.
     */
    private void showNetOranDialog() {
        // The preferences name and key must match wherever the ratio is read; the tests write to
        // the same "SinavTakip"/"NetOran" pair.
        final SharedPreferences prefs = getSharedPreferences("SinavTakip", MODE_PRIVATE);
        final EditText editText = new EditText(this);
        // Number input, so the keyboard offers digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows 4 when no ratio has been stored, the same default the tests expect in the field.
        editText.setText(String.valueOf(prefs.getInt("NetOran", 4)));
        new AlertDialog.Builder(this)
                .setTitle(R.string.net_oran)
                .setView(editText)
                .setPositiveButton(R.string.kaydet, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String oran = editText.getText().toString();
                        // Leaving the field empty keeps the stored ratio. For example, after 3 is
                        // saved and then an empty save, 10 correct and 6 wrong still gives 10 −
                        // 6/3 = 8.0.
                        if (oran.length() > 0)
                            prefs.edit().putInt("NetOran", Integer.parseInt(oran)).apply();
                    }
                })
                .setNegativeButton(R.string.iptal, null)
                .show();
    }
}
