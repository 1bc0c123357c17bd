/*
 * Renders the open-server table. Each row shows the game icon through Glide with the shared
 * GlideUtils options, the name, the type, the server name and the start time. A size or
 * player-count cell and the button label depend on sdk_version. The time format depends on the
 * list type given at construction. The button and the whole row share one listener that opens
 * GameDetActivity with the game's "game_id".
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameServerBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;

import java.util.ArrayList;

/**
 * 开服表：type "2" 是今日开服（只显示时刻），其余显示日期和时刻；点击打开游戏详情
 */
public class OpenServerRecyAdapter extends RecyclerView.Adapter<OpenServerRecyAdapter.ViewHolder> {

    private ArrayList<GameServerBean> listData;
    private Activity activity;
    /**
     * "2" selects the today format; any other value, null included, falls to the month-day format,
     * because "2".equals(type) is false for them.
     */
    private String type;

    public OpenServerRecyAdapter(ArrayList<GameServerBean> listData, Activity activity, String type) {
        this.listData = listData;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soon_open_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameServerBean bean = listData.get(position);
        Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());
        // sdk_version "1" shows the game size; any other value shows the play count with "人在玩"
        // appended, e.g. play_num 120 gives "120人在玩".
        holder.tvSize.setText("1".equals(bean.getSdk_version()) ? bean.getGame_size() : bean.getPlay_num() + "人在玩");
        holder.tvServer.setText(bean.getServer_name());
        // Type "2" formats start_time as hour and minute behind a fixed prefix; other types show
        // month, day, hour and minute.
        holder.tvTime.setText(MCUtils.getTimestamp(bean.getStart_time(), "2".equals(type) ? "今日 HH:mm" : "MM-dd HH:mm"));
        // Uses the same sdk_version test as the size cell, so the "下载" label always pairs with the
        // size text and "开始" with the player count.
        holder.btnCall.setText("1".equals(bean.getSdk_version()) ? "下载" : "开始");
        // One listener object serves both the button and the row, so tapping either one opens the
        // same game detail.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id());
                activity.startActivity(intent);
            }
        };
        holder.btnCall.setOnClickListener(open);
        holder.itemView.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Views are looked up once per holder here and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        TextView tvType;
        TextView tvSize;
        TextView tvTime;
        TextView tvServer;
        TextView btnCall;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvSize = view.findViewById(R.id.tv_size);
            tvTime = view.findViewById(R.id.tv_time);
            tvServer = view.findViewById(R.id.tv_server);
            btnCall = view.findViewById(R.id.btn_call);
        }
    }
}
