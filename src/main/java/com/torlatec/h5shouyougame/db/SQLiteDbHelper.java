/*
 * Keeps a process-wide SQLite database of four tables: the current user, the guest account, game
 * download records and search history. Every static method goes through db(), which refreshes the
 * shared helper from MCUtils.con when that is set and returns a writable database. initDatabase
 * must have run, or MCUtils.con must be non-null, before the first call. Through these methods the
 * user and guest tables hold at most one row, because each add clears the table first. Game and
 * history rows are upserted by primary key with REPLACE. Cursors are closed by try-with-resources.
 */
package com.torlatec.h5shouyougame.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * The app's local database: the logged-in user, the guest account, downloaded games and the
 * search history.
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {
    /**
     * Shared helper, rebuilt only when initDatabase sees a different application context.
     */
    private static SQLiteDbHelper helper;
    /**
     * Context the helper was built with, compared by reference to decide whether to rebuild.
     */
    private static Context context;

    private SQLiteDbHelper(Context context) {
        // SQLiteOpenHelper calls onCreate the first time this file is opened at version 1.
        super(context, "h5shouyougame.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user and yk_user have no key, so their single-row behaviour comes only from the add
        // methods deleting first.
        db.execSQL("CREATE TABLE user (id TEXT, account TEXT, token TEXT)");
        db.execSQL("CREATE TABLE yk_user (id TEXT, account TEXT, pass TEXT)");
        // id is the primary key, so addGame's CONFLICT_REPLACE overwrites an existing row for the
        // same game.
        db.execSQL("CREATE TABLE game (id TEXT PRIMARY KEY, name TEXT, icon TEXT, url TEXT,"
                + " package_name TEXT, status INTEGER)");
        // name is the primary key, so searching the same text again replaces the old row with a
        // new sreach_time.
        db.execSQL("CREATE TABLE sreach_record (name TEXT PRIMARY KEY, sreach_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void initDatabase(Context ctx) {
        // Prefers the application context, so the static field does not keep an Activity alive.
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper == null || context != app) {
            // The old helper is closed to release its open database before the reference is
            // replaced.
            if (helper != null) helper.close();
            context = app;
            helper = new SQLiteDbHelper(app);
        }
    }

    private static SQLiteDatabase db() {
        // Runs on every access, but it rebuilds only when MCUtils.con resolves to a different
        // context, so usually it is just a comparison. With no MCUtils.con and no earlier
        // initDatabase, helper is null and the next line throws NullPointerException.
        if (MCUtils.con != null) initDatabase(MCUtils.con);
        // SQLiteOpenHelper opens the file on first use and returns the cached connection
        // afterwards.
        return helper.getWritableDatabase();
    }

    /** Saves the logged-in user in place of the one before. */
    public static void addUser(DBUser user) {
        SQLiteDatabase db = db();
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account", user.account);
        values.put("token", user.token);
        // The delete and the insert run outside a transaction, so a failure between them leaves no
        // stored user.
        db.delete("user", null, null);
        db.insert("user", null, values);
    }

    /** The logged-in user, or null when nobody is logged in. */
    public static DBUser getUser() {
        // Only the first row is read. Indexes 0 to 2 follow the projection order id, account,
        // token.
        try (Cursor c = db().query("user", new String[]{"id", "account", "token"}, null, null, null, null, null)) {
            // An empty table, for example after deleteLoginUser, gives null.
            if (!c.moveToFirst()) return null;
            DBUser user = new DBUser();
            user.id = c.getString(0);
            user.account = c.getString(1);
            user.token = c.getString(2);
            return user;
        }
    }

    public static void deleteLoginUser() {
        // Clears only the logged-in user; the guest account in yk_user is untouched.
        db().delete("user", null, null);
    }

    public static void addYKUser(DBYkUser user) {
        SQLiteDatabase db = db();
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account", user.account);
        values.put("pass", user.pass);
        // Same delete-then-insert pattern as addUser, keeping a single guest account.
        db.delete("yk_user", null, null);
        db.insert("yk_user", null, values);
    }

    public static DBYkUser getYKUser() {
        try (Cursor c = db().query("yk_user", new String[]{"id", "account", "pass"}, null, null, null, null, null)) {
            // Null when no guest account is stored.
            if (!c.moveToFirst()) return null;
            DBYkUser user = new DBYkUser();
            user.id = c.getString(0);
            user.account = c.getString(1);
            user.pass = c.getString(2);
            return user;
        }
    }

    public static void deleteYKLoginUser() {
        // Removes the stored guest account only; the user row stays.
        db().delete("yk_user", null, null);
    }

    /** Saves the game, replacing the record with the same id. */
    public static void addGame(DBGame game) {
        ContentValues values = new ContentValues();
        values.put("id", game.id);
        values.put("name", game.name);
        values.put("icon", game.icon);
        values.put("url", game.url);
        values.put("package_name", game.packageName);
        values.put("status", game.status);
        // REPLACE deletes the conflicting row and inserts a fresh one, so every column is
        // rewritten. Saving a DBGame with only id and status set would leave name, icon, url and
        // package_name null. The re-saved row also gets a new rowid and so moves later in
        // queryGames order.
        db().insertWithOnConflict("game", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static DBGame getGame(String id) {
        // The id is bound as an argument. A missing id gives an empty list and therefore null.
        ArrayList<DBGame> games = queryGames("id = ?", new String[]{id});
        return games.isEmpty() ? null : games.get(0);
    }

    public static ArrayList<DBGame> getAllGame() {
        // Null selection and arguments select every game, in rowid order.
        return queryGames(null, null);
    }

    public static void deleteGame(String id) {
        // An id with no row deletes nothing.
        db().delete("game", "id = ?", new String[]{id});
    }

    private static ArrayList<DBGame> queryGames(String where, String[] args) {
        ArrayList<DBGame> games = new ArrayList<>();
        // Ordering by rowid gives insertion order, with re-saved games placed after the others.
        try (Cursor c = db().query("game", new String[]{"id", "name", "icon", "url", "package_name", "status"},
                where, args, null, null, "rowid")) {
            while (c.moveToNext()) {
                DBGame game = new DBGame();
                game.id = c.getString(0);
                game.name = c.getString(1);
                game.icon = c.getString(2);
                game.url = c.getString(3);
                game.packageName = c.getString(4);
                game.status = c.getInt(5);
                games.add(game);
            }
        }
        return games;
    }

    /** Saves a search; searching the same name again moves it to the top. */
    public static void addSreachRecord(DBSreachRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.name);
        values.put("sreach_time", record.sreachTime);
        // Example: searching "abc" at time 100 and again at 200 leaves one row with 200, which
        // getSreachRecords then lists before older searches.
        db().insertWithOnConflict("sreach_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The search history, newest first. */
    public static ArrayList<DBSreachRecord> getSreachRecords() {
        ArrayList<DBSreachRecord> records = new ArrayList<>();
        try (Cursor c = db().query("sreach_record", new String[]{"name", "sreach_time"},
                null, null, null, null, "sreach_time DESC")) {
            while (c.moveToNext()) {
                DBSreachRecord record = new DBSreachRecord();
                record.name = c.getString(0);
                record.sreachTime = c.getLong(1);
                records.add(record);
            }
        }
        return records;
    }

    public static void deleteAllSreachRecord() {
        // Clears the whole history in one statement.
        db().delete("sreach_record", null, null);
    }
}
