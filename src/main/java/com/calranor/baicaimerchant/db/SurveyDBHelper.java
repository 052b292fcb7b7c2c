/*
 * Shares one SQLite helper across the process for a database whose single table stores a local
 * path per user id. Callers obtain it with getInstance, then pair every openDatabase with a
 * closeDatabase. A counter lets the first open create the writable connection and the final close
 * release it.
 */
package com.calranor.baicaimerchant.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用数据库（头像本地路径表 touxiang），单例；openDatabase / closeDatabase 成对调用，
 * 最后一个使用者关闭时才真正关闭数据库
 */
public class SurveyDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "baicai.db";
    private static final int DB_VERSION = 1;

    private static SurveyDBHelper instance;
    private int openCount;
    private SQLiteDatabase database;

    private SurveyDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SurveyDBHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton does not hold on to whichever screen
            // called first.
            instance = new SurveyDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE touxiang (_id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, localpath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (openCount++ == 0) {
            database = getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        // Two opens then two closes take the count to 2, 1, 0, and the connection closes only on
        // the last.
        if (--openCount == 0) {
            database.close();
        }
    }
}
