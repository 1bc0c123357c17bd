package com.torlatec.h5shouyougame.ui.activity;

/**
 * 小号交易：通用网页页面，打开首页传入的 "url"（MCUtils.SMALL_ACCOUNT_URL）
 */
public class SmallAccountTransactionActivity extends WebViewActivity {
}
