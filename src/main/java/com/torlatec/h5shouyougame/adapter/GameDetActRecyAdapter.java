/*
 * Lists a game's welfare lines, showing at most five until ShowAll(true) expands the list. Only
 * type 4 rows respond to clicks, opening the news detail page with the welfare id.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameWelfare;
import com.torlatec.h5shouyougame.ui.activity.NewsDetActivity;

import java.util.ArrayList;

/**
 * 游戏详情的福利：收起时显示前 5 条；活动（type 4）点击打开活动详情
 */
public class GameDetActRecyAdapter extends RecyclerView.Adapter<GameDetActRecyAdapter.ViewHolder> {

    private ArrayList<GameWelfare> listData;
    private Activity activity;
    /**
     * False while collapsed; changed only through ShowAll.
     */
    private boolean show = false;

    public GameDetActRecyAdapter(ArrayList<GameWelfare> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_act, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameWelfare welfare = listData.get(position);
        holder.tvCon.setText(welfare.con);
        // Other rows get a null listener so a recycled view cannot keep the click of a type 4 row
        // bound before it.
        holder.itemView.setOnClickListener(welfare.type != 4 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetActivity.class);
                intent.putExtra("id", welfare.id);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Collapsed, 8 items show 5 and 3 items show all 3; expanded, every item shows.
        return show ? listData.size() : Math.min(listData.size(), 5);
    }

    /**
     * Changes the visible count, so the whole list is redrawn rather than single rows.
     */
    public void ShowAll(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCon;

        ViewHolder(View view) {
            super(view);
            tvCon = view.findViewById(R.id.tv_con);
        }
    }
}
