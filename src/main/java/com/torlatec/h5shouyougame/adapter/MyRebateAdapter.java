/*
 * Lists rebate records through RecordRecyAdapter's bind hook.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.bean.MyRebateBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 返利记录：游戏、充值金额与时间、返利
 */
public class MyRebateAdapter extends RecordRecyAdapter<MyRebateBean> {

    public MyRebateAdapter(ArrayList<MyRebateBean> listData, Activity activity) {
        super(listData);
    }

    @Override
    protected void bind(MyRebateBean item, ViewHolder holder) {
        holder.tvName.setText(item.getGame_name());
        // The time field carries both the paid amount and the date, so pay_amount 100 gives "充值100
        // " followed by the formatted date.
        holder.tvTime.setText("充值" + item.getPay_amount() + "  " + MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd"));
        // Rebates always show with a plus sign.
        holder.tvMoney.setText("+" + item.getRebate_amount());
    }
}
