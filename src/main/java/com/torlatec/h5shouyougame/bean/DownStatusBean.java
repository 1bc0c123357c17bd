/*
 * Mutable progress record whose public fields are written directly by the tracking code.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 我的下载里的一个下载任务
 */
public class DownStatusBean {
    public String id;
    public String url;
    public int Percent;
    public long currentProgress;
    public long fileSize;
}
