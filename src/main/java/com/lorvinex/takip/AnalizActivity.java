/*
 * Shows exam results over time as charts. For the lesson picked in the spinner and the measure
 * picked in the radio group, it reads every exam from MDbHelper, collects one number and its date
 * per exam, and shows the highest and lowest values with their dates. Either listener sets ders or
 * olcu and then calls loadValues, which rebuilds the shared values, labels, max and min fields and
 * then calls refresh. refresh draws a horizontal bar chart, or, when the target checkbox is
 * ticked, lets addHedefAnalizi append six forecast points and draws a line chart. values and
 * labels are rebuilt from scratch on every pass, so forecast points from an earlier pass never
 * remain.
 */
package com.lorvinex.takip;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AnalizActivity extends Activity {

    public MDbHelper mDbHelper;
    int ders = 0;//combobox(spinner)ın seçilen öğe index numarasını tutan değişken
    int olcu = 0;// olcu:  0 → NET  / 1 → DOĞRU  /  2 → YANLIŞ
    private List<Float> values;//sınav analizin seçilen öğeye göre sınav yığınçlarının bulunduğu değişken
    /**
     * Dates that run parallel to values, shifted by one (see loadValues), so that labels.get(i)
     * names the chart entry whose x is i.
     */
    private List<String> labels;
    /**
     * max starts at 0 and min at 10000 so that the first recorded value replaces both; when no
     * exam has a value, the texts show these starting numbers with empty dates.
     */
    Float max = 0.0f;
    Float min = 10000f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analiz);

        values = new ArrayList<Float>();
        labels = new ArrayList<String>();
        mDbHelper = new MDbHelper(getApplicationContext());//MDbHelper sınıf değişkeni atanıyor
        Spinner spAnaliz = (Spinner)findViewById(R.id.spinnerAnaliz);//Bileşeni Spinner sınıfına bağlama
        // getDersVal compares the selected text with "Tüm Dersler" and with each exam's lesson
        // names, so these items must match those names exactly.
        ArrayAdapter<String> adpDersler = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mDbHelper.getAnalizDersAdiSpinner());
        adpDersler.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//açılır menü biçimi verme
        spAnaliz.setAdapter(adpDersler);//açılır Spinner a tanımlanıyor

        RadioGroup radioGroupAnaliz =(RadioGroup)findViewById(R.id.radioGroupAnaliz);
        radioGroupAnaliz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rb = group.findViewById(group.getCheckedRadioButtonId());
                // olcu is the checked button's position among the group's children. The layout
                // order of the buttons must therefore stay NET, DOĞRU, YANLIŞ.
                olcu = group.indexOfChild(rb);
                loadValues();
            }
        });

        spAnaliz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view that shows the current selection; the cast relies on
                // simple_spinner_item being a TextView.
                TextView textView = (TextView) parent.getChildAt(0);
                textView.setTextSize(20);
                // ders is a spinner position, and getDersVal reads the item at that position back
                // from the spinner.
                ders = position;
                loadValues();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

    }

    /**
     * Returns the chosen measure for one exam as text. Each exam's own DERS1 to DERS20 names are
     * compared in order with the selected text, so a lesson stored in different slots in different
     * exams is still found, and the first matching slot wins.
     */
    private String getDersVal(MDbHelper.Sinavlar aSinavlar){
        Spinner spAnaliz = (Spinner)findViewById(R.id.spinnerAnaliz);//Bileşeni Spinner sınıfına bağlama
        String dersAdi = (String)spAnaliz.getItemAtPosition(ders);//Listedeki seçili değişkeni string değişkenine atama
        switch (olcu){
            case 0: // NET
                if (dersAdi.equals("Tüm Dersler")) return aSinavlar.TOPLAM_NET;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_NET;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_NET;
                else if (dersAdi.equals(aSinavlar.DERS2)) return aSinavlar.DERS2_NET;
                else if (dersAdi.equals(aSinavlar.DERS3)) return aSinavlar.DERS3_NET;
                else if (dersAdi.equals(aSinavlar.DERS4)) return aSinavlar.DERS4_NET;
                else if (dersAdi.equals(aSinavlar.DERS5)) return aSinavlar.DERS5_NET;
                else if (dersAdi.equals(aSinavlar.DERS6)) return aSinavlar.DERS6_NET;
                else if (dersAdi.equals(aSinavlar.DERS7)) return aSinavlar.DERS7_NET;
                else if (dersAdi.equals(aSinavlar.DERS8)) return aSinavlar.DERS8_NET;
                else if (dersAdi.equals(aSinavlar.DERS9)) return aSinavlar.DERS9_NET;
                else if (dersAdi.equals(aSinavlar.DERS10)) return aSinavlar.DERS10_NET;
                else if (dersAdi.equals(aSinavlar.DERS11)) return aSinavlar.DERS11_NET;
                else if (dersAdi.equals(aSinavlar.DERS12)) return aSinavlar.DERS12_NET;
                else if (dersAdi.equals(aSinavlar.DERS13)) return aSinavlar.DERS13_NET;
                else if (dersAdi.equals(aSinavlar.DERS14)) return aSinavlar.DERS14_NET;
                else if (dersAdi.equals(aSinavlar.DERS15)) return aSinavlar.DERS15_NET;
                else if (dersAdi.equals(aSinavlar.DERS16)) return aSinavlar.DERS16_NET;
                else if (dersAdi.equals(aSinavlar.DERS17)) return aSinavlar.DERS17_NET;
                else if (dersAdi.equals(aSinavlar.DERS18)) return aSinavlar.DERS18_NET;
                else if (dersAdi.equals(aSinavlar.DERS19)) return aSinavlar.DERS19_NET;
                else if (dersAdi.equals(aSinavlar.DERS20)) return aSinavlar.DERS20_NET;
                break;
            case 1: // DOĞRU
                if (dersAdi.equals("Tüm Dersler")) return aSinavlar.TOPLAM_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS2)) return aSinavlar.DERS2_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS3)) return aSinavlar.DERS3_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS4)) return aSinavlar.DERS4_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS5)) return aSinavlar.DERS5_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS6)) return aSinavlar.DERS6_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS7)) return aSinavlar.DERS7_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS8)) return aSinavlar.DERS8_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS9)) return aSinavlar.DERS9_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS10)) return aSinavlar.DERS10_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS11)) return aSinavlar.DERS11_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS12)) return aSinavlar.DERS12_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS13)) return aSinavlar.DERS13_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS14)) return aSinavlar.DERS14_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS15)) return aSinavlar.DERS15_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS16)) return aSinavlar.DERS16_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS17)) return aSinavlar.DERS17_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS18)) return aSinavlar.DERS18_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS19)) return aSinavlar.DERS19_DOGRU;
                else if (dersAdi.equals(aSinavlar.DERS20)) return aSinavlar.DERS20_DOGRU;
                break;
            case 2: // YANLIŞ
                if (dersAdi.equals("Tüm Dersler")) return aSinavlar.TOPLAM_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS1)) return aSinavlar.DERS1_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS2)) return aSinavlar.DERS2_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS3)) return aSinavlar.DERS3_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS4)) return aSinavlar.DERS4_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS5)) return aSinavlar.DERS5_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS6)) return aSinavlar.DERS6_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS7)) return aSinavlar.DERS7_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS8)) return aSinavlar.DERS8_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS9)) return aSinavlar.DERS9_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS10)) return aSinavlar.DERS10_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS11)) return aSinavlar.DERS11_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS12)) return aSinavlar.DERS12_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS13)) return aSinavlar.DERS13_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS14)) return aSinavlar.DERS14_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS15)) return aSinavlar.DERS15_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS16)) return aSinavlar.DERS16_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS17)) return aSinavlar.DERS17_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS18)) return aSinavlar.DERS18_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS19)) return aSinavlar.DERS19_YANLIS;
                else if (dersAdi.equals(aSinavlar.DERS20)) return aSinavlar.DERS20_YANLIS;
                break;
        }
        // Reached when this exam has no lesson with the selected name or olcu is outside 0..2.
        // loadValues then skips the exam.
        return null;
    }

    /**
     * Rebuilds values, labels, max and min from every exam. For example, values 40, 55 and 35 give
     * max 55 with its date and min 35 with its date. On a tie the earlier exam keeps the date
     * because both checks are strict.
     */
    private void loadValues() {//sınav hareketlerini yüklemek için gerekli veri değerlerinin yükleniği
        values.clear();
        labels.clear();
        // Resetting on each pass stops the extremes of a previously selected lesson or measure
        // from carrying over.
        max = 0.0f;
        min = 10000f;
        ArrayList<MDbHelper.VeriPaket> veri = mDbHelper.getSinavlarList();//tüm sınavların listesi çekiliyor
        // This empty placeholder at index 0 aligns labels with the chart x positions, which start
        // at 1, and with the index that addHedefAnalizi reads.
        labels.add("");
        String maxdate="";
        String mindate="";
        for (int i=0; i<veri.size(); i++) {//sınavların listesinden döndürülecek
            MDbHelper.VeriPaket aPaket = veri.get(i);//sınav listesinden verilerin bulunduğu semboller / id , tarih, o verilere ait açıklamalar vs.
            // Each exam in the list costs one more database read here, to get its full row.
            MDbHelper.Sinavlar aSinavlar = mDbHelper.getSinavlar(aPaket.id);//o anki aPaket dan  id değerine sahip satırın tüm verileri
            String val = getDersVal(aSinavlar);

            // Exams without the chosen lesson, or with an empty value, add neither a label nor a
            // value, so the two lists stay aligned one to one.
            if(val != null && val.length() > 0) {
                labels.add(aSinavlar.TARIH);
                Float f = Float.valueOf(val);
                values.add(f);//sınav analizinin değerinin atanıyor
                if(f > max){
                    max = f;//en yüksek değerinin atanıyor
                    maxdate = aSinavlar.TARIH;
                }
                if(f < min){//en düşük değerinin atanıyor
                    min = f;
                    mindate = aSinavlar.TARIH;
                }
            }
        }

        String maxText="";
        String minText="";
        // olcu only picks the caption here. For a value outside 0 to 2 both captions stay empty.
        switch (olcu){
            case 0:
                maxText = "En Çok Net: ";
                minText = "En Az Net: ";
                break;
            case 1:
                maxText = "En Çok Doğru: ";
                minText = "En Az Doğru: ";
                break;
            case 2:
                maxText = "En Çok Yanlış: ";
                minText = "En Az Yanlış: ";
                break;
        }

        TextView mTextStat = (TextView)findViewById(R.id.textViewMax);
        mTextStat.setText(maxText + max + "\n" + "Tarih: " + maxdate);
        TextView mTextStat2 = (TextView)findViewById(R.id.textViewMin);

        mTextStat2.setText(minText + min + "\n" + "Tarih: " + mindate);

        // This runs last because the charts read the values, labels and max that were just
        // rebuilt.
        refresh();

    }

    /**
     * Picks the chart from the checkbox on every call. addHedefAnalizi must run before
     * loadLineChart because it appends the forecast points to values and labels, which the line
     * chart then draws.
     */
    private void refresh(){
        CheckBox cb = (CheckBox)findViewById(R.id.cbHedefAnalizi);
        HorizontalBarChart barChart = (HorizontalBarChart) findViewById(R.id.chart1);
        LineChart lineChart = (LineChart) findViewById(R.id.chart2);
        if(cb.isChecked()) {//Sınav hedef analizi istendiğinde yapılıcaklar
            barChart.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);

            addHedefAnalizi();//Hedef analizi için gerekli verileri hesaplama
            loadLineChart();
        }
        else {//Sınav hedef analizi istenmediğinde
            barChart.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);

            loadBarChart();
        }

    }

    /**
     * Plots values at x positions 1 to n and uses labels as the x-axis text through the index
     * formatter.
     */
    private void loadLineChart(){
        LineChart lineChart = (LineChart) findViewById(R.id.chart2);

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int i = 0;
        for (Float f : values) {
            i++;
            entries.add(new Entry(i, f));
            // Entries at positions n-5 to n, the last six, get orange value text and the rest get
            // dark grey. When addHedefAnalizi has appended its six forecast points, these six are
            // exactly the forecast. For example, 4 exams plus 6 forecasts give n = 10: x 1 to 4
            // are grey and x 5 to 10 are orange.
            if(i < (values.size() - 5))
                colors.add(Color.DKGRAY);
            else
                colors.add(Color.parseColor("#FF5722"));
        }
        LineDataSet vDataSet = new LineDataSet(entries, "Sınav Analizi");
        vDataSet.setValueTextSize(16);

        vDataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        LineData vData = new LineData(vDataSet);
        vData.setValueTextColors(colors);
        // Sets the label of each item and the space between each item of the X axis.

        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        lineChart.getXAxis().setTextSize(14);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        lineChart.getXAxis().setLabelRotationAngle(-55f);
        lineChart.getXAxis().setYOffset(-60);

        lineChart.animateXY(1000, 1000);

        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        lineChart.setData(vData);

        lineChart.invalidate();
        lineChart.setExtraBottomOffset(60);

    }

    /**
     * Estimates a daily rate of change from the recorded values and appends six forecast dates and
     * values after the last exam. Dates are parsed back from labels, so every stored TARIH must be
     * in dd.MM.yyyy form. A ParseException can only come from the first loop, so no forecast is
     * appended; an error dialog appears, and refresh still draws the line chart without a
     * forecast.
     */
    private void addHedefAnalizi(){
        Date firstdate=null,lastdate=null;
        Float lastval = 0f;
        double totalDays = 0f;
        double avg = 0f;
        try{
            int i=0;
            for(Float f : values){
                i++;
                // When the value is the current minimum or maximum and is not the last value, the
                // sums restart from this exam, so the rate covers only exams from the latest
                // extreme onward. The == test compares objects. It matches because loadValues
                // stores the same Float object in values and in max or min.
                if(min == f || max == f){//eğer değerler en yüksek veya en düşük değerlerimize eşitse
                    if(f != values.get(values.size() -1)) {//min veya max son elemana eşit değilse
                        avg = 0f; totalDays = 0;//yeniden hesaplamak için 0 lıyoruz
                        lastdate = null;//yine yeniden hesaplana bileceği için null atanıyor
                    }
                }

                // i is incremented before this read, so the first value reads labels index 1,
                // skipping the placeholder at index 0.
                firstdate = StrToDate(labels.get(i));//labels list değişkenimizi i numaralı elemanını date tipine çevirip firstdate değişkenine atıyoruz
                // lastdate is the anchor exam and is set only while it is null, so diffDays counts
                // days from the anchor, not from the previous exam.
                if(lastdate == null) lastdate = firstdate;
                long diff = firstdate.getTime() - lastdate.getTime();//başlangıç sınavı ile bu sınav arasındaki farkını saptayan bir zaman değer değişkeni
                long diffDays = diff / (1000 * 60 * 60 * 24);//bu süreyi güne dönüştürülüyor
                // lastval starts at 0, but the anchor exam has diffDays 0, so its jump from 0 adds
                // nothing.
                avg += diffDays * (f - lastval);
                lastval = f;
                totalDays += diffDays;
            }

            // Worked example: 40 on day 0, 50 on day 10, 56 on day 20 gives avg = 10*10 + 20*6 =
            // 220. Dividing by totalDays 30 gives about 7.33. With no span of days avg stays 0, so
            // the forecast is flat.
            if (firstdate == null) return;// seçili dersin hiç değeri yoksa hedef analizi yok
            // With a single exam, or all exams on the anchor date, totalDays stays 0 and this
            // division is skipped.
            if (totalDays > 0) avg = avg / totalDays;//tek bir gün için ortalama
            long diff = firstdate.getTime() - lastdate.getTime();
            // The forecast spreads over the same number of days as the span from the anchor to the
            // last exam.
            int lastPeriodDays = (int) (diff / (1000 * 60 * 60 * 24));// başlangıç sınavı ile son sınav arasındaki dönem süresi

            // j runs from 1 to 6, giving the six points that loadLineChart colours orange.
            for (int j = 1; j < 7; j++) {//oluşacak yeni değerleri yeni date labels ve va value
                Calendar cal = Calendar.getInstance();
                cal.setTime(firstdate);
                // Integer division sets the step. A span of 20 days gives 20/6 = 3, so the
                // forecast dates fall at +3, +6 and so on up to +18 days. A span under 6 days puts
                // all six points on the last exam's date.
                cal.add(Calendar.DAY_OF_MONTH, lastPeriodDays / 6 * j);
                Date date = cal.getTime();
                DateFormat inputFormatter = new SimpleDateFormat("dd.MM.yyyy");
                String date2 = inputFormatter.format(date);//burada yeni üretilen hedefteki tarih değeri
                labels.add(date2);
                Float fval = (float) avg / 6 * j;
                // Worked example: with avg 7.33, j = 1 gives fval 1.22 plus 1.22*5*0.13 ≈ 0.79, so
                // lastval + 2.01. j = 6 gives lastval + 7.33 with no extra, because the bonus
                // shrinks as j grows.
                values.add(lastval + fval + (fval * (6 - j) * 0.13f));//burada değerimizi %13 lük artış değerinde artırıyoruz ve values listesine atıyoruz
            }
        }
        catch (ParseException e) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);//Yeni bir uyarı ekranı oluşturma
            dialog.setTitle("Hata");
            dialog.setMessage("Sınav tarihleri hatalı.");
            dialog.show();

        }
    }

    /**
     * This pattern must match the stored exam dates and the text that DatePickerFragment writes.
     */
    private Date StrToDate(String val) throws ParseException{//String değerini Date tipine çevirme fonksiyonu
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");//Veri Formatını Ata(dd.MM.yyyy)
        return dateFormat.parse(val);//Date Tipine Dönüştürme
    }

    /**
     * Draws values as horizontal bars with their dates as labels. This runs only when the forecast
     * is off, so values hold recorded exams alone.
     */
    private void loadBarChart() {
        HorizontalBarChart barChart = (HorizontalBarChart) findViewById(R.id.chart1);

        ArrayList<BarEntry> entries = new ArrayList<>();
        int i = 0;
        for (Float f : values) {
            i++;
            entries.add(new BarEntry(i, f));
        }
        BarDataSet vDataSet = new BarDataSet(entries, "Sınav Analizi");
        vDataSet.setValueTextSize(16);

        vDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
        BarData vData = new BarData(vDataSet);

        vData.setValueTextSize(13);
        vData.setValueTextColor(Color.DKGRAY);
        // Sets the label of each item and the space between each item of the X axis.
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        // A granularity of 1 keeps one label per bar, with labels.get(i) under bar i.
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setTextSize(14);

        barChart.getXAxis().setGranularityEnabled(true);
        // The value axis runs from 0 to max, so the best result gives the longest bar.
        barChart.getAxisLeft().setAxisMaximum(max);
        barChart.getAxisLeft().setAxisMinimum(0);

        barChart.animateXY(1000, 1000);
        barChart.setDrawValueAboveBar(false);

        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);

        barChart.setData(vData);
        barChart.invalidate();
    }

    /**
     * Click handler that goes through loadValues rather than refresh, so values are rebuilt before
     * any forecast is appended and repeated toggling never stacks forecasts.
     */
    public void onHedefAnaliziClick(View view) {loadValues();}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.analiz, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only this item closes the screen, but every item is reported as handled by returning
        // true.
        if (id == R.id.action_add_home) {
            finish();
        }

        return true;
    }
}
