/*
 * Builds a dialog that creates, edits or deletes one exam record (Sinavlar) holding a date and,
 * for up to 20 lessons, a title plus dogru, yanlis and net values, all kept as strings.
 * onCreateDialog inflates the layout into mView, loads the record named by mId through the host
 * activity's mDbHelper when mId is above 0, then fills lesson titles from the lesson list and
 * hides rows whose title is empty. On save, getLayout copies every view into a fresh Sinavlar,
 * calcSinavlar recomputes per-lesson nets and totals using the shared accumulators and the NetOran
 * preference, and the record is added or updated before act.refresh() runs. All view helpers look
 * views up in mView, so they work only after onCreateDialog has inflated it.
 */
package com.lorvinex.takip;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorvinex.takip.MDbHelper.Sinavlar;
import com.lorvinex.takip.MDbHelper.VeriPaket;

import java.util.ArrayList;

public class SinavEkleDialog extends DialogFragment {

	/**
	 * netOran is the divisor applied to yanlis counts, read from preferences in onCreateDialog;
	 * tDogru, tYanlis and tNet are running totals that calcNet adds to and calcSinavlar resets, so
	 * they only hold meaningful values within one calcSinavlar call.
	 */
	private int netOran, tDogru, tYanlis;
	private float tNet;
	
	/**
	 * Host activity that supplies mDbHelper, the support fragment manager for the date picker,
	 * refresh() and shared preferences; it stays null after framework recreation until
	 * onCreateDialog fills it.
	 */
	SinavonucActivity act;
	/**
	 * Row id of the record being edited; 0 means a new record, and every branch tests mId > 0 to
	 * choose between update or delete on one side and add on the other.
	 */
	long mId;
	
	/**
	 * Inflated dialog layout; every get and set helper below searches it, so none of them may run
	 * before onCreateDialog assigns it.
	 */
	View mView;
	
	/**
	 * The framework recreates fragments through this constructor. It sets neither act nor mId;
	 * onCreateDialog takes act from the activity and mId from the saved state.
	 */
	public SinavEkleDialog() { }
	
	/**
	 * Opens the dialog for a new record: mId 0 makes save call addSinavlar and makes the delete
	 * button remove nothing.
	 */
	public SinavEkleDialog(SinavonucActivity act) {
		this.act = act;
		mId = 0;
	}
	
	/**
	 * Opens the dialog on an existing record; a positive id loads it into the form and routes save
	 * to updateSinavlar and delete to deleteSinavlar.
	 */
	public SinavEkleDialog(SinavonucActivity act, long id) {
		this.act = act;
		mId = id;
	}
	
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// After recreation the no-argument constructor has left act null, so it is taken from the
		// attached activity; the cast requires the host to be a SinavonucActivity.
		if (act == null) act = (SinavonucActivity) getActivity();
		// A saved state exists only when the dialog is being recreated, and its mId replaces the 0
		// left by the no-argument constructor.
		if (savedInstanceState != null) mId = savedInstanceState.getLong("mId");
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated without a parent because the AlertDialog supplies the container through setView
		// below.
		mView = inflater.inflate(R.layout.dialog_sinavekle, null);
		
		mView.findViewById(R.id.buttonTarihSec).setOnClickListener(buttonHandler);		
		// A date picker recreated with the activity writes into this dialog's new date field.
		DatePickerFragment picker = (DatePickerFragment) act.getSupportFragmentManager().findFragmentByTag("datePicker");
		if (picker != null) picker.editText = (EditText)mView.findViewById(R.id.editTextTarih);
		
		// Edit mode fills every field from the stored record; new mode leaves the lesson fields
		// empty and only pre-fills the current date text.
		if (mId > 0) {
			setLayout(act.mDbHelper.getSinavlar(mId));
		} else {
			setEditTextString(R.id.editTextTarih, DatePickerFragment.getCurrentDateText());
		}
			        
        // Runs after setLayout, so titles from the current lesson list overwrite the stored titles
        // for each position the list covers, while positions past the list keep the stored title
        // and stay visible if it is non-empty.
        setTableRows();

        // Read each time the dialog is built, defaulting to 4 when the key is absent; calcNet
        // divides yanlis by it, so with 4 every four yanlis cancel one dogru.
        netOran = act.getSharedPreferences("SinavTakip", Context.MODE_PRIVATE)
				.getInt("NetOran", 4);
		
        builder.setView(mView)
               .setPositiveButton(R.string.kaydet, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   // Save path: the form is copied into a new Sinavlar, nets and totals are
                	   // recomputed from the dogru and yanlis texts, then the record is updated
                	   // when mId is positive or added otherwise, and the host list is refreshed.
                	   Sinavlar item = getLayout();
                	   item = calcSinavlar(item);
                	   if(mId > 0)
                		   act.mDbHelper.updateSinavlar(item);
                	   else
                		   act.mDbHelper.addSinavlar(item);
                	   act.refresh();
                   }
               })
               .setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
                   // Nothing to do here; the AlertDialog dismisses itself after any of its buttons
                   // is pressed.
                   public void onClick(DialogInterface dialog, int id) {
                   }
               })
               .setNeutralButton(R.string.sil, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   // In new mode there is nothing stored to delete, but refresh() still runs.
                	   if(mId > 0)
                		   act.mDbHelper.deleteSinavlar(mId);
                	   act.refresh();
                   }
               });
        AlertDialog alert = builder.create();
        // The buttons are looked up after show(), once the dialog has created them; the same
        // AlertDialog is then returned to the framework.
        alert.show();
        
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF9A00"));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF9A00"));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#FF9A00"));
        
        return alert;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the edited record's id across recreation; without it the recreated dialog would
		// have mId 0 and would save the edits as a new record.
		outState.putLong("mId", mId);
	}
	
	View.OnClickListener buttonHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Binds the picker to the date field of the current mView; the tag "datePicker" must
			// match the lookup in onCreateDialog that rebinds a recreated picker.
			EditText view = (EditText)mView.findViewById(R.id.editTextTarih);
			DatePickerFragment newFragment = new DatePickerFragment(view);
		    newFragment.show(act.getSupportFragmentManager(), "datePicker");
		}
	};
	
	/**
	 * These four helpers look a view up by id in mView and read or write its text; a getter
	 * returns an empty string for an empty field, which calcNet treats as 0.
	 */
	private String getEditTextString(int id) {
		EditText view = (EditText)mView.findViewById(id);
		return view.getText().toString();
	}
	
	private void setEditTextString(int id, String value) {
		EditText view = (EditText)mView.findViewById(id);
		view.setText(value);
	}
	
	private String getTextViewString(int id) {
		TextView view = (TextView)mView.findViewById(id);
		return view.getText().toString();
	}
	
	private void setTextViewString(int id, String value) {
		TextView view = (TextView)mView.findViewById(id);
		view.setText(value);
	}
	
	/**
	 * Copies a stored record into the form; the NET texts are shown as stored and are not
	 * recomputed here, and the titles set here may be replaced by setTableRows afterwards.
	 */
	private void setLayout(Sinavlar item) {
		setEditTextString(R.id.editTextTarih, item.TARIH);		
		setTextViewString(R.id.textViewDers1, item.DERS1);
		setTextViewString(R.id.textViewDers2, item.DERS2);
		setTextViewString(R.id.textViewDers3, item.DERS3);
		setTextViewString(R.id.textViewDers4, item.DERS4);
		setTextViewString(R.id.textViewDers5, item.DERS5);
		setTextViewString(R.id.textViewDers6, item.DERS6);
		setTextViewString(R.id.textViewDers7, item.DERS7);
		setTextViewString(R.id.textViewDers8, item.DERS8);
		setTextViewString(R.id.textViewDers9, item.DERS9);
		setTextViewString(R.id.textViewDers10, item.DERS10);
		setTextViewString(R.id.textViewDers11, item.DERS11);
		setTextViewString(R.id.textViewDers12, item.DERS12);
		setTextViewString(R.id.textViewDers13, item.DERS13);
		setTextViewString(R.id.textViewDers14, item.DERS14);
		setTextViewString(R.id.textViewDers15, item.DERS15);
		setTextViewString(R.id.textViewDers16, item.DERS16);
		setTextViewString(R.id.textViewDers17, item.DERS17);
		setTextViewString(R.id.textViewDers18, item.DERS18);
		setTextViewString(R.id.textViewDers19, item.DERS19);
		setTextViewString(R.id.textViewDers20, item.DERS20);
			
		setEditTextString(R.id.editTextDers1Dogru, item.DERS1_DOGRU);
		setEditTextString(R.id.editTextDers2Dogru, item.DERS2_DOGRU);
		setEditTextString(R.id.editTextDers3Dogru, item.DERS3_DOGRU);
		setEditTextString(R.id.editTextDers4Dogru, item.DERS4_DOGRU);
		setEditTextString(R.id.editTextDers5Dogru, item.DERS5_DOGRU);
		setEditTextString(R.id.editTextDers6Dogru, item.DERS6_DOGRU);
		setEditTextString(R.id.editTextDers7Dogru, item.DERS7_DOGRU);
		setEditTextString(R.id.editTextDers8Dogru, item.DERS8_DOGRU);
		setEditTextString(R.id.editTextDers9Dogru, item.DERS9_DOGRU);
		setEditTextString(R.id.editTextDers10Dogru, item.DERS10_DOGRU);
		setEditTextString(R.id.editTextDers11Dogru, item.DERS11_DOGRU);
		setEditTextString(R.id.editTextDers12Dogru, item.DERS12_DOGRU);
		setEditTextString(R.id.editTextDers13Dogru, item.DERS13_DOGRU);
		setEditTextString(R.id.editTextDers14Dogru, item.DERS14_DOGRU);
		setEditTextString(R.id.editTextDers15Dogru, item.DERS15_DOGRU);
		setEditTextString(R.id.editTextDers16Dogru, item.DERS16_DOGRU);
		setEditTextString(R.id.editTextDers17Dogru, item.DERS17_DOGRU);
		setEditTextString(R.id.editTextDers18Dogru, item.DERS18_DOGRU);
		setEditTextString(R.id.editTextDers19Dogru, item.DERS19_DOGRU);
		setEditTextString(R.id.editTextDers20Dogru, item.DERS20_DOGRU);		
		
		setEditTextString(R.id.editTextDers1Yanlis, item.DERS1_YANLIS);
		setEditTextString(R.id.editTextDers2Yanlis, item.DERS2_YANLIS);
		setEditTextString(R.id.editTextDers3Yanlis, item.DERS3_YANLIS);
		setEditTextString(R.id.editTextDers4Yanlis, item.DERS4_YANLIS);
		setEditTextString(R.id.editTextDers5Yanlis, item.DERS5_YANLIS);
		setEditTextString(R.id.editTextDers6Yanlis, item.DERS6_YANLIS);
		setEditTextString(R.id.editTextDers7Yanlis, item.DERS7_YANLIS);
		setEditTextString(R.id.editTextDers8Yanlis, item.DERS8_YANLIS);
		setEditTextString(R.id.editTextDers9Yanlis, item.DERS9_YANLIS);
		setEditTextString(R.id.editTextDers10Yanlis, item.DERS10_YANLIS);
		setEditTextString(R.id.editTextDers11Yanlis, item.DERS11_YANLIS);
		setEditTextString(R.id.editTextDers12Yanlis, item.DERS12_YANLIS);
		setEditTextString(R.id.editTextDers13Yanlis, item.DERS13_YANLIS);
		setEditTextString(R.id.editTextDers14Yanlis, item.DERS14_YANLIS);
		setEditTextString(R.id.editTextDers15Yanlis, item.DERS15_YANLIS);
		setEditTextString(R.id.editTextDers16Yanlis, item.DERS16_YANLIS);
		setEditTextString(R.id.editTextDers17Yanlis, item.DERS17_YANLIS);
		setEditTextString(R.id.editTextDers18Yanlis, item.DERS18_YANLIS);
		setEditTextString(R.id.editTextDers19Yanlis, item.DERS19_YANLIS);
		setEditTextString(R.id.editTextDers20Yanlis, item.DERS20_YANLIS);
		
		setTextViewString(R.id.textViewDers1Net, item.DERS1_NET);
		setTextViewString(R.id.textViewDers2Net, item.DERS2_NET);
		setTextViewString(R.id.textViewDers3Net, item.DERS3_NET);
		setTextViewString(R.id.textViewDers4Net, item.DERS4_NET);
		setTextViewString(R.id.textViewDers5Net, item.DERS5_NET);
		setTextViewString(R.id.textViewDers6Net, item.DERS6_NET);
		setTextViewString(R.id.textViewDers7Net, item.DERS7_NET);
		setTextViewString(R.id.textViewDers8Net, item.DERS8_NET);
		setTextViewString(R.id.textViewDers9Net, item.DERS9_NET);
		setTextViewString(R.id.textViewDers10Net, item.DERS10_NET);
		setTextViewString(R.id.textViewDers11Net, item.DERS11_NET);
		setTextViewString(R.id.textViewDers12Net, item.DERS12_NET);
		setTextViewString(R.id.textViewDers13Net, item.DERS13_NET);
		setTextViewString(R.id.textViewDers14Net, item.DERS14_NET);
		setTextViewString(R.id.textViewDers15Net, item.DERS15_NET);
		setTextViewString(R.id.textViewDers16Net, item.DERS16_NET);
		setTextViewString(R.id.textViewDers17Net, item.DERS17_NET);
		setTextViewString(R.id.textViewDers18Net, item.DERS18_NET);
		setTextViewString(R.id.textViewDers19Net, item.DERS19_NET);
		setTextViewString(R.id.textViewDers20Net, item.DERS20_NET);		
	}
	
	/**
	 * Builds a new Sinavlar from the current form contents; the id is assigned only in edit mode,
	 * so for a new record it is left untouched. The NET texts read at the end are overwritten by
	 * calcSinavlar on the save path.
	 */
	private Sinavlar getLayout() {
		Sinavlar item = new Sinavlar();
		if (mId > 0)
			item.id = mId;
		item.TARIH = getEditTextString(R.id.editTextTarih);
		
		item.DERS1 = getTextViewString(R.id.textViewDers1);
		item.DERS2 = getTextViewString(R.id.textViewDers2);
		item.DERS3 = getTextViewString(R.id.textViewDers3);
		item.DERS4 = getTextViewString(R.id.textViewDers4);
		item.DERS5 = getTextViewString(R.id.textViewDers5);
		item.DERS6 = getTextViewString(R.id.textViewDers6);
		item.DERS7 = getTextViewString(R.id.textViewDers7);
		item.DERS8 = getTextViewString(R.id.textViewDers8);
		item.DERS9 = getTextViewString(R.id.textViewDers9);
		item.DERS10 = getTextViewString(R.id.textViewDers10);
		item.DERS11 = getTextViewString(R.id.textViewDers11);
		item.DERS12 = getTextViewString(R.id.textViewDers12);
		item.DERS13 = getTextViewString(R.id.textViewDers13);
		item.DERS14 = getTextViewString(R.id.textViewDers14);
		item.DERS15 = getTextViewString(R.id.textViewDers15);
		item.DERS16 = getTextViewString(R.id.textViewDers16);
		item.DERS17 = getTextViewString(R.id.textViewDers17);
		item.DERS18 = getTextViewString(R.id.textViewDers18);
		item.DERS19 = getTextViewString(R.id.textViewDers19);
		item.DERS20 = getTextViewString(R.id.textViewDers20);
		
		item.DERS1_DOGRU = getEditTextString(R.id.editTextDers1Dogru);
		item.DERS2_DOGRU = getEditTextString(R.id.editTextDers2Dogru);
		item.DERS3_DOGRU = getEditTextString(R.id.editTextDers3Dogru);
		item.DERS4_DOGRU = getEditTextString(R.id.editTextDers4Dogru);
		item.DERS5_DOGRU = getEditTextString(R.id.editTextDers5Dogru);
		item.DERS6_DOGRU = getEditTextString(R.id.editTextDers6Dogru);
		item.DERS7_DOGRU = getEditTextString(R.id.editTextDers7Dogru);
		item.DERS8_DOGRU = getEditTextString(R.id.editTextDers8Dogru);
		item.DERS9_DOGRU = getEditTextString(R.id.editTextDers9Dogru);
		item.DERS10_DOGRU = getEditTextString(R.id.editTextDers10Dogru);
		item.DERS11_DOGRU = getEditTextString(R.id.editTextDers11Dogru);
		item.DERS12_DOGRU = getEditTextString(R.id.editTextDers12Dogru);
		item.DERS13_DOGRU = getEditTextString(R.id.editTextDers13Dogru);
		item.DERS14_DOGRU = getEditTextString(R.id.editTextDers14Dogru);
		item.DERS15_DOGRU = getEditTextString(R.id.editTextDers15Dogru);
		item.DERS16_DOGRU = getEditTextString(R.id.editTextDers16Dogru);
		item.DERS17_DOGRU = getEditTextString(R.id.editTextDers17Dogru);
		item.DERS18_DOGRU = getEditTextString(R.id.editTextDers18Dogru);
		item.DERS19_DOGRU = getEditTextString(R.id.editTextDers19Dogru);
		item.DERS20_DOGRU = getEditTextString(R.id.editTextDers20Dogru);
		
		item.DERS1_YANLIS = getEditTextString(R.id.editTextDers1Yanlis);
		item.DERS2_YANLIS = getEditTextString(R.id.editTextDers2Yanlis);
		item.DERS3_YANLIS = getEditTextString(R.id.editTextDers3Yanlis);
		item.DERS4_YANLIS = getEditTextString(R.id.editTextDers4Yanlis);
		item.DERS5_YANLIS = getEditTextString(R.id.editTextDers5Yanlis);
		item.DERS6_YANLIS = getEditTextString(R.id.editTextDers6Yanlis);
		item.DERS7_YANLIS = getEditTextString(R.id.editTextDers7Yanlis);
		item.DERS8_YANLIS = getEditTextString(R.id.editTextDers8Yanlis);
		item.DERS9_YANLIS = getEditTextString(R.id.editTextDers9Yanlis);
		item.DERS10_YANLIS = getEditTextString(R.id.editTextDers10Yanlis);
		item.DERS11_YANLIS = getEditTextString(R.id.editTextDers11Yanlis);
		item.DERS12_YANLIS = getEditTextString(R.id.editTextDers12Yanlis);
		item.DERS13_YANLIS = getEditTextString(R.id.editTextDers13Yanlis);
		item.DERS14_YANLIS = getEditTextString(R.id.editTextDers14Yanlis);
		item.DERS15_YANLIS = getEditTextString(R.id.editTextDers15Yanlis);
		item.DERS16_YANLIS = getEditTextString(R.id.editTextDers16Yanlis);
		item.DERS17_YANLIS = getEditTextString(R.id.editTextDers17Yanlis);
		item.DERS18_YANLIS = getEditTextString(R.id.editTextDers18Yanlis);
		item.DERS19_YANLIS = getEditTextString(R.id.editTextDers19Yanlis);
		item.DERS20_YANLIS = getEditTextString(R.id.editTextDers20Yanlis);
		
		item.DERS1_NET = getTextViewString(R.id.textViewDers1Net);
		item.DERS2_NET = getTextViewString(R.id.textViewDers2Net);
		item.DERS3_NET = getTextViewString(R.id.textViewDers3Net);
		item.DERS4_NET = getTextViewString(R.id.textViewDers4Net);
		item.DERS5_NET = getTextViewString(R.id.textViewDers5Net);
		item.DERS6_NET = getTextViewString(R.id.textViewDers6Net);
		item.DERS7_NET = getTextViewString(R.id.textViewDers7Net);
		item.DERS8_NET = getTextViewString(R.id.textViewDers8Net);
		item.DERS9_NET = getTextViewString(R.id.textViewDers9Net);
		item.DERS10_NET = getTextViewString(R.id.textViewDers10Net);
		item.DERS11_NET = getTextViewString(R.id.textViewDers11Net);
		item.DERS12_NET = getTextViewString(R.id.textViewDers12Net);
		item.DERS13_NET = getTextViewString(R.id.textViewDers13Net);
		item.DERS14_NET = getTextViewString(R.id.textViewDers14Net);
		item.DERS15_NET = getTextViewString(R.id.textViewDers15Net);
		item.DERS16_NET = getTextViewString(R.id.textViewDers16Net);
		item.DERS17_NET = getTextViewString(R.id.textViewDers17Net);
		item.DERS18_NET = getTextViewString(R.id.textViewDers18Net);
		item.DERS19_NET = getTextViewString(R.id.textViewDers19Net);
		item.DERS20_NET = getTextViewString(R.id.textViewDers20Net);
		
		return item;
	}
	
	/**
	 * GONE rather than INVISIBLE, so a hidden row takes no space in the table.
	 */
	private void setTableRowVisibility(int id, boolean bool) {
		if(bool) {
			TableRow view = (TableRow)mView.findViewById(id);
			view.setVisibility(View.VISIBLE);
		} else {
		TableRow view = (TableRow)mView.findViewById(id);
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * True when the view's text has at least one character, so a title made only of spaces still
	 * counts as present.
	 */
	private boolean isTableRowVisibility(int id) {
		TextView view = (TextView)mView.findViewById(id);
		int sayi = view.getText().toString().length();		
		if(sayi > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Lesson i from the list (0-based) goes to title view i+1; entries past the twentieth are
	 * skipped because the form has only 20 rows and getDersId would return 0 for them.
	 */
	private void setTableRows() {
		ArrayList<VeriPaket> ders = act.mDbHelper.getDerslerList();
		for(int i = 0; i < ders.size(); i++) {
			VeriPaket item = ders.get(i);
			int sayi = i + 1;
			if (sayi < 21) {
				setTextViewString(getDersId(sayi), item.baslik);
			}
		}
		
		// Each row's visibility follows one title, with row ids one above the lesson number:
		// tableRow2 follows textViewDers1, and so on up to tableRow21 following textViewDers20.
		setTableRowVisibility(R.id.tableRow2, isTableRowVisibility(R.id.textViewDers1));
		setTableRowVisibility(R.id.tableRow3, isTableRowVisibility(R.id.textViewDers2));
		setTableRowVisibility(R.id.tableRow4, isTableRowVisibility(R.id.textViewDers3));
		setTableRowVisibility(R.id.tableRow5, isTableRowVisibility(R.id.textViewDers4));
		setTableRowVisibility(R.id.tableRow6, isTableRowVisibility(R.id.textViewDers5));
		setTableRowVisibility(R.id.tableRow7, isTableRowVisibility(R.id.textViewDers6));
		setTableRowVisibility(R.id.tableRow8, isTableRowVisibility(R.id.textViewDers7));
		setTableRowVisibility(R.id.tableRow9, isTableRowVisibility(R.id.textViewDers8));
		setTableRowVisibility(R.id.tableRow10, isTableRowVisibility(R.id.textViewDers9));
		setTableRowVisibility(R.id.tableRow11, isTableRowVisibility(R.id.textViewDers10));
		setTableRowVisibility(R.id.tableRow12, isTableRowVisibility(R.id.textViewDers11));
		setTableRowVisibility(R.id.tableRow13, isTableRowVisibility(R.id.textViewDers12));
		setTableRowVisibility(R.id.tableRow14, isTableRowVisibility(R.id.textViewDers13));
		setTableRowVisibility(R.id.tableRow15, isTableRowVisibility(R.id.textViewDers14));
		setTableRowVisibility(R.id.tableRow16, isTableRowVisibility(R.id.textViewDers15));
		setTableRowVisibility(R.id.tableRow17, isTableRowVisibility(R.id.textViewDers16));
		setTableRowVisibility(R.id.tableRow18, isTableRowVisibility(R.id.textViewDers17));
		setTableRowVisibility(R.id.tableRow19, isTableRowVisibility(R.id.textViewDers18));
		setTableRowVisibility(R.id.tableRow20, isTableRowVisibility(R.id.textViewDers19));
		setTableRowVisibility(R.id.tableRow21, isTableRowVisibility(R.id.textViewDers20));
	}
	
	// Net = correct answers minus wrong answers divided by netOran; null when nothing was entered
	private String calcNet(String dogru, String yanlis) {
		// Empty inputs count as 0, so a lesson with only dogru or only yanlis still yields a net;
		// text that is not a whole number makes Integer.valueOf throw NumberFormatException, which
		// is not caught here.
		if(dogru.length() <= 0) dogru = "0";
		if(yanlis.length() <= 0) yanlis = "0";
		
		int iDogru = Integer.valueOf(dogru).intValue();
		int iYanlis = Integer.valueOf(yanlis).intValue();
		// Totals are added before the null check, but an empty pair adds 0 to each, so a skipped
		// lesson leaves them unchanged.
		tDogru += iDogru;
		tYanlis += iYanlis;
		float fYanlis = iYanlis;
		// Float division keeps fractions: with netOran 4, dogru "20" and yanlis "6" give 6 / 4 =
		// 1.5 and a net of 18.5, returned as "18.5"; dogru "10" with empty yanlis gives "10.0".
		if(fYanlis > 0.0f) fYanlis = fYanlis / netOran;
		tNet += iDogru - fYanlis;
		float fNet = iDogru - fYanlis;
		String res = String.valueOf(fNet);
		// Only a zero sum of the two counts gives null, so "0" and "0" also store no net, while
		// dogru "0" with yanlis "4" at netOran 4 returns "-1.0".
		if (iDogru + iYanlis == 0)
			res = null;
		return res;
	}
	
	/**
	 * calcNet is called only from here: the shared totals are zeroed first, then all 20 NET fields
	 * are filled in order, so the totals cover exactly this record.
	 */
	private Sinavlar calcSinavlar(Sinavlar item) {
		tDogru = 0; tYanlis = 0; tNet = 0.0f;
		item.DERS1_NET = calcNet(item.DERS1_DOGRU, item.DERS1_YANLIS);		
		item.DERS2_NET = calcNet(item.DERS2_DOGRU, item.DERS2_YANLIS);
		item.DERS3_NET = calcNet(item.DERS3_DOGRU, item.DERS3_YANLIS);
		item.DERS4_NET = calcNet(item.DERS4_DOGRU, item.DERS4_YANLIS);
		item.DERS5_NET = calcNet(item.DERS5_DOGRU, item.DERS5_YANLIS);
		item.DERS6_NET = calcNet(item.DERS6_DOGRU, item.DERS6_YANLIS);
		item.DERS7_NET = calcNet(item.DERS7_DOGRU, item.DERS7_YANLIS);
		item.DERS8_NET = calcNet(item.DERS8_DOGRU, item.DERS8_YANLIS);
		item.DERS9_NET = calcNet(item.DERS9_DOGRU, item.DERS9_YANLIS);
		item.DERS10_NET = calcNet(item.DERS10_DOGRU, item.DERS10_YANLIS);
		item.DERS11_NET = calcNet(item.DERS11_DOGRU, item.DERS11_YANLIS);
		item.DERS12_NET = calcNet(item.DERS12_DOGRU, item.DERS12_YANLIS);
		item.DERS13_NET = calcNet(item.DERS13_DOGRU, item.DERS13_YANLIS);
		item.DERS14_NET = calcNet(item.DERS14_DOGRU, item.DERS14_YANLIS);
		item.DERS15_NET = calcNet(item.DERS15_DOGRU, item.DERS15_YANLIS);
		item.DERS16_NET = calcNet(item.DERS16_DOGRU, item.DERS16_YANLIS);
		item.DERS17_NET = calcNet(item.DERS17_DOGRU, item.DERS17_YANLIS);
		item.DERS18_NET = calcNet(item.DERS18_DOGRU, item.DERS18_YANLIS);
		item.DERS19_NET = calcNet(item.DERS19_DOGRU, item.DERS19_YANLIS);
		item.DERS20_NET = calcNet(item.DERS20_DOGRU, item.DERS20_YANLIS);
		
		// Totals are stored as text: counts in integer form and the net as a float string; for
		// example dogru 20 and 10 with yanlis 6 and 0 at netOran 4 give "30", "6" and "28.5".
		item.TOPLAM_DOGRU = String.valueOf(tDogru);
		item.TOPLAM_YANLIS = String.valueOf(tYanlis);
		item.TOPLAM_NET = String.valueOf(tNet);
			
		return item;
	}
	
	/**
	 * Maps a lesson number from 1 to 20 to its title view id; any other number matches no case and
	 * returns 0.
	 */
	private int getDersId(int id) {
		int sonuc = 0;
		switch (id) {
		case 1: sonuc = R.id.textViewDers1; break;
		case 2: sonuc = R.id.textViewDers2; break;
		case 3: sonuc = R.id.textViewDers3; break;
		case 4: sonuc = R.id.textViewDers4; break;
		case 5: sonuc = R.id.textViewDers5; break;
		case 6: sonuc = R.id.textViewDers6; break;
		case 7: sonuc = R.id.textViewDers7; break;
		case 8: sonuc = R.id.textViewDers8; break;
		case 9: sonuc = R.id.textViewDers9; break;
		case 10: sonuc = R.id.textViewDers10; break;
		case 11: sonuc = R.id.textViewDers11; break;
		case 12: sonuc = R.id.textViewDers12; break;
		case 13: sonuc = R.id.textViewDers13; break;
		case 14: sonuc = R.id.textViewDers14; break;
		case 15: sonuc = R.id.textViewDers15; break;
		case 16: sonuc = R.id.textViewDers16; break;
		case 17: sonuc = R.id.textViewDers17; break;
		case 18: sonuc = R.id.textViewDers18; break;
		case 19: sonuc = R.id.textViewDers19; break;
		case 20: sonuc = R.id.textViewDers20; break;
		}
		return sonuc;
	}
}
