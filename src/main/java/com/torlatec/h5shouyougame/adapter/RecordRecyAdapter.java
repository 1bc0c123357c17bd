/*
 * Base adapter for the one-row record layout item_record. It inflates the row, caches its three
 * text views in ViewHolder, and hands each position's item to the subclass's bind. Subclasses only
 * map their fields onto tvName, tvTime and tvMoney.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;

import java.util.ArrayList;

/**
 * 记录列表（账单、积分、绑币、邀请、返利）共用的一行：名称、时间、金额（item_record）。
 * 列表可为 null，表示没有记录。
 */
public abstract class RecordRecyAdapter<T> extends RecyclerView.Adapter<RecordRecyAdapter.ViewHolder> {

    /**
     * When this is null, getItemCount returns 0, so onBindViewHolder is never called to read from
     * it.
     */
    protected ArrayList<T> listData;

    protected RecordRecyAdapter(ArrayList<T> listData) {
        this.listData = listData;
    }

    /**
     * 把一条记录填进这一行
     */
    protected abstract void bind(T item, ViewHolder holder);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so a bind that leaves one of the three views unset keeps the text
        // of whatever row used that holder before.
        bind(listData.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Public with public final fields so subclasses in other packages can write to the views from
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvTime;
        public final TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
