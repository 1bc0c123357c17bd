/*
 * Shows rebate games in a RecyclerView, one item_game_discount row per RebateGameBean.
 * onCreateViewHolder inflates a row and ViewHolder binds its views. onBindViewHolder then sets the
 * texts, styles the button by sdk_version and xia_status, and attaches two click listeners. The
 * button opens LoginActivity, LoadH5GameActivity with the play URL, or GameDetActivity with the
 * game id, while a tap on the rest of the row always opens GameDetActivity. The adapter keeps the
 * caller's list and activity as given, and every screen is started from that activity.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.RebateGameBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoadH5GameActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class GameFanLiRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so it must not be null.
     */
    private ArrayList<RebateGameBean> listData;

    private Activity activity;
    public GameFanLiRecyAdapter(ArrayList<RebateGameBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_discount, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //必须转型---->因为ViewHolder进行了封装不在暴露于外部了
        ViewHolder viewHolder = (ViewHolder) holder;
        // Set on every bind, so a row always shows the feature text and never the label list,
        // whatever a reused holder showed before.
        viewHolder.tvJieshao.setVisibility(View.VISIBLE);
        viewHolder.gameLabel.setVisibility(View.GONE);
        RebateGameBean bean = listData.get(position);
        // Glide.with(activity) ties the icon request to the activity's lifecycle; the request
        // options come from GlideUtils.
        Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(viewHolder.imgIcon);
        viewHolder.tvName.setText(bean.getGame_name());

        viewHolder.tvType.setText(bean.getGame_type_name());
        viewHolder.tvJieshao.setText(bean.getFeatures());
        // sdk_version "1" shows the size and "下载". xia_status 0 greys out and disables the button,
        // and any other status makes it blue and enabled. A null sdk_version throws here, since
        // this adapter catches nothing.
        if(bean.getSdk_version().equals("1")){
            viewHolder.tvSize.setText(bean.getGame_size());
            viewHolder.btnStartGame.setText("下载");
            if(bean.getXia_status() == 0){
                viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.hui_30pt_bg));
                viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_999999));
                viewHolder.btnStartGame.setEnabled(false);
            }else{
                viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.lan_30pt_bg_k));
                viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_lan));
                viewHolder.btnStartGame.setEnabled(true);
            }
        }

        // sdk_version "3" shows the play count followed by "人在玩", so 120 gives "120人在玩". The
        // button reads "开始" and is always enabled.
        if(bean.getSdk_version().equals("3")){
            viewHolder.tvSize.setText(bean.getPlay_num() +"人在玩");
            viewHolder.btnStartGame.setText("开始");
            viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.lan_30pt_bg_k));
            viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_lan));
            viewHolder.btnStartGame.setEnabled(true);
        }

        // Listeners are replaced on every bind and capture this bind's bean, so a recycled holder
        // acts on the game now at position. A disabled button delivers no taps here.
        viewHolder.btnStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean.getSdk_version().equals("3")){
                    // H5 games need a logged-in user; without one, only LoginActivity opens.
                    if(SQLiteDbHelper.getUser() == null){
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }else{
                        // Rejects a missing URL, an empty one and the literal text "null": it logs
                        // and starts nothing.
                        if(bean.getPlay_url() == null || bean.getPlay_url().equals("") || bean.getPlay_url().equals("null")){
                            MCLog.e("H5游戏链接","游戏链接为空");
                            return;
                        }
                        Intent intent = new Intent(activity,LoadH5GameActivity.class);
                        intent.putExtra("url",bean.getPlay_url());
                        activity.startActivity(intent);
                    }
                }else{
                    // Every game other than "3" opens the detail screen with its id under
                    // "game_id".
                    Intent intent = new Intent(activity,GameDetActivity.class);
                    intent.putExtra("game_id",bean.getId());
                    activity.startActivity(intent);
                }
            }
        });


        // The row itself always opens details, even when the button is disabled.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,GameDetActivity.class);
                intent.putExtra("game_id",bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_start_game)
        TextView btnStartGame;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fanli)
        TextView tvFanli;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.game_label)
        LabelListView gameLabel;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        /**
         * Root view of the row, set by hand rather than by ButterKnife, and used for the row
         * click.
         */
        private final View view;

        public ViewHolder(View view) {
            super(view);
            // Must run before imgIcon is touched, because the annotated fields stay null until
            // this bind.
            ButterKnife.bind(this,view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

}
