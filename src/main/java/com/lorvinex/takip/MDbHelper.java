/*
 * Keeps course definitions and exam results in a local SQLite file through Android's
 * SQLiteOpenHelper, which creates both tables on first open and migrates older files column by
 * column when the stored version is below DATABASE_VERSION. Callers build one helper from a
 * Context and call its methods directly. Each method fetches the helper's shared connection with
 * getWritableDatabase or getReadableDatabase, so whichever call comes first triggers onCreate or
 * onUpgrade. Writes pack values into ContentValues keyed by column name, while reads walk a Cursor
 * and copy columns by index into VeriPaket rows for lists or a Sinavlar object for one full exam.
 * Apart from the IDs, every stored value, counts and scores included, is handled as a String.
 */
package com.lorvinex.takip;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper so the framework compares the version stored in the file with
 * DATABASE_VERSION and runs onCreate, onUpgrade or onDowngrade before the first connection is
 * handed out.
 */
public class MDbHelper extends SQLiteOpenHelper{
	/**
	 * File name the helper opens in the app's default database directory; changing it makes the
	 * helper start a new empty database instead of migrating the existing file.
	 */
	public static final String DATABASE_NAME = "SinavTakip.db";
	/**
	 * Version stored in the database file. Raising it makes the framework call onUpgrade with the
	 * old stored value, so each bump needs a matching oldVersion block there and the same columns
	 * in the create strings for fresh installs.
	 */
	public static final int DATABASE_VERSION = 6;
	
	/**
	 * Row holder filled by the DERSLER and SINAVLAR read methods. It is a non-static inner class,
	 * so each instance is tied to an MDbHelper, and code outside this class must create one with
	 * helper.new VeriPaket().
	 */
	public class VeriPaket {
		/**
		 * Primary key of the row that was read; stays 0 when getDersler finds no match.
		 */
		public long	  id;
		/**
		 * Holds the course name for DERSLER rows, or the TARIH text for rows from getSinavlarList.
		 */
		public String baslik;
		/**
		 * Holds SORU_SAYISI in getDersler, an empty string in getDerslerList, and the totals
		 * summary line in getSinavlarList.
		 */
		public String metin;		
	}
	
	/**
	 * A null CursorFactory makes the framework use its default cursors. The file is not opened
	 * here; it is opened on the first getReadableDatabase or getWritableDatabase call.
	 */
	public MDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * Runs only when the database file does not exist yet, and builds both tables directly in
	 * their version-6 layout. A fresh install therefore skips onUpgrade, so every column that a
	 * migration adds must also appear in the create strings.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_ENTRIES1);
		db.execSQL(SQL_CREATE_ENTRIES2);
	}

	/**
	 * Brings an older file up to version 6 by adding the columns each old version lacked. The
	 * checks are separate ifs, not else-ifs, so a file falls through every later block: oldVersion
	 * 3 skips the first block and runs the <= 3, <= 4 and <= 5 blocks, while oldVersion 1 or 2
	 * runs all four. SQLite's ALTER TABLE ADD COLUMN fails when the column already exists, so each
	 * block may only add columns that the versions up to its bound did not have.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Versions 1 and 2 get the question-count column on DERSLER and the first nine SORU_SAYISI
		// columns on SINAVLAR; existing rows read each new column as NULL.
		if(oldVersion <= 2){
			// This one column goes to DERSLER, matching SORU_SAYISI in SQL_CREATE_ENTRIES1; every
			// other column in these blocks goes to SINAVLAR.
			db.execSQL("ALTER TABLE DERSLER ADD COLUMN "+"SORU_SAYISI"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI1"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI2"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI3"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI4"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI5"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI6"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI7"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI8"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI9"+ " TEXT");
		}	
		// Version 3 adds slots 10 to 15 in all five groups: SORU_SAYISI, DERS, DOGRU, YANLIS and
		// NET.
		if(oldVersion <= 3){		
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI10"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI11"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI12"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI13"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI14"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI15"+ " TEXT");
			 
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS10"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS11"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS12"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS13"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS14"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS15"+ " TEXT");
			
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS10_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS11_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS12_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS13_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS14_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS15_DOGRU"+ " TEXT");
						
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS10_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS11_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS12_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS13_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS14_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS15_YANLIS"+ " TEXT");
			
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS10_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS11_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS12_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS13_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS14_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS15_NET"+ " TEXT");
	    }
		// Version 4 adds slots 17 to 20 in the same five groups; slot 16 is left to the next
		// block.
		if(oldVersion <= 4){
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI17"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI18"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI19"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI20"+ " TEXT");
			
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS17"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS18"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS19"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS20"+ " TEXT");
			
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS17_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS18_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS19_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS20_DOGRU"+ " TEXT");
						
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS17_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS18_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS19_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS20_YANLIS"+ " TEXT");
			
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS17_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS18_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS19_NET"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS20_NET"+ " TEXT");
	    }
		// Version 5 adds slot 16 last, so an upgraded SINAVLAR stores slots 16 to 20 in a
		// different physical column order than a freshly created one. Every read and write here
		// names its columns, so the physical order does not change results.
		if(oldVersion <= 5){
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"SORU_SAYISI16"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS16"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS16_DOGRU"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS16_YANLIS"+ " TEXT");
			db.execSQL("ALTER TABLE SINAVLAR ADD COLUMN "+"DERS16_NET"+ " TEXT");
		}
	}
	
	/**
	 * Overriding this replaces SQLiteOpenHelper's default, which throws when the file's version is
	 * higher than DATABASE_VERSION. In that case oldVersion is at least 7, so none of the <=
	 * checks in onUpgrade match, and the file is opened with its columns unchanged.
	 */
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onUpgrade(db, oldVersion, newVersion);
	}

	/**
	 * Inserts one course and returns the row ID that SQLite assigns to the INTEGER PRIMARY KEY, or
	 * -1 if the insert fails. The question count is kept as text, like every other non-key column.
	 */
	public long addDersler(String ders_adi,String soru_sayisi)
	{
		SQLiteDatabase db = getWritableDatabase();		
		ContentValues values = new ContentValues();
		values.put("DERS_ADI", ders_adi);
		values.put("SORU_SAYISI", soru_sayisi);
		return db.insert("DERSLER", null, values);
	}
	
	/**
	 * Rewrites the name and question count of the course with the given ID. Returns how many rows
	 * changed, which is 0 when no row has that ID.
	 */
	public int updateDersler(long id, String ders_adi,String soru_sayisi)
	{
		SQLiteDatabase db = getWritableDatabase();		
		ContentValues values = new ContentValues();
		values.put("DERS_ADI", ders_adi);
		values.put("SORU_SAYISI", soru_sayisi);
		// LIKE compares the ID's text with the decimal string of id. That string holds only digits
		// and perhaps a minus sign, so it contains no wildcard and matches only the row whose ID
		// has the same text.
		return db.update("DERSLER", values, "ID LIKE ?", new String[] {String.valueOf(id)});
	}
	
	/**
	 * Removes the course with this ID using the same LIKE match as updateDersler. Nothing is
	 * returned, so a missing ID goes unnoticed, and SINAVLAR rows are not touched.
	 */
	public void deleteDersler(long id)
	{
		SQLiteDatabase db = getWritableDatabase();	
		db.delete("DERSLER", "ID LIKE ?", new String[] {String.valueOf(id)});
	}

	/**
	 * A null where clause makes delete remove every DERSLER row while keeping the table. Without
	 * AUTOINCREMENT, SQLite picks one above the largest existing rowid, so after the table is
	 * emptied new course IDs start again at 1.
	 */
	public void deleteTumDersler()
	{
		SQLiteDatabase db = getWritableDatabase();	
		db.delete("DERSLER", null, null);
	}
		
	/**
	 * Returns every course as a VeriPaket in ascending ID order. getAnalizDersAdiSpinner uses the
	 * same order, so position i here matches position i+1 in that list. The raw ArrayList type
	 * leaves callers to cast the elements to VeriPaket.
	 */
	public ArrayList getDerslerList()
	{
		SQLiteDatabase db = getReadableDatabase();
		
		// Ordering by ID follows insertion order for rows added through addDersler, because each
		// new rowid is one above the current largest.
		String query = "SELECT ID, DERS_ADI, SORU_SAYISI FROM DERSLER ORDER BY ID ASC";
		Cursor cursor = db.rawQuery(query, null);
		
		ArrayList<VeriPaket> veriler = new ArrayList<VeriPaket>();
		// moveToFirst returns false on an empty result. An empty table therefore yields an empty
		// list instead of running the do-while body on a row that does not exist.
		if(cursor.moveToFirst())
		{
			do
			{
				VeriPaket veri = new VeriPaket();
				veri.id = cursor.getLong(0);
				veri.baslik = cursor.getString(1);
				// Only ID and name are copied; metin is set to an empty string so callers never
				// find null there.
				veri.metin = "";
				
				veriler.add(veri);				
			}
			while(cursor.moveToNext());
		}
		// Closing the cursor releases its row window. The connection itself stays open and the
		// next call reuses it.
		cursor.close();
		return veriler;
	}

	/**
	 * Builds a list of labels: a fixed "Tüm Dersler" entry at index 0, then each DERS_ADI in
	 * ascending ID order. With courses whose IDs are 4 and 9, the list is the fixed entry, then
	 * course 4's name, then course 9's name. An empty table gives a one-item list.
	 */
	public List<String> getAnalizDersAdiSpinner()
	{
		SQLiteDatabase db = getReadableDatabase();
		        
		String query = "SELECT DERS_ADI FROM DERSLER ORDER BY ID ASC";		    		
		Cursor cursor = db.rawQuery(query, null);		    
		List<String> dersAdlari = new ArrayList<String>();		
		// Added before the query results so it always sits at index 0 and every course name moves
		// up by one position.
		dersAdlari.add("Tüm Dersler");
		    if(cursor.moveToFirst()) 
		    {
		    	do
			    {
		    		dersAdlari.add(cursor.getString(0));
			    }
		        while(cursor.moveToNext());
		    }
		cursor.close();
		return dersAdlari;
	}
	
	/**
	 * Reads one course by ID, with SORU_SAYISI placed in metin. When no row matches, the returned
	 * object keeps its defaults, id 0 and null baslik and metin, which callers can test for.
	 */
	public VeriPaket getDersler(long id)
	{
		SQLiteDatabase db = getReadableDatabase();

		// The id is appended as its decimal text rather than bound as an argument. A long's text
		// has only digits and an optional minus sign, so the WHERE clause remains a numeric
		// comparison. The tab characters are only whitespace inside the SQL.
		String query = "SELECT ID, DERS_ADI, SORU_SAYISI FROM DERSLER \t\t\t " +
				  "  WHERE ID = " + String.valueOf(id);
		Cursor cursor = db.rawQuery(query, null);
		VeriPaket veri = new VeriPaket();
		
		if(cursor.moveToFirst())
		{
			veri.id = cursor.getLong(0);
			veri.baslik = cursor.getString(1);
			veri.metin = cursor.getString(2);
		}
			
		cursor.close();
		return veri;		
	}

	/**
	 * Inserts a full exam from a Sinavlar object and returns the new row ID, or -1 on failure. The
	 * object's id field is not put into the values, so SQLite assigns the key, and callers need
	 * the returned ID to update or delete this row later.
	 */
	public long addSinavlar(Sinavlar ins_degerler)
	{
		SQLiteDatabase db = getWritableDatabase();		
		ContentValues values = new ContentValues();
		// Each put maps a field to the column of the same name. A null field is stored as SQL
		// NULL, and a column name missing from the table makes the insert fail and return -1.
		values.put("SINAV_ADI", ins_degerler.SINAV_ADI);
		values.put("TARIH", ins_degerler.TARIH);
		
		// Twenty slots, numbered 1 to 20, in each of the DERS, SORU_SAYISI, DOGRU, YANLIS and NET
		// groups, matching the columns in SQL_CREATE_ENTRIES2.
		values.put("DERS1", ins_degerler.DERS1);
		values.put("DERS2", ins_degerler.DERS2);
		values.put("DERS3", ins_degerler.DERS3);
		values.put("DERS4", ins_degerler.DERS4);
		values.put("DERS5", ins_degerler.DERS5);
		values.put("DERS6", ins_degerler.DERS6);
		values.put("DERS7", ins_degerler.DERS7);
		values.put("DERS8", ins_degerler.DERS8);
		values.put("DERS9", ins_degerler.DERS9);
		values.put("DERS10", ins_degerler.DERS10);
		values.put("DERS11", ins_degerler.DERS11);
		values.put("DERS12", ins_degerler.DERS12);
		values.put("DERS13", ins_degerler.DERS13);
		values.put("DERS14", ins_degerler.DERS14);
		values.put("DERS15", ins_degerler.DERS15);
		values.put("DERS16", ins_degerler.DERS16);
		values.put("DERS17", ins_degerler.DERS17);
		values.put("DERS18", ins_degerler.DERS18);
		values.put("DERS19", ins_degerler.DERS19);
		values.put("DERS20", ins_degerler.DERS20);
		
		values.put("SORU_SAYISI1", ins_degerler.SORU_SAYISI1);
		values.put("SORU_SAYISI2", ins_degerler.SORU_SAYISI2);
		values.put("SORU_SAYISI3", ins_degerler.SORU_SAYISI3);
		values.put("SORU_SAYISI4", ins_degerler.SORU_SAYISI4);
		values.put("SORU_SAYISI5", ins_degerler.SORU_SAYISI5);
		values.put("SORU_SAYISI6", ins_degerler.SORU_SAYISI6);
		values.put("SORU_SAYISI7", ins_degerler.SORU_SAYISI7);
		values.put("SORU_SAYISI8", ins_degerler.SORU_SAYISI8);
		values.put("SORU_SAYISI9", ins_degerler.SORU_SAYISI9);
		values.put("SORU_SAYISI10", ins_degerler.SORU_SAYISI10);
		values.put("SORU_SAYISI11", ins_degerler.SORU_SAYISI11);
		values.put("SORU_SAYISI12", ins_degerler.SORU_SAYISI12);
		values.put("SORU_SAYISI13", ins_degerler.SORU_SAYISI13);
		values.put("SORU_SAYISI14", ins_degerler.SORU_SAYISI14);
		values.put("SORU_SAYISI15", ins_degerler.SORU_SAYISI15);
		values.put("SORU_SAYISI16", ins_degerler.SORU_SAYISI16);
		values.put("SORU_SAYISI17", ins_degerler.SORU_SAYISI17);
		values.put("SORU_SAYISI18", ins_degerler.SORU_SAYISI18);
		values.put("SORU_SAYISI19", ins_degerler.SORU_SAYISI19);
		values.put("SORU_SAYISI20", ins_degerler.SORU_SAYISI20);
		
								
		values.put("DERS1_DOGRU", ins_degerler.DERS1_DOGRU);
		values.put("DERS2_DOGRU", ins_degerler.DERS2_DOGRU);
		values.put("DERS3_DOGRU", ins_degerler.DERS3_DOGRU);
		values.put("DERS4_DOGRU", ins_degerler.DERS4_DOGRU);
		values.put("DERS5_DOGRU", ins_degerler.DERS5_DOGRU);
		values.put("DERS6_DOGRU", ins_degerler.DERS6_DOGRU);
		values.put("DERS7_DOGRU", ins_degerler.DERS7_DOGRU);
		values.put("DERS8_DOGRU", ins_degerler.DERS8_DOGRU);
		values.put("DERS9_DOGRU", ins_degerler.DERS9_DOGRU);
		values.put("DERS10_DOGRU", ins_degerler.DERS10_DOGRU);
		values.put("DERS11_DOGRU", ins_degerler.DERS11_DOGRU);
		values.put("DERS12_DOGRU", ins_degerler.DERS12_DOGRU);
		values.put("DERS13_DOGRU", ins_degerler.DERS13_DOGRU);
		values.put("DERS14_DOGRU", ins_degerler.DERS14_DOGRU);
		values.put("DERS15_DOGRU", ins_degerler.DERS15_DOGRU);
		values.put("DERS16_DOGRU", ins_degerler.DERS16_DOGRU);
		values.put("DERS17_DOGRU", ins_degerler.DERS17_DOGRU);
		values.put("DERS18_DOGRU", ins_degerler.DERS18_DOGRU);
		values.put("DERS19_DOGRU", ins_degerler.DERS19_DOGRU);
		values.put("DERS20_DOGRU", ins_degerler.DERS20_DOGRU);
				
		values.put("DERS1_YANLIS", ins_degerler.DERS1_YANLIS);
		values.put("DERS2_YANLIS", ins_degerler.DERS2_YANLIS);
		values.put("DERS3_YANLIS", ins_degerler.DERS3_YANLIS);
		values.put("DERS4_YANLIS", ins_degerler.DERS4_YANLIS);
		values.put("DERS5_YANLIS", ins_degerler.DERS5_YANLIS);
		values.put("DERS6_YANLIS", ins_degerler.DERS6_YANLIS);
		values.put("DERS7_YANLIS", ins_degerler.DERS7_YANLIS);
		values.put("DERS8_YANLIS", ins_degerler.DERS8_YANLIS);
		values.put("DERS9_YANLIS", ins_degerler.DERS9_YANLIS);
		values.put("DERS10_YANLIS", ins_degerler.DERS10_YANLIS);
		values.put("DERS11_YANLIS", ins_degerler.DERS11_YANLIS);
		values.put("DERS12_YANLIS", ins_degerler.DERS12_YANLIS);
		values.put("DERS13_YANLIS", ins_degerler.DERS13_YANLIS);
		values.put("DERS14_YANLIS", ins_degerler.DERS14_YANLIS);
		values.put("DERS15_YANLIS", ins_degerler.DERS15_YANLIS);
		values.put("DERS16_YANLIS", ins_degerler.DERS16_YANLIS);
		values.put("DERS17_YANLIS", ins_degerler.DERS17_YANLIS);
		values.put("DERS18_YANLIS", ins_degerler.DERS18_YANLIS);
		values.put("DERS19_YANLIS", ins_degerler.DERS19_YANLIS);
		values.put("DERS20_YANLIS", ins_degerler.DERS20_YANLIS);
				
		values.put("DERS1_NET", ins_degerler.DERS1_NET);
		values.put("DERS2_NET", ins_degerler.DERS2_NET);
		values.put("DERS3_NET", ins_degerler.DERS3_NET);
		values.put("DERS4_NET", ins_degerler.DERS4_NET);
		values.put("DERS5_NET", ins_degerler.DERS5_NET);
		values.put("DERS6_NET", ins_degerler.DERS6_NET);
		values.put("DERS7_NET", ins_degerler.DERS7_NET);
		values.put("DERS8_NET", ins_degerler.DERS8_NET);
		values.put("DERS9_NET", ins_degerler.DERS9_NET);
		values.put("DERS10_NET", ins_degerler.DERS10_NET);
		values.put("DERS11_NET", ins_degerler.DERS11_NET);
		values.put("DERS12_NET", ins_degerler.DERS12_NET);
		values.put("DERS13_NET", ins_degerler.DERS13_NET);
		values.put("DERS14_NET", ins_degerler.DERS14_NET);
		values.put("DERS15_NET", ins_degerler.DERS15_NET);
		values.put("DERS16_NET", ins_degerler.DERS16_NET);
		values.put("DERS17_NET", ins_degerler.DERS17_NET);
		values.put("DERS18_NET", ins_degerler.DERS18_NET);
		values.put("DERS19_NET", ins_degerler.DERS19_NET);
		values.put("DERS20_NET", ins_degerler.DERS20_NET);
				
		// The three totals are stored exactly as given. Nothing here sums the per-slot values, so
		// callers must compute the totals before saving.
		values.put("TOPLAM_DOGRU", ins_degerler.TOPLAM_DOGRU);
		values.put("TOPLAM_YANLIS", ins_degerler.TOPLAM_YANLIS);
		values.put("TOPLAM_NET", ins_degerler.TOPLAM_NET);
		
		return db.insert("SINAVLAR", null, values);
	}
	
	/**
	 * Overwrites every non-key column of the row whose ID equals ins_degerler.id, so any field
	 * left null clears the stored value. Returns the number of rows changed, which is 0 when no
	 * row has that ID. The put list matches addSinavlar one for one, and both must change together
	 * when a column is added.
	 */
	public int updateSinavlar(Sinavlar ins_degerler)
	{
		SQLiteDatabase db = getWritableDatabase();		
		ContentValues values = new ContentValues();
		values.put("SINAV_ADI", ins_degerler.SINAV_ADI);
		values.put("TARIH", ins_degerler.TARIH);
		
		values.put("DERS1", ins_degerler.DERS1);
		values.put("DERS2", ins_degerler.DERS2);
		values.put("DERS3", ins_degerler.DERS3);
		values.put("DERS4", ins_degerler.DERS4);
		values.put("DERS5", ins_degerler.DERS5);
		values.put("DERS6", ins_degerler.DERS6);
		values.put("DERS7", ins_degerler.DERS7);
		values.put("DERS8", ins_degerler.DERS8);
		values.put("DERS9", ins_degerler.DERS9);
		values.put("DERS10", ins_degerler.DERS10);
		values.put("DERS11", ins_degerler.DERS11);
		values.put("DERS12", ins_degerler.DERS12);
		values.put("DERS13", ins_degerler.DERS13);
		values.put("DERS14", ins_degerler.DERS14);
		values.put("DERS15", ins_degerler.DERS15);
		values.put("DERS16", ins_degerler.DERS16);
		values.put("DERS17", ins_degerler.DERS17);
		values.put("DERS18", ins_degerler.DERS18);
		values.put("DERS19", ins_degerler.DERS19);
		values.put("DERS20", ins_degerler.DERS20);
				
		values.put("SORU_SAYISI1", ins_degerler.SORU_SAYISI1);
		values.put("SORU_SAYISI2", ins_degerler.SORU_SAYISI2);
		values.put("SORU_SAYISI3", ins_degerler.SORU_SAYISI3);
		values.put("SORU_SAYISI4", ins_degerler.SORU_SAYISI4);
		values.put("SORU_SAYISI5", ins_degerler.SORU_SAYISI5);
		values.put("SORU_SAYISI6", ins_degerler.SORU_SAYISI6);
		values.put("SORU_SAYISI7", ins_degerler.SORU_SAYISI7);
		values.put("SORU_SAYISI8", ins_degerler.SORU_SAYISI8);
		values.put("SORU_SAYISI9", ins_degerler.SORU_SAYISI9);
		values.put("SORU_SAYISI10", ins_degerler.SORU_SAYISI10);
		values.put("SORU_SAYISI11", ins_degerler.SORU_SAYISI11);
		values.put("SORU_SAYISI12", ins_degerler.SORU_SAYISI12);
		values.put("SORU_SAYISI13", ins_degerler.SORU_SAYISI13);
		values.put("SORU_SAYISI14", ins_degerler.SORU_SAYISI14);
		values.put("SORU_SAYISI15", ins_degerler.SORU_SAYISI15);
		values.put("SORU_SAYISI16", ins_degerler.SORU_SAYISI16);
		values.put("SORU_SAYISI17", ins_degerler.SORU_SAYISI17);
		values.put("SORU_SAYISI18", ins_degerler.SORU_SAYISI18);
		values.put("SORU_SAYISI19", ins_degerler.SORU_SAYISI19);
		values.put("SORU_SAYISI20", ins_degerler.SORU_SAYISI20);
		
		values.put("DERS1_DOGRU", ins_degerler.DERS1_DOGRU);
		values.put("DERS2_DOGRU", ins_degerler.DERS2_DOGRU);
		values.put("DERS3_DOGRU", ins_degerler.DERS3_DOGRU);
		values.put("DERS4_DOGRU", ins_degerler.DERS4_DOGRU);
		values.put("DERS5_DOGRU", ins_degerler.DERS5_DOGRU);
		values.put("DERS6_DOGRU", ins_degerler.DERS6_DOGRU);
		values.put("DERS7_DOGRU", ins_degerler.DERS7_DOGRU);
		values.put("DERS8_DOGRU", ins_degerler.DERS8_DOGRU);
		values.put("DERS9_DOGRU", ins_degerler.DERS9_DOGRU);
		values.put("DERS10_DOGRU", ins_degerler.DERS10_DOGRU);
		values.put("DERS11_DOGRU", ins_degerler.DERS11_DOGRU);
		values.put("DERS12_DOGRU", ins_degerler.DERS12_DOGRU);
		values.put("DERS13_DOGRU", ins_degerler.DERS13_DOGRU);
		values.put("DERS14_DOGRU", ins_degerler.DERS14_DOGRU);
		values.put("DERS15_DOGRU", ins_degerler.DERS15_DOGRU);
		values.put("DERS16_DOGRU", ins_degerler.DERS16_DOGRU);
		values.put("DERS17_DOGRU", ins_degerler.DERS17_DOGRU);
		values.put("DERS18_DOGRU", ins_degerler.DERS18_DOGRU);
		values.put("DERS19_DOGRU", ins_degerler.DERS19_DOGRU);
		values.put("DERS20_DOGRU", ins_degerler.DERS20_DOGRU);
		
		values.put("DERS1_YANLIS", ins_degerler.DERS1_YANLIS);
		values.put("DERS2_YANLIS", ins_degerler.DERS2_YANLIS);
		values.put("DERS3_YANLIS", ins_degerler.DERS3_YANLIS);
		values.put("DERS4_YANLIS", ins_degerler.DERS4_YANLIS);
		values.put("DERS5_YANLIS", ins_degerler.DERS5_YANLIS);
		values.put("DERS6_YANLIS", ins_degerler.DERS6_YANLIS);
		values.put("DERS7_YANLIS", ins_degerler.DERS7_YANLIS);
		values.put("DERS8_YANLIS", ins_degerler.DERS8_YANLIS);
		values.put("DERS9_YANLIS", ins_degerler.DERS9_YANLIS);
		values.put("DERS10_YANLIS", ins_degerler.DERS10_YANLIS);
		values.put("DERS11_YANLIS", ins_degerler.DERS11_YANLIS);
		values.put("DERS12_YANLIS", ins_degerler.DERS12_YANLIS);
		values.put("DERS13_YANLIS", ins_degerler.DERS13_YANLIS);
		values.put("DERS14_YANLIS", ins_degerler.DERS14_YANLIS);
		values.put("DERS15_YANLIS", ins_degerler.DERS15_YANLIS);
		values.put("DERS16_YANLIS", ins_degerler.DERS16_YANLIS);
		values.put("DERS17_YANLIS", ins_degerler.DERS17_YANLIS);
		values.put("DERS18_YANLIS", ins_degerler.DERS18_YANLIS);
		values.put("DERS19_YANLIS", ins_degerler.DERS19_YANLIS);
		values.put("DERS20_YANLIS", ins_degerler.DERS20_YANLIS);
		
		values.put("DERS1_NET", ins_degerler.DERS1_NET);
		values.put("DERS2_NET", ins_degerler.DERS2_NET);
		values.put("DERS3_NET", ins_degerler.DERS3_NET);
		values.put("DERS4_NET", ins_degerler.DERS4_NET);
		values.put("DERS5_NET", ins_degerler.DERS5_NET);
		values.put("DERS6_NET", ins_degerler.DERS6_NET);
		values.put("DERS7_NET", ins_degerler.DERS7_NET);
		values.put("DERS8_NET", ins_degerler.DERS8_NET);
		values.put("DERS9_NET", ins_degerler.DERS9_NET);
		values.put("DERS10_NET", ins_degerler.DERS10_NET);
		values.put("DERS11_NET", ins_degerler.DERS11_NET);
		values.put("DERS12_NET", ins_degerler.DERS12_NET);
		values.put("DERS13_NET", ins_degerler.DERS13_NET);
		values.put("DERS14_NET", ins_degerler.DERS14_NET);
		values.put("DERS15_NET", ins_degerler.DERS15_NET);
		values.put("DERS16_NET", ins_degerler.DERS16_NET);
		values.put("DERS17_NET", ins_degerler.DERS17_NET);
		values.put("DERS18_NET", ins_degerler.DERS18_NET);
		values.put("DERS19_NET", ins_degerler.DERS19_NET);
		values.put("DERS20_NET", ins_degerler.DERS20_NET);
				
		values.put("TOPLAM_DOGRU", ins_degerler.TOPLAM_DOGRU);
		values.put("TOPLAM_YANLIS", ins_degerler.TOPLAM_YANLIS);
		values.put("TOPLAM_NET", ins_degerler.TOPLAM_NET);
		
		// The key comes from the object's id, normally the value that getSinavlar read back. A
		// freshly constructed Sinavlar has id 0, which matches no row whose ID was assigned by
		// addSinavlar.
		return db.update("SINAVLAR", values, "ID LIKE ?", new String[] {String.valueOf(ins_degerler.id)});
	}

	/**
	 * Deletes one exam by ID with the same LIKE match as the course methods; no count is returned.
	 */
	public void deleteSinavlar(long id)
	{
		SQLiteDatabase db = getWritableDatabase();	
		db.delete("SINAVLAR", "ID LIKE ?", new String[] {String.valueOf(id)});
	}

	/**
	 * Returns one summary VeriPaket per exam, with TARIH as baslik and the three totals joined
	 * into metin, ordered from the oldest date to the newest.
	 */
	public ArrayList getSinavlarList()
	{
		SQLiteDatabase db = getReadableDatabase();
		
		// TARIH is dd.MM.yyyy: sort by year, month, day
		String query = "SELECT ID, TARIH, TOPLAM_DOGRU, TOPLAM_YANLIS, TOPLAM_NET FROM SINAVLAR ORDER BY SUBSTR(TARIH,7,4) ASC, SUBSTR(TARIH,4,2) ASC, SUBSTR(TARIH,1,2) ASC";
		// SUBSTR counts from 1, so in dd.MM.yyyy positions 7 to 10 are the year, 4 to 5 the month
		// and 1 to 2 the day. These pieces are compared as text, which follows calendar order only
		// when day and month are zero-padded to two digits and the year has four. Rows with the
		// same date have no guaranteed order.
		Cursor cursor = db.rawQuery(query, null);
		
		ArrayList<VeriPaket> veriler = new ArrayList<VeriPaket>();
		// As in getDerslerList, an empty table skips the loop and returns an empty list.
		if(cursor.moveToFirst())
		{
			do
			{
				VeriPaket veri = new VeriPaket();
				veri.id = cursor.getLong(0);
				veri.baslik = cursor.getString(1);
				// A NULL total becomes the text "null" through string concatenation. For example,
				// totals 30, 10 and NULL give "Doğru: 30 Yanlış: 10 Net: null".
				veri.metin = "Doğru: "+cursor.getString(2)+ " Yanlış: "+cursor.getString(3)+" Net: "+cursor.getString(4);
				
				veriler.add(veri);				
			}
			while(cursor.moveToNext());
		}
		cursor.close();
		return veriler;
	}
	
	/**
	 * Loads every column of one exam into a new Sinavlar. If the ID matches nothing, the object
	 * comes back with id 0 and every string null, the same as a freshly constructed one.
	 */
	public Sinavlar getSinavlar(long id)
	{
		SQLiteDatabase db = getReadableDatabase();

		// Cursor indexes follow this SELECT list, not the table order. 0-2 are ID, name and date;
		// 3-38 are slots 1-9 of DERS, DOGRU, YANLIS and NET in blocks of nine; 39-41 are the
		// totals; 42-56 are SORU_SAYISI1-15; 57-80 are slots 10-15 in blocks of six; 81-85 are
		// SORU_SAYISI16-20; 86-105 are slots 16-20 in blocks of five. Inserting a column anywhere
		// but the end shifts every later index.
		String query = "SELECT ID, SINAV_ADI, TARIH, DERS1, DERS2, DERS3, DERS4, DERS5,"+
						"DERS6, DERS7, DERS8, DERS9,"+
						"DERS1_DOGRU, DERS2_DOGRU, DERS3_DOGRU,"+
						"DERS4_DOGRU, DERS5_DOGRU, DERS6_DOGRU,"+
						"DERS7_DOGRU, DERS8_DOGRU, DERS9_DOGRU,"+
						"DERS1_YANLIS, DERS2_YANLIS, DERS3_YANLIS,"+
						"DERS4_YANLIS, DERS5_YANLIS, DERS6_YANLIS,"+
						"DERS7_YANLIS, DERS8_YANLIS, DERS9_YANLIS,"+
						"DERS1_NET, DERS2_NET, DERS3_NET,"+
						"DERS4_NET, DERS5_NET, DERS6_NET,"+
						"DERS7_NET, DERS8_NET, DERS9_NET,"+
						"TOPLAM_DOGRU, TOPLAM_YANLIS, TOPLAM_NET,"+
						"SORU_SAYISI1, SORU_SAYISI2, SORU_SAYISI3,"+
						"SORU_SAYISI4, SORU_SAYISI5, SORU_SAYISI6,"+
						"SORU_SAYISI7, SORU_SAYISI8, SORU_SAYISI9,"+
						"SORU_SAYISI10, SORU_SAYISI11, SORU_SAYISI12,"+
						"SORU_SAYISI13, SORU_SAYISI14, SORU_SAYISI15,"+
						"DERS10, DERS11, DERS12, DERS13, DERS14, DERS15,"+
						"DERS10_DOGRU, DERS11_DOGRU, DERS12_DOGRU, DERS13_DOGRU, DERS14_DOGRU, DERS15_DOGRU,"+
						"DERS10_YANLIS, DERS11_YANLIS, DERS12_YANLIS, DERS13_YANLIS, DERS14_YANLIS, DERS15_YANLIS,"+
						"DERS10_NET, DERS11_NET, DERS12_NET, DERS13_NET, DERS14_NET, DERS15_NET,"+
						"SORU_SAYISI16, SORU_SAYISI17, SORU_SAYISI18, SORU_SAYISI19, SORU_SAYISI20,"+
						"DERS16, DERS17, DERS18, DERS19, DERS20,"+
						"DERS16_DOGRU, DERS17_DOGRU, DERS18_DOGRU, DERS19_DOGRU, DERS20_DOGRU,"+
						"DERS16_YANLIS, DERS17_YANLIS, DERS18_YANLIS, DERS19_YANLIS, DERS20_YANLIS,"+
						"DERS16_NET, DERS17_NET, DERS18_NET, DERS19_NET, DERS20_NET"+
						" FROM SINAVLAR \t\t\t   WHERE ID = " + String.valueOf(id);
				
		Cursor cursor = db.rawQuery(query, null);
		Sinavlar ins_degeler = new Sinavlar();
		
		// ID is the primary key, so at most one row matches and only the first row is read.
		if(cursor.moveToFirst())
		{
			ins_degeler.id = cursor.getLong(0);
			ins_degeler.SINAV_ADI = cursor.getString(1);
			ins_degeler.TARIH = cursor.getString(2);
			
			// Slots 1 to 9 come right after the three base columns, so DERS1 is index 3 and DERS9
			// is index 11.
			ins_degeler.DERS1 = cursor.getString(3);
			ins_degeler.DERS2 = cursor.getString(4);
			ins_degeler.DERS3 = cursor.getString(5);
			ins_degeler.DERS4 = cursor.getString(6);
			ins_degeler.DERS5 = cursor.getString(7);
			ins_degeler.DERS6 = cursor.getString(8);
			ins_degeler.DERS7 = cursor.getString(9);
			ins_degeler.DERS8 = cursor.getString(10);
			ins_degeler.DERS9 = cursor.getString(11);
			
			// DERS1_DOGRU follows 3 base columns plus 9 DERS columns, so it is index 12, and each
			// later block of nine starts 9 higher: YANLIS at 21, NET at 30.
			ins_degeler.DERS1_DOGRU = cursor.getString(12);
			ins_degeler.DERS2_DOGRU = cursor.getString(13);
			ins_degeler.DERS3_DOGRU = cursor.getString(14);
			ins_degeler.DERS4_DOGRU = cursor.getString(15);
			ins_degeler.DERS5_DOGRU = cursor.getString(16);
			ins_degeler.DERS6_DOGRU = cursor.getString(17);
			ins_degeler.DERS7_DOGRU = cursor.getString(18);
			ins_degeler.DERS8_DOGRU = cursor.getString(19);
			ins_degeler.DERS9_DOGRU = cursor.getString(20);
						
			ins_degeler.DERS1_YANLIS = cursor.getString(21);
			ins_degeler.DERS2_YANLIS = cursor.getString(22);
			ins_degeler.DERS3_YANLIS = cursor.getString(23);
			ins_degeler.DERS4_YANLIS = cursor.getString(24);
			ins_degeler.DERS5_YANLIS = cursor.getString(25);
			ins_degeler.DERS6_YANLIS = cursor.getString(26);
			ins_degeler.DERS7_YANLIS = cursor.getString(27);
			ins_degeler.DERS8_YANLIS = cursor.getString(28);
			ins_degeler.DERS9_YANLIS = cursor.getString(29);
			
			ins_degeler.DERS1_NET = cursor.getString(30);
			ins_degeler.DERS2_NET = cursor.getString(31);
			ins_degeler.DERS3_NET = cursor.getString(32);
			ins_degeler.DERS4_NET = cursor.getString(33);
			ins_degeler.DERS5_NET = cursor.getString(34);
			ins_degeler.DERS6_NET = cursor.getString(35);
			ins_degeler.DERS7_NET = cursor.getString(36);
			ins_degeler.DERS8_NET = cursor.getString(37);
			ins_degeler.DERS9_NET = cursor.getString(38);
			
			// The totals start at 3 + 4×9 = 39.
			ins_degeler.TOPLAM_DOGRU = cursor.getString(39);
			ins_degeler.TOPLAM_YANLIS = cursor.getString(40);
			ins_degeler.TOPLAM_NET = cursor.getString(41);
			
			// SORU_SAYISI1 follows the totals at 39-41, so it is index 42, and SORU_SAYISI15 is 42
			// + 14 = 56.
			ins_degeler.SORU_SAYISI1 = cursor.getString(42);
			ins_degeler.SORU_SAYISI2 = cursor.getString(43);
			ins_degeler.SORU_SAYISI3 = cursor.getString(44);
			ins_degeler.SORU_SAYISI4 = cursor.getString(45);
			ins_degeler.SORU_SAYISI5 = cursor.getString(46);
			ins_degeler.SORU_SAYISI6 = cursor.getString(47);
			ins_degeler.SORU_SAYISI7 = cursor.getString(48);
			ins_degeler.SORU_SAYISI8 = cursor.getString(49);
			ins_degeler.SORU_SAYISI9 = cursor.getString(50);
			ins_degeler.SORU_SAYISI10= cursor.getString(51);
			ins_degeler.SORU_SAYISI11= cursor.getString(52);
			ins_degeler.SORU_SAYISI12 = cursor.getString(53);
			ins_degeler.SORU_SAYISI13 = cursor.getString(54);
			ins_degeler.SORU_SAYISI14 = cursor.getString(55);
			ins_degeler.SORU_SAYISI15 = cursor.getString(56);
			
			// Slots 10 to 15 restart at 57, right after SORU_SAYISI15, in four blocks of six
			// ending at 80.
			ins_degeler.DERS10 = cursor.getString(57);
			ins_degeler.DERS11 = cursor.getString(58);
			ins_degeler.DERS12 = cursor.getString(59);
			ins_degeler.DERS13 = cursor.getString(60);
			ins_degeler.DERS14 = cursor.getString(61);
			ins_degeler.DERS15 = cursor.getString(62);
			
			ins_degeler.DERS10_DOGRU = cursor.getString(63);
			ins_degeler.DERS11_DOGRU = cursor.getString(64);
			ins_degeler.DERS12_DOGRU = cursor.getString(65);
			ins_degeler.DERS13_DOGRU = cursor.getString(66);
			ins_degeler.DERS14_DOGRU = cursor.getString(67);
			ins_degeler.DERS15_DOGRU = cursor.getString(68);
			
			ins_degeler.DERS10_YANLIS = cursor.getString(69);
			ins_degeler.DERS11_YANLIS = cursor.getString(70);
			ins_degeler.DERS12_YANLIS = cursor.getString(71);
			ins_degeler.DERS13_YANLIS = cursor.getString(72);
			ins_degeler.DERS14_YANLIS = cursor.getString(73);
			ins_degeler.DERS15_YANLIS = cursor.getString(74);
			
			ins_degeler.DERS10_NET = cursor.getString(75);
			ins_degeler.DERS11_NET = cursor.getString(76);
			ins_degeler.DERS12_NET = cursor.getString(77);
			ins_degeler.DERS13_NET = cursor.getString(78);
			ins_degeler.DERS14_NET = cursor.getString(79);
			ins_degeler.DERS15_NET = cursor.getString(80);
			
			// The last question counts follow DERS15_NET at 80, so SORU_SAYISI16 is index 81.
			ins_degeler.SORU_SAYISI16 = cursor.getString(81);
			ins_degeler.SORU_SAYISI17 = cursor.getString(82);
			ins_degeler.SORU_SAYISI18= cursor.getString(83);
			ins_degeler.SORU_SAYISI19= cursor.getString(84);
			ins_degeler.SORU_SAYISI20 = cursor.getString(85);
									
			// Slots 16 to 20 run in four blocks of five from 86 and end with DERS20_NET at 105,
			// the 106th and last selected column.
			ins_degeler.DERS16 = cursor.getString(86);
			ins_degeler.DERS17 = cursor.getString(87);
			ins_degeler.DERS18 = cursor.getString(88);
			ins_degeler.DERS19 = cursor.getString(89);
			ins_degeler.DERS20 = cursor.getString(90);
			
			ins_degeler.DERS16_DOGRU = cursor.getString(91);
			ins_degeler.DERS17_DOGRU = cursor.getString(92);
			ins_degeler.DERS18_DOGRU = cursor.getString(93);
			ins_degeler.DERS19_DOGRU = cursor.getString(94);
			ins_degeler.DERS20_DOGRU = cursor.getString(95);
			
			ins_degeler.DERS16_YANLIS = cursor.getString(96);
			ins_degeler.DERS17_YANLIS = cursor.getString(97);
			ins_degeler.DERS18_YANLIS = cursor.getString(98);
			ins_degeler.DERS19_YANLIS = cursor.getString(99);
			ins_degeler.DERS20_YANLIS = cursor.getString(100);
			
			ins_degeler.DERS16_NET = cursor.getString(101);
			ins_degeler.DERS17_NET = cursor.getString(102);
			ins_degeler.DERS18_NET = cursor.getString(103);
			ins_degeler.DERS19_NET = cursor.getString(104);
			ins_degeler.DERS20_NET = cursor.getString(105);
					
		}
			
		// The returned object holds only Strings already read from the cursor, so it remains
		// usable after the cursor is closed.
		cursor.close();
		return ins_degeler;
	}

	/**
	 * Mutable carrier for one SINAVLAR row. It is the input to addSinavlar and updateSinavlar and
	 * the result of getSinavlar. Its fields are package-private, so only code in
	 * com.lorvinex.takip can fill or read them, and because the class is static it can be created
	 * without a helper instance.
	 */
	public static class Sinavlar {
		/**
		 * Table key: addSinavlar ignores it, updateSinavlar uses it as the WHERE key, and
		 * getSinavlar sets it from column 0.
		 */
		long id;
		String SINAV_ADI;
		/**
		 * Date text in dd.MM.yyyy form, which getSinavlarList slices by character position to
		 * sort; other layouts do not sort by calendar date.
		 */
		String TARIH;

		/**
		 * Each field in the five groups of twenty maps to the table column with the same name,
		 * both in the put lists and in the cursor reads.
		 */
		String DERS1;
		String DERS2;
		String DERS3;
		String DERS4;
		String DERS5;
		String DERS6;
		String DERS7;
		String DERS8;
		String DERS9;
		String DERS10;
		String DERS11;
		String DERS12;
		String DERS13;
		String DERS14;
		String DERS15;
		String DERS16;
		String DERS17;
		String DERS18;
		String DERS19;
		String DERS20;

		String DERS1_DOGRU;
		String DERS2_DOGRU;
		String DERS3_DOGRU;
		String DERS4_DOGRU;
		String DERS5_DOGRU;
		String DERS6_DOGRU;
		String DERS7_DOGRU;
		String DERS8_DOGRU;
		String DERS9_DOGRU;
		String DERS10_DOGRU;
		String DERS11_DOGRU;
		String DERS12_DOGRU;
		String DERS13_DOGRU;
		String DERS14_DOGRU;
		String DERS15_DOGRU;
		String DERS16_DOGRU;
		String DERS17_DOGRU;
		String DERS18_DOGRU;
		String DERS19_DOGRU;
		String DERS20_DOGRU;

		String DERS1_YANLIS;
		String DERS2_YANLIS;
		String DERS3_YANLIS;
		String DERS4_YANLIS;
		String DERS5_YANLIS;
		String DERS6_YANLIS;
		String DERS7_YANLIS;
		String DERS8_YANLIS;
		String DERS9_YANLIS;
		String DERS10_YANLIS;
		String DERS11_YANLIS;
		String DERS12_YANLIS;
		String DERS13_YANLIS;
		String DERS14_YANLIS;
		String DERS15_YANLIS;
		String DERS16_YANLIS;
		String DERS17_YANLIS;
		String DERS18_YANLIS;
		String DERS19_YANLIS;
		String DERS20_YANLIS;

		String DERS1_NET;
		String DERS2_NET;
		String DERS3_NET;
		String DERS4_NET;
		String DERS5_NET;
		String DERS6_NET;
		String DERS7_NET;
		String DERS8_NET;
		String DERS9_NET;
		String DERS10_NET;
		String DERS11_NET;
		String DERS12_NET;
		String DERS13_NET;
		String DERS14_NET;
		String DERS15_NET;
		String DERS16_NET;
		String DERS17_NET;
		String DERS18_NET;
		String DERS19_NET;
		String DERS20_NET;

		String SORU_SAYISI1;
		String SORU_SAYISI2;
		String SORU_SAYISI3;
		String SORU_SAYISI4;
		String SORU_SAYISI5;
		String SORU_SAYISI6;
		String SORU_SAYISI7;
		String SORU_SAYISI8;
		String SORU_SAYISI9;
		String SORU_SAYISI10;
		String SORU_SAYISI11;
		String SORU_SAYISI12;
		String SORU_SAYISI13;
		String SORU_SAYISI14;
		String SORU_SAYISI15;
		String SORU_SAYISI16;
		String SORU_SAYISI17;
		String SORU_SAYISI18;
		String SORU_SAYISI19;
		String SORU_SAYISI20;

		/**
		 * Totals written exactly as the caller supplies them and read back into getSinavlarList's
		 * summary line.
		 */
		String TOPLAM_DOGRU;
		String TOPLAM_YANLIS;
		String TOPLAM_NET;
		}
	  
	/**
	 * DERSLER layout. ID as INTEGER PRIMARY KEY aliases SQLite's rowid, so insert fills it
	 * automatically, while the name and question count are TEXT.
	 */
	private static String SQL_CREATE_ENTRIES1 =
		    "CREATE TABLE " + "DERSLER" + " (" +
		    "ID INTEGER PRIMARY KEY," +"DERS_ADI TEXT, "+"SORU_SAYISI TEXT"+
		    ")";
		 
	/**
	 * SINAVLAR layout at version 6: ID, name and date, then twenty slots in each of five groups,
	 * then three totals, for 106 columns in all, matching the 106 that getSinavlar reads. Every
	 * column except ID is TEXT, so the String values from Sinavlar are stored as text.
	 */
	private static String SQL_CREATE_ENTRIES2 =
			    "CREATE TABLE " + "SINAVLAR" + " (" +
			    "ID INTEGER PRIMARY KEY," +
			    "SINAV_ADI TEXT," +
			    "TARIH TEXT,"+
			    
			    "SORU_SAYISI1 TEXT,"+"SORU_SAYISI2 TEXT,"+"SORU_SAYISI3 TEXT,"+
			    "SORU_SAYISI4 TEXT,"+"SORU_SAYISI5 TEXT,"+"SORU_SAYISI6 TEXT,"+
			    "SORU_SAYISI7 TEXT,"+"SORU_SAYISI8 TEXT,"+"SORU_SAYISI9 TEXT,"+
			    "SORU_SAYISI10 TEXT,"+"SORU_SAYISI11 TEXT,"+"SORU_SAYISI12 TEXT,"+
			    "SORU_SAYISI13 TEXT,"+"SORU_SAYISI14 TEXT,"+"SORU_SAYISI15 TEXT,"+
			    "SORU_SAYISI16 TEXT,"+"SORU_SAYISI17 TEXT,"+"SORU_SAYISI18 TEXT,"+
			    "SORU_SAYISI19 TEXT,"+"SORU_SAYISI20 TEXT,"+
			    
			    "DERS1 TEXT,"+"DERS2 TEXT,"+"DERS3 TEXT,"+
			    "DERS4 TEXT,"+"DERS5 TEXT,"+"DERS6 TEXT,"+
			    "DERS7 TEXT,"+"DERS8 TEXT,"+"DERS9 TEXT,"+
			    "DERS10 TEXT,"+"DERS11 TEXT,"+"DERS12 TEXT,"+
			    "DERS13 TEXT,"+"DERS14 TEXT,"+"DERS15 TEXT,"+
			    "DERS16 TEXT,"+"DERS17 TEXT,"+"DERS18 TEXT,"+
			    "DERS19 TEXT,"+"DERS20 TEXT,"+
			    
			    "DERS1_DOGRU TEXT,"+"DERS2_DOGRU TEXT,"+"DERS3_DOGRU TEXT,"+
			    "DERS4_DOGRU TEXT,"+"DERS5_DOGRU TEXT,"+"DERS6_DOGRU TEXT,"+
			    "DERS7_DOGRU TEXT,"+"DERS8_DOGRU TEXT,"+"DERS9_DOGRU TEXT,"+
			    "DERS10_DOGRU TEXT,"+"DERS11_DOGRU TEXT,"+"DERS12_DOGRU TEXT,"+
			    "DERS13_DOGRU TEXT,"+"DERS14_DOGRU TEXT,"+"DERS15_DOGRU TEXT,"+
			    "DERS16_DOGRU TEXT,"+"DERS17_DOGRU TEXT,"+"DERS18_DOGRU TEXT,"+
			    "DERS19_DOGRU TEXT,"+"DERS20_DOGRU TEXT,"+
			    
			    "DERS1_YANLIS TEXT,"+"DERS2_YANLIS TEXT,"+"DERS3_YANLIS TEXT,"+
			    "DERS4_YANLIS TEXT,"+"DERS5_YANLIS TEXT,"+"DERS6_YANLIS TEXT,"+
			    "DERS7_YANLIS TEXT,"+"DERS8_YANLIS TEXT,"+"DERS9_YANLIS TEXT,"+
			    "DERS10_YANLIS TEXT,"+"DERS11_YANLIS TEXT,"+"DERS12_YANLIS TEXT,"+
			    "DERS13_YANLIS TEXT,"+"DERS14_YANLIS TEXT,"+"DERS15_YANLIS TEXT,"+
			    "DERS16_YANLIS TEXT,"+"DERS17_YANLIS TEXT,"+"DERS18_YANLIS TEXT,"+
			    "DERS19_YANLIS TEXT,"+"DERS20_YANLIS TEXT,"+
			    
			    "DERS1_NET TEXT,"+"DERS2_NET TEXT,"+"DERS3_NET TEXT,"+
			    "DERS4_NET TEXT,"+"DERS5_NET TEXT,"+"DERS6_NET TEXT,"+
			    "DERS7_NET TEXT,"+"DERS8_NET TEXT,"+"DERS9_NET TEXT,"+
			    "DERS10_NET TEXT,"+"DERS11_NET TEXT,"+"DERS12_NET TEXT,"+
			    "DERS13_NET TEXT,"+"DERS14_NET TEXT,"+"DERS15_NET TEXT,"+
			    "DERS16_NET TEXT,"+"DERS17_NET TEXT,"+"DERS18_NET TEXT,"+
			    "DERS19_NET TEXT,"+"DERS20_NET TEXT,"+
			    
			    "TOPLAM_DOGRU TEXT," +
				"TOPLAM_YANLIS TEXT,"+
				"TOPLAM_NET TEXT"+
			    
			    " )";
	 
	/**
	 * Drops DERSLER if it exists; IF EXISTS keeps the statement from failing on a file that lacks
	 * the table.
	 */
	private static String SQL_DELETE_ENTRIES1 =
		    "DROP TABLE IF EXISTS " + "DERSLER";

	/**
	 * Drops SINAVLAR in the same way, without failing when the table is absent.
	 */
	private static String SQL_DELETE_ENTRIES2 =
		    "DROP TABLE IF EXISTS " + "SINAVLAR";
}
