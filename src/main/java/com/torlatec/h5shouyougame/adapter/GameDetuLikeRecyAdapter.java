/*
 * Shows the recommended games on a game detail page: each row loads the game's icon with the
 * shared Glide options and shows its name, and a click opens GameDetActivity for that game.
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
import com.torlatec.h5shouyougame.bean.GassUlikeBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;

import java.util.ArrayList;

/**
 * 猜你喜欢：点击打开该游戏的详情
 */
public class GameDetuLikeRecyAdapter extends RecyclerView.Adapter<GameDetuLikeRecyAdapter.ViewHolder> {

    /**
     * Held by reference; the row count follows its size.
     */
    private ArrayList<GassUlikeBean> listData;
    private Activity activity;

    public GameDetuLikeRecyAdapter(ArrayList<GassUlikeBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_ulike, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GassUlikeBean bean = listData.get(position);
        // Loading against the activity ties the image request to its lifecycle; the shared options
        // come from GlideUtils.
        Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(bean.getGame_name());
        // A new listener is set on each bind so a recycled row always opens the game now bound to
        // it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id travels under the "game_id" key, as in the collect and home game lists.
                intent.putExtra("game_id", bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Keeps the icon and name views found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
