/*
 * Lists bound-coin balances, one row per game, through RecordRecyAdapter's bind hook.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.bean.BalanceBean;

import java.util.ArrayList;

/**
 * 绑币余额：每个游戏一行
 */
public class BalanceRecyAdapter extends RecordRecyAdapter<BalanceBean.BinddataBean> {

    public BalanceRecyAdapter(ArrayList<BalanceBean.BinddataBean> listData, Activity activity) {
        super(listData);
    }

    /**
     * Replaces the held list and redraws every row; the old list is no longer read.
     */
    public void setData(ArrayList<BalanceBean.BinddataBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(BalanceBean.BinddataBean item, ViewHolder holder) {
        holder.tvName.setText(item.getGame_name());
        // The time field carries a fixed label here instead of a time.
        holder.tvTime.setText("绑币余额");
        holder.tvMoney.setText(item.getBind_balance());
    }
}
