/*
 * Lists platform-coin bill records, signing each amount by the adapter's fixed type.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.bean.PTBRecordBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 平台币 / 绑定平台币账单：type 0 收入（+），其他 支出（-）
 */
public class BillRecyAdapter extends RecordRecyAdapter<PTBRecordBean> {
    /**
     * 0 marks income; every other value marks spending.
     */
    private final int type;

    public BillRecyAdapter(ArrayList<PTBRecordBean> listData, Activity activity, int type) {
        super(listData);
        this.type = type;
    }

    @Override
    protected void bind(PTBRecordBean item, ViewHolder holder) {
        holder.tvName.setText(item.getRemark());
        holder.tvTime.setText(MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // With amount "20", type 0 shows "+20" and type 1 shows "-20"; the sign comes only from
        // type, never from the record.
        holder.tvMoney.setText((type == 0 ? "+" : "-") + item.getAmount());
    }
}
