package com.torlatec.h5shouyougame.db;

/**
 * One search history entry.
 */
public class DBSreachRecord {
    public String name;
    public long sreachTime;
}
