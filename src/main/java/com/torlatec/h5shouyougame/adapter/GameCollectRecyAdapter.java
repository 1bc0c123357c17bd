/*
 * Lists collected games with a select mark from SelectRecyAdapter. A row click goes to toggle
 * first, and only when it returns false does it open the game's detail page. getDelete turns the
 * selected beans into one comma-joined id string.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.MyCollectBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;

import java.util.ArrayList;

/**
 * 我的收藏：平时点击打开游戏详情；管理时点击勾选，getDelete 给出勾选游戏的 id（逗号分隔）
 */
public class GameCollectRecyAdapter extends SelectRecyAdapter<MyCollectBean, GameCollectRecyAdapter.ViewHolder> {

    private Activity activity;

    public GameCollectRecyAdapter(ArrayList<MyCollectBean> listData, Activity activity) {
        super(listData);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCollectBean bean = listData.get(position);
        Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        holder.tvType.setText(bean.getGame_type_name());
        // Games whose sdk_version is "1" show their size; all others show play count, so play_num
        // 300 reads "300人在玩".
        holder.tvSize.setText("1".equals(bean.getSdk_version()) ? bean.getGame_size() : bean.getPlay_num() + "人在玩");
        // Draws the select mark for this bean from the base class's selection state.
        bindSelect(holder.imgSelect, bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means the click was taken as a selection change, so no page opens.
                if (toggle(bean)) {
                    return;
                }
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Reads the base class's selected collection, so ids "3" and "8" give "3,8" and an empty
     * selection gives an empty string.
     */
    public String getDelete() {
        ArrayList<String> ids = new ArrayList<>();
        for (MyCollectBean bean : selected) {
            ids.add(bean.getId());
        }
        return TextUtils.join(",", ids);
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSelect;
        ImageView imgIcon;
        TextView tvName;
        TextView tvType;
        TextView tvSize;

        ViewHolder(View view) {
            super(view);
            imgSelect = view.findViewById(R.id.img_select);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvSize = view.findViewById(R.id.tv_size);
        }
    }
}
