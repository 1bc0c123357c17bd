package com.torlatec.h5shouyougame.db;

/**
 * The logged-in user as SQLiteDbHelper stores it.
 */
public class DBUser {
    public String id;
    public String account;
    public String token;
}
