/*
 * Fills the shared record row for point history: the remark as name, the creation time to the
 * minute, and the point amount signed by the list type.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.bean.PointRecordBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 积分账单：type 0 获得（+），其他 消耗（-）
 */
public class PointRecordRecyAdapter extends RecordRecyAdapter<PointRecordBean> {
    /**
     * 0 marks a gain list shown with "+"; any other value marks a spend list shown with "-". For
     * example, type 1 with point 50 shows "-50".
     */
    private final int type;

    public PointRecordRecyAdapter(ArrayList<PointRecordBean> listData, Activity activity, int type) {
        super(listData);
        this.type = type;
    }

    @Override
    protected void bind(PointRecordBean item, ViewHolder holder) {
        holder.tvName.setText(item.getRemark());
        holder.tvTime.setText(MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvMoney.setText((type == 0 ? "+" : "-") + item.getPoint());
    }
}
