/*
 * Shows home-page game categories as a grid. A click first asks MainActivity to switch to the game
 * tab, then posts a GameTypeJump on the "Game_type" bus tag carrying this adapter's gameType and
 * the clicked category name.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.HomeBean;
import com.torlatec.h5shouyougame.bean.GameTypeJump;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.ui.activity.MainActivity;

import java.util.List;

/**
 * 首页游戏分类格子：点一个分类，转到游戏标签页并选中同名分类（Bus "Game_type"）
 */
public class HomeGameTypeGridRecyAdapter extends RecyclerView.Adapter<HomeGameTypeGridRecyAdapter.ViewHolder> {
    /**
     * Held by reference; the cell count follows its size.
     */
    private final List<HomeBean.GameTypeListsBean> listData;
    private final MainActivity activity;
    /**
     * Same for every cell; only the name differs per click.
     */
    private final String gameType;

    public HomeGameTypeGridRecyAdapter(List<HomeBean.GameTypeListsBean> listData, MainActivity activity, String gameType) {
        this.listData = listData;
        this.activity = activity;
        this.gameType = gameType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_game_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeBean.GameTypeListsBean bean = listData.get(position);
        // Loads with MainActivity as Glide's context, so the load follows that activity's
        // lifecycle.
        Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(bean.getType_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab switch runs before the post, so the event is sent only after GoGame has
                // returned.
                activity.GoGame();
                // A fresh jump object per click, so an earlier event's data is never changed
                // later.
                GameTypeJump jump = new GameTypeJump();
                jump.gameType = gameType;
                jump.name = bean.getType_name();
                BusUtils.post("Game_type", jump);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Keeps the icon and name views found once per inflated cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView tvName;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
