/*
 * Maps each user id to a stored local path in one SQLite table reached through a shared helper.
 * Each read or write opens the database from the helper, runs one statement and calls
 * closeDatabase before returning, so no handle outlives a call. insertWhenNoData chains a lookup
 * with an insert or an update, and openDatabase(Context) separately seeds a database file from the
 * app's assets.
 */
package com.calranor.baicaimerchant.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseUtil {

	private static DataBaseUtil instance;
	private SurveyDBHelper dbHelper;
	private DataBaseUtil(Context context) {
		dbHelper = SurveyDBHelper.getInstance(context);
	}

	/**
	 * Only the first call's Context reaches the helper, and later ones are ignored. synchronized
	 * keeps two first calls from building two instances.
	 */
	public static synchronized DataBaseUtil getInstance(Context context) {
		if (instance == null)
			instance = new DataBaseUtil(context);
		return instance;
	}

	public void delete(String userId) {
		// Deletes every row whose userid equals the argument, which is bound through ? rather than
		// spliced into the SQL.
		myDelete(USER_ID + "=?", new String[] { userId });
	}

	/**
	 * Reads every row in cursor order, so an empty table yields an empty list.
	 */
	private List<String> getAllUserIds() {
		List<String> userIds = new ArrayList<String>();
		SQLiteDatabase db = dbHelper.openDatabase();
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			String userId = cursor.getString(cursor
					.getColumnIndex(USER_ID));
			userIds.add(userId);
		}
		cursor.close();
		dbHelper.closeDatabase();
		return userIds;
	}

	private void myDelete(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = dbHelper.openDatabase();
		db.delete(TABLE_NAME, whereClause, whereArgs);
		dbHelper.closeDatabase();
	}

	private void myUpdate(ContentValues data, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = dbHelper.openDatabase();
		db.update(TABLE_NAME, data, whereClause, whereArgs);
		dbHelper.closeDatabase();
	}

	public void update(String userid, String path) {
		ContentValues data = new ContentValues();
		data.put(LOCAL_PATH, path);
		myUpdate(data, USER_ID + "=?", new String[] { userid });
	}

	/**
	 * Returns the given column from the first row whose userid equals wherekey, or null when no
	 * row matches. For example, query("7", LOCAL_PATH) gives user 7's stored path.
	 */
	private String query(String wherekey, String column) {
		String data = null;
		SQLiteDatabase db = dbHelper.openDatabase();
		Cursor cursor = db.query(TABLE_NAME, new String[] { column },
				USER_ID + "=?", new String[] { wherekey }, null, null, null);

		if (cursor.moveToNext()) {
			data = cursor.getString(0);
		}
		cursor.close();
		dbHelper.closeDatabase();
		return data;
	}

	// 插入一条记录
	public void insert(String userid, String localpath) {
		ContentValues data = new ContentValues();
		data.put(USER_ID, userid);
		data.put(LOCAL_PATH, localpath);
		SQLiteDatabase db = dbHelper.openDatabase();
		db.insert(TABLE_NAME, null, data);
		dbHelper.closeDatabase();
	}

	/**
	 * 查询头像的本地地址
	 */

	public String queryTouXiang(String userid) {
		return query(userid, LOCAL_PATH);
	}

	/**
	 * 没有数据就插入数据，地址不同就更新
	 */

	public void insertWhenNoData(String userid, String localpath) {
		String queryTouXiang = queryTouXiang(userid);
		// A null or empty stored path leads to an insert, and a different path leads to an update.
		// An equal path changes nothing.
		if (TextUtils.isEmpty(queryTouXiang)) {
			insert(userid, localpath);
		} else {
			if (!queryTouXiang.equals(localpath)) {
				update(userid, localpath);
			}

		}

	}

	public static final String LOCAL_PATH = "localpath";
	public static final String USER_ID = "userid";

	public static final String TABLE_NAME = "touxiang";// 表名

	/**
	 * Opens the file if it exists. Otherwise it copies the bundled city.db asset into it and calls
	 * itself again, and that second call takes the existing-file branch. Returns null if the copy
	 * throws, as when the directory can't be made and the output file can't be opened.
	 */
	public SQLiteDatabase openDatabase(Context context) {
		String databaseFilename = "data/data/com.calranor.shibei/city.db";
		String path = "data/data/com.calranor.shibei";
		SQLiteDatabase database = null;
		File dir = new File(path);
		File databaseFile = new File(databaseFilename);
		if (databaseFile.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
		} else {
			// 从assets复制数据库文件后重新打开
			dir.mkdir();
			try {
				InputStream is = context.getAssets().open("city.db");
				FileOutputStream fos = new FileOutputStream(databaseFile);
				byte[] buffer = new byte[1024];
				int count = 0;
				// read returns -1 at end of stream, so each chunk of up to 1024 bytes is written
				// until then.
				while ((count = is.read(buffer)) > 0) {
					Log.i("test", "得到");
					fos.write(buffer, 0, count);

				}
				fos.flush();
				fos.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
				return database;
			}

			database = openDatabase(context);

		}
		return database;

	}

}
