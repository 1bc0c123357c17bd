/*
 * Shows saved search records by name. Tapping a row posts its current position as a string on the
 * SEARCH_HISTORY bus tag. AppBus maps that tag to SearchActivity.SearchGame(String). setData
 * replaces the list and redraws everything.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.db.DBSreachRecord;
import com.torlatec.h5shouyougame.tools.MCBus;
import com.torlatec.h5shouyougame.ui.activity.SearchActivity;

import java.util.ArrayList;

/**
 * 历史搜索：点击一条记录，通过 SEARCH_HISTORY 把它的位置交给 SearchActivity 去搜索
 */
public class SearchHistoryRecyAdapter extends RecyclerView.Adapter<SearchHistoryRecyAdapter.ViewHolder> {

    private ArrayList<DBSreachRecord> listData;

    public SearchHistoryRecyAdapter(ArrayList<DBSreachRecord> listData, SearchActivity activity) {
        this.listData = listData;
    }

    /**
     * The whole list is swapped, so notifyDataSetChanged is the only notification that fits.
     */
    public void setData(ArrayList<DBSreachRecord> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(listData.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time through getAdapterPosition rather than the
                // bound position, so it stays right after items shift. While the row is being
                // removed it is RecyclerView.NO_POSITION, which posts "-1".
                BusUtils.post(MCBus.SEARCH_HISTORY, String.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed in or to setData must not be null.
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
