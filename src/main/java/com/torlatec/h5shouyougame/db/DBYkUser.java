package com.torlatec.h5shouyougame.db;

/**
 * The guest (游客) account created on this device, kept so the guest can log in again.
 */
public class DBYkUser {
    public String id;
    public String account;
    public String pass;
}
