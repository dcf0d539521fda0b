/*
 * Reads and writes an SQLite database file through SQLiteOpenHelper. Because onCreate and
 * onUpgrade are empty, every table used here must already be in the file, apart from tbl_reg,
 * which checkRegTables creates. Most settings tables hold a single row with _id 1. Their save
 * methods count the rows, delete _id 1 when the count is not zero, and insert a fresh row. Their
 * getters select one column of the matching row and return null, 0 or an empty string when it is
 * missing. The tbl_dataLog tables instead grow, through find-or-insert methods that match every
 * field and read the first column of the found or newly inserted row back as its id.
 */
package com.ValvaTor.moetappv3.o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * getWritableDatabase hands back the helper's cached connection while it is open. So the close at
 * the end of each method ends that connection, and the next call opens the file again.
 */
public class DbHelper extends SQLiteOpenHelper {

	/**
	 * The helper opens this file in the app's database directory. If the file is absent it creates
	 * an empty one and calls the empty onCreate, so the first query against a table then fails
	 * with a missing-table error.
	 */
	private static final String DB_NAME = "MOET_db.db";
	/**
	 * Raising this number would make the helper call onUpgrade, which is empty, so only the stored
	 * version would change and no table would be altered.
	 */
	private static final int DB_VERSION = 1;
	private static final String TABLE_VARIETY = "tbl_variety";
	Context context;

	public DbHelper(Context context) {
		// The superclass constructor only records the name and version; the file is opened lazily
		// on the first getWritableDatabase or getReadableDatabase call.
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	/**
	 * After a successful open the helper has already set the file's stored version to DB_VERSION,
	 * so this normally returns 1.
	 */
	public Integer getVer() {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.getVersion();
	}

	/**
	 * Reads the Complete column of tbl_moetResult, which is the same column getComp reads. It
	 * returns null when no row has this _id, and "0" after resetFields has run.
	 */
	public String checkMOET(String id) {
		String q = "SELECT Complete FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		String complete = null;
		if (c.moveToFirst()) {
			complete = c.getString(0);
		}
		db.close();
		return complete;
	}

	/**
	 * Reads the same column as getNextVarCode. resetFields stores '0' there, so the method returns
	 * "0" rather than null after a reset.
	 */
	public String checkFarmDb(String id) {
		String q = "SELECT futureVarietyCode FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		String varietyCode = null;
		if (c.moveToFirst()) {
			varietyCode = c.getString(0);
		}
		db.close();
		return varietyCode;
	}

	/**
	 * resetFields inserts an unquoted 0 for name, and getString renders it as the text "0", so
	 * callers see "0" and not null after a reset.
	 */
	public String checkUserDb(String id) {
		String q = "SELECT name FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		String name = null;
		if (c.moveToFirst()) {
			name = c.getString(0);
		}
		db.close();
		return name;
	}

	/**
	 * No tables are built here; the schema has to come with the database file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Nothing is migrated when DB_VERSION changes.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// Reset all fields
	public void resetFields() {
		// Each table gets its _id 1 row deleted and then reinserted with placeholder zeros. Tables
		// that are not listed here keep their contents, including strawInc, farmSize, messageStat,
		// tbl_appStatus, tbl_reg and the tbl_dataLog tables.
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM tbl_userData WHERE _id = 1");
		// Only the five listed columns are set; Lat, Long, date, Time_H, Time_M and cpNum take
		// whatever default the table defines.
		db.execSQL("INSERT INTO tbl_userData (_id, name, brgy, municipality, province) VALUES ( 1, 0, 0, 0, 0)");

		db.execSQL("DELETE FROM tbl_farmData WHERE _id = 1");
		db.execSQL("INSERT INTO tbl_farmData (_id, fullName, futureVarietyCode, previusVarietyCode, prevYld, weight, plantMonth, cropEstablishment) VALUES ('1', '0', '0', '0', '0', '0', '0', '0')");

		db.execSQL("DELETE FROM tbl_Fertilizer WHERE _id = 1");
		// Unlike the others, this column list puts _id tenth, matching the order saveFertilizer
		// uses, so the '1' in tenth place is the _id value.
		db.execSQL("INSERT INTO tbl_Fertilizer (Urea_price, Zinc_price, Complete_price, Copper_price, AmmoPhos_price, AmmoPhos1846_price, AmmoSul_price, Muriate_price, SoloPhos_price, _id, SoloPhos, Muriate, AmmoSul, AmmoPhos, Copper, Complete, Zinc, Urea) VALUES ('0', '0', '0', '0', '0', '0', '0', '0', '0', '1', '0', '0', '0', '0', '0', '0', '0', '0')");

		db.execSQL("DELETE FROM tbl_moetResult WHERE _id = 1");
		db.execSQL("INSERT INTO tbl_moetResult (_id, S, Complete, N, P, K, Zn, Cu) VALUES ( 1, '0', '0', '0', '0', '0', '0', '0')");

		db.execSQL("DELETE FROM rec1Stat WHERE _id = 1");
		db.execSQL("INSERT INTO rec1Stat (_id, stat) VALUES ( 1, '0')");

		db.execSQL("DELETE FROM rec2Stat WHERE _id = 1");
		db.execSQL("INSERT INTO rec2Stat (_id, stat) VALUES ( 1, '0')");

		db.execSQL("DELETE FROM legendStat WHERE _id = 1");
		db.execSQL("INSERT INTO legendStat (_id, stat) VALUES ( 1, '0')");

		db.execSQL("DELETE FROM inputModetbl WHERE _id = 1");
		db.execSQL("INSERT INTO inputModetbl (_id, mode) VALUES ( 1, '0')");

		// Every farmImg row is removed, not only _id 1, so getImgStat returns "0" and getBitmap
		// returns null until a new photo is saved.
		db.execSQL("DELETE FROM farmImg");

		db.close();
	}

	// save UserData
	public void saveUserData(String name, String brgy, String muncipality, String province, String lat, String longi, String date, String hr, String min, String num) {
		// Applies the single-row replace pattern to tbl_userData. An empty table gets a plain
		// insert, and otherwise the _id 1 row is deleted first so that the insert with _id 1 does
		// not collide with it.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_userData";
		c = db.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
		}
		// COUNT(*) always yields exactly one row, so reading column 0 after moveToFirst gives the
		// row count, which is 0 for an empty table.
		int count = c.getInt(0);

		String insert = "INSERT INTO tbl_userData (_id, name, brgy, municipality, province, Lat, Long, date, Time_H, Time_M, cpNum) VALUES ( 1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// String.valueOf turns a null argument into the four-character text "null", so a missing
		// value is stored as that text rather than as SQL NULL.
		Object[] args = { String.valueOf(name), String.valueOf(brgy), String.valueOf(muncipality),
				String.valueOf(province), String.valueOf(lat), String.valueOf(longi), String.valueOf(date),
				String.valueOf(hr), String.valueOf(min), String.valueOf(num) };

		if (count == 0) {
			db.execSQL(insert, args);
			db.close();
		} else {
			db.execSQL("DELETE FROM tbl_userData WHERE _id = 1");
			db.execSQL(insert, args);
			db.close();
		}

	}

	/**
	 * strawInc rows carry no _id here, so the whole table is emptied before the insert. That keeps
	 * at most one row, which getstrawInc then looks up by rowid.
	 */
	public void saveStrawIncData(String val) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM strawInc";
		c = db.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
		}
		int count = c.getInt(0);

		if (count == 0) {
			// The value is bound as a parameter, so quotes inside it are stored as typed.
			db.execSQL("INSERT INTO strawInc (val) VALUES (?)", new Object[] { String.valueOf(val) });
			db.close();
		} else {
			db.execSQL("DELETE FROM strawInc");
			db.execSQL("INSERT INTO strawInc (val) VALUES (?)", new Object[] { String.valueOf(val) });
			db.close();
		}

	}

	// save farm data
	public void saveFarmData(String fullName, String nVariety, String pVariety, String prevYld, String weightS, String plantSel, String cropEst, String hybrid) {
		// Both numbers are parsed before the database is opened, so a non-numeric or null string
		// throws NumberFormatException and nothing is written. Parsing also normalises the text:
		// "5" is stored as "5.0" and "4.50" as "4.5".
		Float prevYld_num = Float.parseFloat(prevYld);
		Float weight = Float.parseFloat(weightS);

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_farmData";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		// Unlike resetFields, this insert also fills the hybrid column that getHybrid reads.
		String insert = "INSERT INTO tbl_farmData (_id, fullName, futureVarietyCode, previusVarietyCode, prevYld, weight, plantMonth, cropEstablishment, hybrid) VALUES ('1', ?, ?, ?, ?, ?, ?, ?, ?)";
		Object[] args = { String.valueOf(fullName), String.valueOf(nVariety), String.valueOf(pVariety),
				String.valueOf(prevYld_num), String.valueOf(weight), String.valueOf(plantSel),
				String.valueOf(cropEst), String.valueOf(hybrid) };

		if (count == 0) {
			db.execSQL(insert, args);
		} else {
			// update

			db.execSQL("DELETE FROM tbl_farmData WHERE _id = 1");
			db.execSQL(insert, args);
		}

		// farmsize column
		Cursor cc;
		// Every call sets the farmSize row back to size '1'. saveFarmSize therefore has to run
		// after saveFarmData, or its area is overwritten with 1.
		String count_query = "SELECT COUNT(*) FROM farmSize";
		cc = db.rawQuery(count_query, null);
		cc.moveToFirst();

		int ccount = cc.getInt(0);
		if (ccount == 0) {
			db.execSQL("INSERT INTO farmSize (_id, size) VALUES ('1', '1')");
			db.close();

		} else {
			db.execSQL("DELETE FROM farmSize WHERE _id = 1");
			db.execSQL("INSERT INTO farmSize (_id, size) VALUES ('1', '1')");
			db.close();

		}

	}

	public void saveFarmPhoto(Bitmap bMap, String lat, String longi, String date, String hh, String mn, String ampm) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the bytes. The whole
		// encoded image is kept in memory and stored as one blob.
		bMap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

		byte[] byteArray = outputStream.toByteArray();

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM farmImg";
		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		// Both branches write the same eight values under _id 1. The non-empty branch deletes that
		// row first, so a second photo replaces the first instead of failing on the duplicate _id.
		if (count == 0) {
			try {

				ContentValues cv = new ContentValues();
				cv.put("_id", 1);
				cv.put("img", byteArray);
				cv.put("Lat", lat);
				cv.put("Long", longi);
				cv.put("date", date);
				cv.put("Time_H", hh);
				cv.put("Time_M", mn);
				cv.put("am_pm", ampm);
				// SQLiteDatabase.insert reports a failed insert by returning -1 rather than
				// throwing, and that return value is not checked here.
				db.insert("farmImg", null, cv);
			} catch (SQLiteException exe) {
				// a failed insert is ignored
			}

		} else {
			// update: the row is replaced with the new image and its location, date and time
			db.execSQL("DELETE FROM farmImg WHERE _id = 1");
			try {
				ContentValues cv = new ContentValues();
				cv.put("_id", 1);
				cv.put("img", byteArray);
				cv.put("Lat", lat);
				cv.put("Long", longi);
				cv.put("date", date);
				cv.put("Time_H", hh);
				cv.put("Time_M", mn);
				cv.put("am_pm", ampm);
				db.insert("farmImg", null, cv);
			} catch (SQLiteException exe) {
				// a failed insert is ignored
			}
		}
		db.close();
	}

	/**
	 * The result is "1" whenever farmImg has at least one row and "0" when it is empty. The column
	 * value read in the first check is always overwritten by the second check.
	 */
	public String getImgStat() {

		String query = "SELECT * FROM farmImg";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(query, null);

		c.moveToFirst();

		String stat = "0";

		if (c.moveToFirst()) {
			stat = c.getString(2);
		}

		if (c.moveToFirst()) {
			stat = "1";
		}

		return stat;
	}

	/**
	 * Like the five getters after it, this reads one column of the farmImg row with the given _id
	 * and returns null when no such row exists. These values are the ones stored with the photo,
	 * separate from the Lat and Long in tbl_userData.
	 */
	public String getImgLat(String id) {
		String q = "SELECT Lat FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getImgLong(String id) {
		String q = "SELECT Long FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getImgDate(String id) {
		String q = "SELECT date FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getImgHour(String id) {
		String q = "SELECT Time_H FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getImgMin(String id) {
		String q = "SELECT Time_M FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getImgAmPm(String id) {
		String q = "SELECT am_pm FROM farmImg WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	/**
	 * Decodes the stored image of the farmImg row whose _id equals num. It returns null when no
	 * row matches, when the bytes cannot be decoded, or when an SQLiteException occurs.
	 */
	public Bitmap getBitmap(int num) {
		Bitmap bitmap = null;
		SQLiteDatabase db = this.getReadableDatabase();

		try {
			// num is an int, so concatenating it can only produce a number; for example 1 gives
			// "... WHERE _id = 1".
			String selectQuery = "SELECT * FROM farmImg WHERE _id = " + num + "";

			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.getCount() > 0) {
				// If several rows shared the id, each would be decoded in turn and the last one
				// returned.
				while (cursor.moveToNext()) {
					byte[] outImage = cursor.getBlob(cursor.getColumnIndex("img"));
					// BitmapFactory.decodeByteArray returns null rather than throwing when the
					// blob is not a readable image.
					bitmap = BitmapFactory.decodeByteArray(outImage, 0, outImage.length);

				}
			}
			cursor.close();
		} catch (SQLiteException se) {
			se.printStackTrace();
		}
		db.close();
		return bitmap;
	}

	// Province
	public List<String> getAllProvince() {
		// Returns every Province value in the order SQLite yields them, since there is no ORDER
		// BY, and returns an empty list when province_tbl is empty.
		List<String> labels = new ArrayList<String>();

		SQLiteDatabase db = this.getReadableDatabase();

		String q = "SELECT Province FROM province_tbl";
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();

		// The do-while is entered only after moveToFirst succeeds, so the first row is read before
		// any moveToNext.
		if (c.moveToFirst()) {
			do {
				labels.add(c.getString(0));
			} while (c.moveToNext());
		}

		c.close();
		db.close();

		return labels;
	}

	/**
	 * Maps the province name to its code first, then lists the municipalities carrying that code.
	 * An unknown name gives the code "", which would only match rows whose provCode is the empty
	 * string.
	 */
	public List<String> getMunList(String prov) {
		List<String> labels = new ArrayList<String>();

		String q = "SELECT Municipality FROM municipality_tbl WHERE provCode = ?";
		// getProvCode opens and closes its own connection, so it is called before this method
		// opens the database for its own query.
		String[] args = { String.valueOf(getProvCode(prov)) };

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(q, args);

		c.moveToFirst();

		if (c.moveToFirst()) {
			do {
				labels.add(c.getString(0));
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return labels;
	}

	/**
	 * Walks all matching rows and keeps the code of the last one, so duplicate province names
	 * resolve to whichever row SQLite returns last. No match leaves "".
	 */
	public String getProvCode(String prov_name) {
		String provCode = "";

		String query = "SELECT provCode FROM province_tbl WHERE Province=?";
		SQLiteDatabase myDataBase = this.getReadableDatabase();
		Cursor c = myDataBase.rawQuery(query, new String[] { String.valueOf(prov_name) });
		c.moveToFirst();

		if (c.moveToFirst()) {
			do {
				provCode = c.getString(0);
			} while (c.moveToNext());
		}

		c.close();
		myDataBase.close();
		return provCode;
	}

	/**
	 * The area is written into the SQL text through Double.toString. 2.5 becomes '2.5', while
	 * values below 0.001 switch to scientific form, so 0.0005 is stored as '5.0E-4'.
	 */
	public void saveFarmSize(double area) {
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT COUNT(*) FROM farmSize";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {

			db.execSQL("INSERT INTO farmSize (_id, size) VALUES ('1', '" + area + "')");
			db.close();

		} else {
			// update
			db.execSQL("DELETE FROM farmSize WHERE _id = 1");
			db.execSQL("INSERT INTO farmSize (_id, size) VALUES ('1', '" + area + "')");
			db.close();
		}
	}

	/**
	 * The parameter order does not follow the column names. The nine _p values fill the price
	 * columns from Urea_price to SoloPhos_price, _id is the literal 1, and the ten _n values fill
	 * the quantity columns from SoloPhos to Urea. For example, u_p = 850 is stored as '850' in
	 * Urea_price, and u_n lands in the last column.
	 */
	public void saveFertilizer(int u_p, int zn_p, int fc_p, int cu_p, int aP_p, int aP1846_p, int aS_p, int m_p, int sPh_p, int sPh_n, int m_n, int aS_n, int aP_n, int aP1846_n, int cu_n, int fc_n, int zn_n, int u_n) {
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_Fertilizer";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {

			db.execSQL("INSERT INTO tbl_Fertilizer (Urea_price, Zinc_price, Complete_price, Copper_price, AmmoPhos_price, AmmoPhos1846_price, AmmoSul_price, Muriate_price, SoloPhos_price, _id, SoloPhos, Muriate, AmmoSul, AmmoPhos, AmmoPhos1846, Copper, Complete, Zinc, Urea) VALUES ('" + u_p + "', '" + zn_p + "', '" + fc_p + "', '" + cu_p + "', '" + aP_p + "', '" + aP1846_p + "', '" + aS_p + "', '" + m_p + "', '" + sPh_p + "', 1, '" + sPh_n + "', '" + m_n + "', '" + aS_n + "', '" + aP_n + "', '" + aP1846_n + "', '" + cu_n + "', '" + fc_n + "', '" + zn_n + "', '" + u_n + "')");
			db.close();

		} else {
			// update
			db.execSQL("DELETE FROM tbl_Fertilizer WHERE _id = 1");

			db.execSQL("INSERT INTO tbl_Fertilizer (Urea_price, Zinc_price, Complete_price, Copper_price, AmmoPhos_price, AmmoPhos1846_price, AmmoSul_price, Muriate_price, SoloPhos_price, _id, SoloPhos, Muriate, AmmoSul, AmmoPhos, AmmoPhos1846, Copper, Complete, Zinc, Urea) VALUES ('" + u_p + "', '" + zn_p + "', '" + fc_p + "', '" + cu_p + "', '" + aP_p + "', '" + aP1846_p + "', '" + aS_p + "', '" + m_p + "', '" + sPh_p + "',  1 , '" + sPh_n + "', '" + m_n + "', '" + aS_n + "', '" + aP_n + "', '" + aP1846_n + "', '" + cu_n + "', '" + fc_n + "', '" + zn_n + "', '" + u_n + "')");

			db.close();
		}

	}

	// moetResult
	public void moetResult(double comp, double n, double p, double k, double zn, double cu, double s) {
		// Stores one result row with _id 1, replacing any earlier one. Each double is written as
		// quoted text, so comp = 40.0 becomes '40.0' and is later read back as "40.0" by getComp
		// or checkMOET.
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_moetResult";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {
			// The column list starts with S, so s comes first in VALUES even though it is the last
			// parameter.
			db.execSQL("INSERT INTO tbl_moetResult (_id, S, Complete, N, P, K, Zn, Cu) VALUES ( 1, '" + s + "', '" + comp + "', '" + n + "', '" + p + "', '" + k + "', '" + zn + "', '" + cu + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM tbl_moetResult WHERE _id = 1");
			db.execSQL("INSERT INTO tbl_moetResult (_id, S, Complete, N, P, K, Zn, Cu) VALUES ( 1, '" + s + "', '" + comp + "', '" + n + "', '" + p + "', '" + k + "', '" + zn + "', '" + cu + "')");
			db.close();
		}
	}

	/**
	 * This String overload returns null when the row is missing. The int overload further down
	 * returns 0 in that case instead.
	 */
	public String getAgreementStat(String i) {
		String q = "SELECT agreementStat FROM tbl_appStatus WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(i) });
		c.moveToFirst();
		String agreementStat = null;
		if (c.moveToFirst()) {
			agreementStat = c.getString(0);
		}
		db.close();

		return agreementStat;
	}

	/**
	 * The value read for row i does not affect what is written: the _id 1 row is always replaced
	 * with agreementStat 1, whatever i is.
	 */
	public void saveAgStat(String i) {
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT agreementStat FROM tbl_appStatus WHERE _id = ?";
		c = db.rawQuery(query, new String[] { String.valueOf(i) });
		c.moveToFirst();
		String mess = "";
		if (c.moveToFirst()) {
			mess = c.getString(0);
		}

		db.execSQL("DELETE FROM tbl_appStatus WHERE _id = 1");
		db.execSQL("INSERT INTO tbl_appStatus (_id, agreementStat) VALUES ( 1, 1)");
		db.close();
	}

	/**
	 * Each call appends a new row with no duplicate check. getFailedSMS and deleteFailedSMS later
	 * address these rows by their SQLite rowid.
	 */
	public void failedSMS(String sms, String stat) {
		SQLiteDatabase db = this.getWritableDatabase();

		db.execSQL("INSERT INTO tbl_failedSMS (SMS, status) VALUES ( ?, ?)",
				new Object[] { String.valueOf(sms), String.valueOf(stat) });
	}

	/**
	 * The list starts with the placeholder "Select Variety", so the variety ids follow from index
	 * 1 onward. Ids A and B give ["Select Variety", "A", "B"], which means a spinner position maps
	 * straight to a list index.
	 */
	public List<String> getAllNames() {
		List<String> labels = new ArrayList<String>();
		labels.add("Select Variety");

		SQLiteDatabase db = this.getReadableDatabase();

		String q = "SELECT _id FROM tbl_variety";

		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		if (c.moveToFirst()) {
			do {
				labels.add(c.getString(0));
			} while (c.moveToNext());
		}

		c.close();
		db.close();

		return labels;
	}

	/**
	 * Returns every name in varAutoComp with no ordering or de-duplication, and an empty list when
	 * the table has no rows.
	 */
	public List<String> getAllVarietyTags() {
		List<String> labels = new ArrayList<String>();

		SQLiteDatabase db = this.getReadableDatabase();

		String q = "SELECT name FROM varAutoComp";
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();

		if (c.moveToFirst()) {
			do {
				labels.add(c.getString(0));
			} while (c.moveToNext());
		}

		c.close();
		db.close();

		return labels;
	}

	/**
	 * Requires the varTag table, whose presence checkVarTag reports. It returns the id of the
	 * first row whose tag contains the argument, or null when none does.
	 */
	public String findVarietyID(String tag) {
		String q = "SELECT id FROM varTag WHERE tag LIKE ?";
		SQLiteDatabase db = this.getWritableDatabase();
		// The tag is wrapped in % wildcards, so "12" matches "A12B". Any % or _ inside the tag
		// acts as a wildcard too, and SQLite's LIKE ignores ASCII case.
		Cursor c = db.rawQuery(q, new String[] { "%" + tag + "%" });
		c.moveToFirst();
		String id = null;
		if (c.moveToFirst()) {
			id = c.getString(0);
		}
		db.close();

		return id;
	}

	/**
	 * This and the following tbl_variety getters share one shape: they select a single column of
	 * the row whose _id matches and return it as text, or null when there is no such row.
	 */
	public String getVarietyName(String id) {
		String q = "SELECT variety_name FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getVarTag(String id) {
		String q = "SELECT tag FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getVarID(String id) {
		String q = "SELECT idNo FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAverageYield(String id) {
		String q = "SELECT avg_yld FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getMaxYield(String id) {
		String q = "SELECT max_yld FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getMaturity(String id) {
		String q = "SELECT maturity FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	/**
	 * The value is returned as stored text; any parsing into numbers happens in the caller.
	 */
	public String getLinearFn1(String id) {
		String q = "SELECT linear_fn1 FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getLinearFn2(String id) {
		String q = "SELECT linear_fn2 FROM tbl_variety WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;

	}

	/**
	 * Reads the same column as checkUserDb and returns the same result for the same id.
	 */
	public String getName(String id) {
		String q = "SELECT name FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	// getUserData
	public String getBrgy(String id) {
		// Like the getters around it, this reads one tbl_userData column by _id. Only row 1 is
		// written by saveUserData and resetFields, so other ids give null.
		String q = "SELECT brgy FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getMun(String id) {
		String q = "SELECT municipality FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getProv(String id) {
		String q = "SELECT province FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getFarmerNum(String id) {
		String q = "SELECT cpNum FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getLat(String id) {
		// This is the location saved with the user data, not the one saved with the farm photo in
		// farmImg.
		String q = "SELECT Lat FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getLong(String id) {
		String q = "SELECT Long FROM tbl_userData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	// getFarmData
	public String getNextVarCode(String id) {
		// Reads the same column as checkFarmDb.
		String q = "SELECT futureVarietyCode FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	/**
	 * Takes no id and always reads row 1. resetFields leaves hybrid out of its insert, so after a
	 * reset this returns whatever default the table gives that column.
	 */
	public String getHybrid() {
		SQLiteDatabase db = this.getWritableDatabase();

		String q = "SELECT hybrid FROM tbl_farmData WHERE _id = '1'";

		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getPrevVarCode(String id) {
		String q = "SELECT previusVarietyCode FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getPrevYld(String id) {
		String q = "SELECT prevYld FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getWeight(String id) {
		String q = "SELECT weight FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getstrawInc(String id) {
		// Looks the row up by SQLite's built-in rowid, because saveStrawIncData inserts without an
		// _id.
		String q = "SELECT val FROM strawInc WHERE "
				+ "rowid" + " = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getPlantMonth(String id) {
		String q = "SELECT plantMonth FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getFarmSize(String id) {
		// Returns "1" right after saveFarmData and keeps that until saveFarmSize writes the real
		// area.
		String q = "SELECT size FROM farmSize WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getCropEstablishment(String id) {
		String q = "SELECT cropEstablishment FROM tbl_farmData WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	// getFertilizer data
	public String getSoloPhosPrice(String id) {
		// This and the following tbl_Fertilizer getters read one column of the row saveFertilizer
		// writes under _id 1, returning its text form (for example "850") or null when the row is
		// missing.
		String q = "SELECT SoloPhos_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getMuriatePrice(String id) {
		String q = "SELECT Muriate_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoSulPrice(String id) {
		String q = "SELECT AmmoSul_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoPhosPrice(String id) {
		String q = "SELECT AmmoPhos_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoPhos1846Price(String id) {
		String q = "SELECT AmmoPhos1846_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getCopperPrice(String id) {
		String q = "SELECT Copper_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getCompletePrice(String id) {
		String q = "SELECT Complete_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getZincPrice(String id) {
		String q = "SELECT Zinc_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getUreaPrice(String id) {
		String q = "SELECT Urea_price FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getSoloPhos(String id) {
		// From here on the getters read the quantity columns, the _n values of saveFertilizer,
		// rather than the _price columns.
		String q = "SELECT SoloPhos FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getMuriate(String id) {
		String q = "SELECT Muriate FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoSul(String id) {
		String q = "SELECT AmmoSul FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoPhos(String id) {
		String q = "SELECT AmmoPhos FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getAmmoPhos1846(String id) {
		String q = "SELECT AmmoPhos1846 FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getCopper(String id) {
		String q = "SELECT Copper FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getComplete(String id) {
		String q = "SELECT Complete FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getZinc(String id) {
		String q = "SELECT Zinc FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getUrea(String id) {
		String q = "SELECT Urea FROM tbl_Fertilizer WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	// getMoet result
	public String getComp(String id) {
		// This and the following tbl_moetResult getters return the values moetResult stored, such
		// as "40.0", or null when there is no row with that id.
		String q = "SELECT Complete FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getN(String id) {
		String q = "SELECT N FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getP(String id) {
		String q = "SELECT P FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getK(String id) {
		String q = "SELECT K FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getZn(String id) {
		String q = "SELECT Zn FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getCu(String id) {
		String q = "SELECT Cu FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getS(String id) {
		String q = "SELECT S FROM tbl_moetResult WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(id) });
		c.moveToFirst();
		String f = null;
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	// management level
	public double getREN(String targetHI) {
		// The argument is used only as the _id of tbl_managementLevel. When no row matches, the
		// result is 0, and getDouble converts a stored text number such as '0.5' to 0.5.
		String q = "SELECT REN FROM tbl_managementLevel WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(targetHI) });
		c.moveToFirst();
		double f = 0;
		if (c.moveToFirst()) {
			f = c.getDouble(0);
		}
		db.close();

		return f;
	}

	public double getREP(String targetHI) {
		String q = "SELECT REP FROM tbl_managementLevel WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(targetHI) });
		c.moveToFirst();
		double f = 0;
		if (c.moveToFirst()) {
			f = c.getDouble(0);
		}
		db.close();

		return f;
	}

	public double getREK(String targetHI) {
		String q = "SELECT REK FROM tbl_managementLevel WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(targetHI) });
		c.moveToFirst();
		double f = 0;
		if (c.moveToFirst()) {
			f = c.getDouble(0);
		}
		db.close();

		return f;
	}

	public double getRES(String targetHI) {
		String q = "SELECT RES FROM tbl_managementLevel WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(targetHI) });
		c.moveToFirst();
		double f = 0;
		if (c.moveToFirst()) {
			f = c.getDouble(0);
		}
		db.close();

		return f;
	}

	public double getNUE(String targetHI) {
		String q = "SELECT NUE FROM tbl_managementLevel WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(targetHI) });
		c.moveToFirst();
		double f = 0;
		if (c.moveToFirst()) {
			f = c.getDouble(0);
		}
		db.close();

		return f;
	}

	// getagreementStat
	public int getAgreementStat(int id) {

		// The int is quoted into the SQL, so 1 becomes '1'. The method returns 0, not null, when
		// no row exists.
		String q = "SELECT agreementStat FROM tbl_appStatus WHERE _id = '" + id + "'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		int f = 0;
		if (c.moveToFirst()) {
			f = c.getInt(0);
		}
		db.close();

		return f;
	}

	// the stored agreement status is always 1, whatever is passed
	public void saveAppStat(int stat) {
		// Only whether tbl_appStatus is empty decides between a plain insert and a
		// delete-then-insert of row 1.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_appStatus";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {
			db.execSQL("INSERT INTO tbl_appStatus (_id, agreementStat) VALUES ( 1, '1')");
			db.close();
		} else {
			db.execSQL("DELETE FROM tbl_appStatus WHERE _id = 1");
			db.execSQL("INSERT INTO tbl_appStatus (_id, agreementStat) VALUES ( 1, '1')");
			db.close();
		}

	}

	public int getMessageStat(String i) {
		// Returns 0 when no row matches, the same value a stored 0 gives, so callers cannot tell
		// the two apart.
		String q = "SELECT stat FROM messageStat WHERE _id = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(i) });
		c.moveToFirst();
		int messageStat = 0;
		if (c.moveToFirst()) {
			messageStat = c.getInt(0);
		}
		db.close();

		return messageStat;
	}

	// save recommendation message
	public void saveMessage(int stat) {
		// The int is written as quoted text, so 3 is stored as '3'. getMessageStat's getInt turns
		// it back into 3.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM messageStat";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {
			db.execSQL("INSERT INTO messageStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM messageStat WHERE _id = 1");
			db.execSQL("INSERT INTO messageStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		}
		db.close();

	}

	// saveRecStat
	public void saveRec1Stat(int stat) {
		// Uses the same single-row replace as saveMessage. getRec1Stat reads the value back as
		// text, so 2 comes back as "2".
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM rec1Stat";
		c = db.rawQuery(query, null);
		c.moveToFirst();
		int count = c.getInt(0);
		if (count == 0) {
			db.execSQL("INSERT INTO rec1Stat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM rec1Stat WHERE _id = 1");
			db.execSQL("INSERT INTO rec1Stat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		}
		db.close();

	}

	/**
	 * Same pattern as saveRec1Stat, applied to rec2Stat.
	 */
	public void saveRec2Stat(int stat) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM rec2Stat";
		c = db.rawQuery(query, null);
		c.moveToFirst();
		int count = c.getInt(0);
		if (count == 0) {
			db.execSQL("INSERT INTO rec2Stat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM rec2Stat WHERE _id = 1");
			db.execSQL("INSERT INTO rec2Stat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		}
		db.close();

	}

	/**
	 * Same pattern as saveRec1Stat, applied to legendStat.
	 */
	public void saveLegendStat(int stat) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM legendStat";
		c = db.rawQuery(query, null);
		c.moveToFirst();
		int count = c.getInt(0);
		if (count == 0) {
			db.execSQL("INSERT INTO legendStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM legendStat WHERE _id = 1");
			db.execSQL("INSERT INTO legendStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		}
		db.close();

	}

	/**
	 * Unlike the stat savers, this binds the mode as a parameter, so any text, quotes included, is
	 * stored unchanged. A null mode becomes "null".
	 */
	public void saveInputVal(String mode) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM inputModetbl";
		c = db.rawQuery(query, null);
		c.moveToFirst();
		int count = c.getInt(0);
		if (count == 0) {
			db.execSQL("INSERT INTO inputModetbl (_id, mode) VALUES"
					+ " ( 1, ?)", new Object[] { String.valueOf(mode) });
			db.close();
		} else {
			db.execSQL("DELETE FROM inputModetbl WHERE _id = 1");
			db.execSQL("INSERT INTO inputModetbl (_id, mode)"
					+ " VALUES ( 1, ?)", new Object[] { String.valueOf(mode) });
			db.close();
		}
		db.close();
	}

	// SYNCING

	// farmerProf
	public Integer saveFarmerProfile(String name, String brgy, String mun, String prov, String num) {
		// Returns the id of an existing identical profile when there is one. Only when the lookup
		// gives 0 is a row inserted, and its id is then read back with the same lookup. The lookup
		// closes the database, so it is opened after it.
		int mFarmerID = getfarmerID(name, brgy, mun, prov, num);
		SQLiteDatabase db = this.getWritableDatabase();

		String q = "INSERT INTO tbl_dataLog_farmer_profile (name, brgy, mun, prov, num) "
				+ "VALUES (?, ?, ?, ?, ?)";
		Object[] args = { String.valueOf(name), String.valueOf(brgy), String.valueOf(mun), String.valueOf(prov),
				String.valueOf(num) };

		// The insert runs only when no identical profile was found. If the reread after it still
		// finds nothing, 0 is returned.
		if (mFarmerID == 0) {
			db.execSQL(q, args);
			mFarmerID = getfarmerID(name, brgy, mun, prov, num);
		}

		db.close();

		return mFarmerID;
	}

	/**
	 * Every field has to match exactly. The first column of the first matching row is returned as
	 * the id, so the table's id column must come first, and 0 doubles as "not found".
	 */
	public Integer getfarmerID(String name, String brgy, String mun, String prov, String num) {
		SQLiteDatabase db = this.getWritableDatabase();
		int mFarmerID = 0;

		String q = "SELECT * FROM tbl_dataLog_farmer_profile WHERE "
				+ "name = ? AND " +
				"brgy = ? AND " +
				"mun = ? AND " +
				"prov = ? AND " +
				"num = ?";

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(name), String.valueOf(brgy),
				String.valueOf(mun), String.valueOf(prov), String.valueOf(num) });

		if (c.moveToFirst()) {
			mFarmerID = c.getInt(0);
		}
		db.close();

		return mFarmerID;
	}

	// farmProf
	public Integer saveFarmProfile(int farmerid, String lat, String longi, int nextVar, int prevVar,
			int prevYld, int weight, int straw, int season, String est, String timetag) {
		// Same find-or-insert as saveFarmerProfile, over eleven fields. The int arguments are
		// stored as decimal text, so prevYld 5 becomes "5", and timetag takes part in the match.
		int mFarmID = getfarmID(farmerid, lat, longi, nextVar, prevVar, prevYld, weight, straw, season,
				est, timetag);
		SQLiteDatabase db = this.getWritableDatabase();

		String q = "INSERT INTO tbl_dataLog_farm_profile (farmerid, lat, long, nextVar, prevVar, yld, weight, straw, season, est, timeTag) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		Object[] args = { String.valueOf(farmerid), String.valueOf(lat), String.valueOf(longi),
				String.valueOf(nextVar), String.valueOf(prevVar), String.valueOf(prevYld), String.valueOf(weight),
				String.valueOf(straw), String.valueOf(season), String.valueOf(est), String.valueOf(timetag) };

		if (mFarmID == 0) {
			db.execSQL(q, args);
			mFarmID = getfarmID(farmerid, lat, longi, nextVar, prevVar, prevYld, weight, straw, season,
					est, timetag);
		}

		db.close();

		return mFarmID;
	}

	public Integer getfarmID(int farmerid, String lat, String longi, int nextVar, int prevVar,
			int prevYld, int weight, int straw, int season, String est, String timetag) {
		// The id is read from column 0 of SELECT *, so it relies on the table's first column being
		// its key. It returns 0 when nothing matches.
		SQLiteDatabase db = this.getWritableDatabase();
		int mFarmID = 0;

		String q = "SELECT * FROM tbl_dataLog_farm_profile WHERE "
				+ "farmerid = ? AND " +
				"lat = ? AND " +
				"long = ? AND " +
				"nextVar = ? AND " +
				"prevVar = ? AND " +
				"yld = ? AND " +
				"weight = ? AND " +
				"straw = ? AND " +
				"season = ? AND " +
				"est = ? AND " +
				"timeTag = ?";

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(farmerid), String.valueOf(lat),
				String.valueOf(longi), String.valueOf(nextVar), String.valueOf(prevVar), String.valueOf(prevYld),
				String.valueOf(weight), String.valueOf(straw), String.valueOf(season), String.valueOf(est),
				String.valueOf(timetag) });

		if (c.moveToFirst()) {
			mFarmID = c.getInt(0);
		}
		db.close();

		return mFarmID;
	}

	// returns 1 when the variety id exists in tbl_variety, else 0
	public Integer checkInputVariety(String id) {
		SQLiteDatabase db = this.getWritableDatabase();
		int found = 0;
		// Only the existence of a row is tested; none of its columns are read.
		Cursor c = db.rawQuery("SELECT * FROM tbl_variety WHERE _id = ?", new String[] { String.valueOf(id) });
		if (c.moveToFirst()) {
			found = 1;
		}
		db.close();

		return found;
	}

	// INS
	public void saveINSandINS(int farmID, double insN, double insP,
			double insK, double insS, double nRate, double pRate, double kRate, double sRate) {
		// Both inserts run on every call with no lookup first, so repeating a call adds duplicate
		// rows. checkINS and checkRate are the variants that look for an existing row before
		// inserting.
		SQLiteDatabase db = this.getWritableDatabase();

		db.execSQL("INSERT INTO tbl_dataLog_ins" +
				" (farmid, " +
				"insN, " +
				"insP, " +
				"insK, " +
				"insS) " +
				"VALUES (?, ?, ?, ?, ?)", new Object[] { farmID, insN, insP, insK, insS });

		db.execSQL("INSERT INTO tbl_dataLog_rate" +
				" (farmid, " +
				"Nrate, " +
				"Prate, " +
				"Krate, " +
				"Srate) "
				+ "VALUES (?, ?, ?, ?, ?)", new Object[] { farmID, nRate, pRate, kRate, sRate });

		db.close();
	}

	/**
	 * Creates tbl_reg only when it does not already exist, so it can be called on every start.
	 * regUser and checkReg query tbl_reg and so need it to exist first.
	 */
	public void checkRegTables() {
		SQLiteDatabase db = this.getWritableDatabase();
		String q = "CREATE TABLE IF NOT EXISTS tbl_reg("
				+ "_id integer primary key, "
				+ "name text , "
				+ "brgy text, "
				+ "mun text, "
				+ "prov text, "
				+ "prof text, "
				+ "cp text"
				+ ")";
		db.execSQL(q);

		db.close();
	}

	/**
	 * Behaves exactly like saveMessage: row 1 of messageStat is replaced by the given stat.
	 */
	public void resetMessage(int stat) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String query = "SELECT COUNT(*) FROM messageStat";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {
			db.execSQL("INSERT INTO messageStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		} else {
			db.execSQL("DELETE FROM messageStat WHERE _id = 1");
			db.execSQL("INSERT INTO messageStat (_id, stat) VALUES ( 1, '" + stat + "')");
			db.close();
		}
		db.close();

	}

	/**
	 * Returns "" rather than null when the row is missing, unlike most String getters in this
	 * class.
	 */
	public String getRec1Stat(int i) {
		String q = "SELECT stat FROM rec1Stat WHERE _id = '" + i + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = "";
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getRec2Stat(int i) {
		// Same as getRec1Stat, reading rec2Stat.
		String q = "SELECT stat FROM rec2Stat WHERE _id = '" + i + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = "";
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getLegendStat(int i) {
		// Same as getRec1Stat, reading legendStat.
		String q = "SELECT stat FROM legendStat WHERE _id = '" + i + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = "";
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getInputVal() {
		// Always reads row 1 and gives "" when no mode has been saved.
		String q = "SELECT mode FROM inputModetbl WHERE _id = '1'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = "";
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public String getFailedSMS(int rowID) {
		// rowID is the SQLite rowid that failedSMS's insert received. It returns "" when that row
		// no longer exists.
		String q = "SELECT SMS FROM tbl_failedSMS WHERE rowid = '" + rowID + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(q, null);
		c.moveToFirst();
		String f = "";
		if (c.moveToFirst()) {
			f = c.getString(0);
		}
		db.close();

		return f;
	}

	public void deleteFailedSMS(int rowID) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes at most the one row with this rowid. Other rows keep their rowids, so the
		// remaining ones are not renumbered.
		db.execSQL("DELETE FROM tbl_failedSMS WHERE rowid = '" + rowID + "'");
		db.close();
	}

	/**
	 * Keeps one registration row with _id 1, replaced on each call. The arguments are bound as
	 * parameters, and null ones are stored as the text "null".
	 */
	public void regUser(String name, String brgy, String mun, String prov, String prof, String cp) {

		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_reg";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		String insert = "INSERT INTO tbl_reg (_id, name, brgy, mun, prov, prof, cp) VALUES ( 1, ?, ?, ?, ?, ?, ?)";
		Object[] args = { String.valueOf(name), String.valueOf(brgy), String.valueOf(mun), String.valueOf(prov),
				String.valueOf(prof), String.valueOf(cp) };

		if (count == 0) {
			db.execSQL(insert, args);
			db.close();
		} else {
			db.execSQL("DELETE FROM tbl_reg WHERE _id = 1");
			db.execSQL(insert, args);
			db.close();
		}

		db.close();
	}

	/**
	 * Returns 1 when tbl_reg holds any row and 0 when it is empty.
	 */
	public Integer checkReg() {

		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c;
		String query = "SELECT COUNT(*) FROM tbl_reg";

		c = db.rawQuery(query, null);

		c.moveToFirst();

		int count = c.getInt(0);

		if (count == 0) {
			db.close();
			return 0;
		} else {
			db.close();
			return 1;
		}
	}

	// adds the unit column to tbl_moetResult unless it is already the last column
	public void checkUnitColumn() {

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery("PRAGMA table_info('tbl_moetResult')", null);
		c.moveToFirst();

		String col_name = null;
		// The last row describes the table's last column. If tbl_moetResult does not exist the
		// cursor is empty, col_name stays null, and the check below needs that table to exist.
		if (c.moveToLast()) {
			col_name = c.getString(1);
		}

		if (!col_name.equals("unit")) {
			String q = "ALTER TABLE tbl_moetResult ADD COLUMN unit TEXT;";
			// rawQuery only prepares the statement; calling moveToFirst on the cursor is what
			// executes the ALTER TABLE.
			Cursor cAlt = db.rawQuery(q, null);
			cAlt.moveToFirst();
		}

		db.close();
	}

	public Integer checkVarTag() {
		int found = 0;
		// sqlite_master lists the schema's objects, so a returned row means a table named varTag
		// exists.
		String q = "SELECT name FROM sqlite_master WHERE type='table' AND name='varTag'";
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c = db.rawQuery(q, null);
		if (c.moveToFirst()) {
			found = 1;
		}

		db.close();

		return found;
	}

	// checkFarmer

	public Integer checkFarmer(String name, String brgy, String mun, String prov, String cp) {
		// Does the same find-or-insert as saveFarmerProfile but on a single open connection. The
		// same five strings are used for the lookup, the insert and the reread.
		SQLiteDatabase db = this.getWritableDatabase();
		int farmerID = 0;
		String query = "SELECT * FROM tbl_dataLog_farmer_profile WHERE "
				+ "name = ? AND " +
				"brgy = ? AND " +
				"mun = ? AND " +
				"prov = ? AND " +
				"num = ?";
		String[] args = { String.valueOf(name), String.valueOf(brgy), String.valueOf(mun), String.valueOf(prov),
				String.valueOf(cp) };

		Cursor c = db.rawQuery(query, args);

		if (c.moveToFirst()) {
			farmerID = c.getInt(0);
		} else {
			// save user
			db.execSQL("INSERT INTO tbl_dataLog_farmer_profile (name, brgy, mun, prov, num)"
					+ " VALUES ( ?, ?, ?, ?, ?)", args);

			// The reread finds the row just inserted. Its first column becomes the id, and it
			// stays 0 if even that lookup finds nothing.
			c = db.rawQuery(query, args);
			if (c.moveToFirst()) {
				farmerID = c.getInt(0);
			}
		}

		db.close();

		return farmerID;
	}

	// checkFarm

	public Integer checkFarm(int farmerID, String lat, String longi, String nextVar, String prevVar,
			String prevYld, String weight, String straw, String plantMonth, String season, String est) {
		// Matches on month, where getfarmID matches on timeTag, so the two methods can identify
		// different rows. SQLite column names ignore case, so farmerID here and farmerid there
		// name the same column.
		SQLiteDatabase db = this.getWritableDatabase();
		int farmID = 0;
		String query = "SELECT * FROM tbl_dataLog_farm_profile WHERE "
				+ "farmerID = ? AND " +
				"lat = ? AND " +
				"long = ? AND " +
				"nextVar = ? AND " +
				"prevVar = ? AND " +
				"yld = ? AND " +
				"weight = ? AND " +
				"straw = ? AND " +
				"month = ? AND " +
				"season = ? AND " +
				"est = ?";
		String[] args = { String.valueOf(farmerID), String.valueOf(lat), String.valueOf(longi),
				String.valueOf(nextVar), String.valueOf(prevVar), String.valueOf(prevYld), String.valueOf(weight),
				String.valueOf(straw), String.valueOf(plantMonth), String.valueOf(season), String.valueOf(est) };

		Cursor c = db.rawQuery(query, args);

		if (c.moveToFirst()) {
			farmID = c.getInt(0);
		} else {

			// The insert reuses the lookup arguments in the same order, so the column list must
			// stay aligned with the WHERE clause.
			db.execSQL("INSERT INTO tbl_dataLog_farm_profile (farmerID, lat, long, nextVar, prevVar, yld, weight, straw, month, season, est)"
					+ " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", args);

			c = db.rawQuery(query, args);
			if (c.moveToFirst()) {
				farmID = c.getInt(0);
			}
		}
		db.close();

		return farmID;
	}

	// checkINS

	public Integer checkINS(int farmID, double insN, double insP, double insK, double insS) {
		// The doubles are written into both the lookup and the insert through Double.toString, so
		// insN 12.5 appears as '12.5' in each. A repeat call with equal values therefore finds the
		// row it inserted earlier.
		SQLiteDatabase db = this.getWritableDatabase();
		int insFarmID = 0;
		String query = "SELECT * FROM tbl_dataLog_ins WHERE "
				+ "farmID = '" + farmID + "' AND " +
				"insN = '" + insN + "' AND " +
				"insP = '" + insP + "' AND " +
				"insK = '" + insK + "' AND " +
				"insS = '" + insS + "'";

		Cursor c = db.rawQuery(query, null);

		if (c.moveToFirst()) {
			// Column 0 of the found row is returned as the id. When the row was just inserted, the
			// requery below supplies that id.
			insFarmID = c.getInt(0);
		} else {
			db.execSQL("INSERT INTO tbl_dataLog_ins (farmID, insN, insP, insK, insS)"
					+ " VALUES ( '"
					+ farmID
					+ "', '"
					+ insN
					+ "', '"
					+ insP
					+ "', '"
					+ insK
					+ "', '"
					+ insS
					+ "')");

			c = db.rawQuery(query, null);
			if (c.moveToFirst()) {
				insFarmID = c.getInt(0);
			}
		}
		db.close();

		return insFarmID;
	}

	// check rate

	public Integer checkRate(int farmID, double nRate, double pRate, double kRate, double sRate) {
		// Same find-or-insert as checkINS, over tbl_dataLog_rate. For example, nRate 90.0 is
		// matched and stored as '90.0', and the first column of the row is returned as the id.
		SQLiteDatabase db = this.getWritableDatabase();
		int rateFarmID = 0;
		String query = "SELECT * FROM tbl_dataLog_rate WHERE "
				+ "farmID = '" + farmID + "' AND " +
				"Nrate = '" + nRate + "' AND " +
				"Prate = '" + pRate + "' AND " +
				"Krate = '" + kRate + "' AND " +
				"Srate = '" + sRate + "'";

		Cursor c = db.rawQuery(query, null);

		if (c.moveToFirst()) {
			rateFarmID = c.getInt(0);
		} else {

			db.execSQL("INSERT INTO tbl_dataLog_rate(farmID, Nrate, Prate, Krate, Srate)"
					+ " VALUES ( '"
					+ farmID
					+ "', '"
					+ nRate
					+ "', '"
					+ pRate
					+ "', '"
					+ kRate
					+ "', '"
					+ sRate
					+ "')");

			c = db.rawQuery(query, null);
			if (c.moveToFirst()) {
				rateFarmID = c.getInt(0);
			}
		}
		db.close();

		return rateFarmID;
	}

}
