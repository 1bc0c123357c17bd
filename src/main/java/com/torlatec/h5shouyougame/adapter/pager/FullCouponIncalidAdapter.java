/*
 * Reuses FullCouponAdapter unchanged and only fixes its third constructor argument to 3 for the
 * invalid-coupon list.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import android.app.Activity;

import com.torlatec.h5shouyougame.adapter.FullCouponAdapter;
import com.torlatec.h5shouyougame.bean.FullCouponBean;

import java.util.ArrayList;

/**
 * 已失效的代金券
 */
public class FullCouponIncalidAdapter extends FullCouponAdapter {

    public FullCouponIncalidAdapter(ArrayList<FullCouponBean> listData, Activity activity) {
        super(listData, activity, 3);
    }
}
