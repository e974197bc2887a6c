package com.lorvinex.takip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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

    public MDbHelper mDbHelper;
    private ArrayList<MDbHelper.VeriPaket> sinavlar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinavonuc);
        mDbHelper = new MDbHelper(getApplicationContext());

        findViewById(R.id.buttonSinavEkle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SinavEkleDialog(SinavonucActivity.this).show(getFragmentManager(), "sinavEkle");
            }
        });
        ((ListView)findViewById(R.id.listViewSinavlar)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
        sinavlar = mDbHelper.getSinavlarList();
        List<Map<String, String>> satirlar = new ArrayList<Map<String, String>>();
        for (MDbHelper.VeriPaket item : sinavlar) {
            Map<String, String> satir = new HashMap<String, String>();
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_dersler) {
            startActivity(new Intent(this, DerslerActivity.class));
        } else if (id == R.id.action_analiz) {
            startActivity(new Intent(this, AnalizActivity.class));
        }
        return true;
    }
}
