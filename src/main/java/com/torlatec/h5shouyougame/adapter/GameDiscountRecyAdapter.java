/*
 * Lists discounted games. Each row has an icon loaded with Glide, the game's name and type, a size
 * or player-count line, and discount label chips. The action button depends on sdk_version: "1"
 * shows a download button, enabled unless xia_status is 0, and "3" shows a start button. For "3",
 * a click needs a logged-in user and a usable play_url to open the H5 player. Any other version
 * opens the game detail screen, and so does tapping the row.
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
import com.torlatec.h5shouyougame.bean.DiscountGameBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoadH5GameActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.label.GameLabel;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * The adapter is typed on the base holder, so onBindViewHolder has to cast.
 */
public class GameDiscountRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DiscountGameBean> listData;
    private Activity activity;

    public GameDiscountRecyAdapter(ArrayList<DiscountGameBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_game_discount, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;

        DiscountGameBean bean = listData.get(position);

        // Request options come from the shared GlideUtils instance.
        Glide.with(activity)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(viewHolder.imgIcon);

        viewHolder.tvName.setText(bean.getGame_name());
        viewHolder.tvType.setText(bean.getGame_type_name());

        // For download games, the size text shows the package size. Enabled is set on both
        // branches because a recycled row may carry the other state.
        if (bean.getSdk_version().equals("1")) {
            viewHolder.tvSize.setText(bean.getGame_size());
            viewHolder.btnStartGame.setText("下载");
            if (bean.getXia_status() == 0) {
                // Drawable and color are taken through SkinCompatResources, so the active skin
                // decides the final look.
                viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.hui_30pt_bg));
                viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_999999));
                viewHolder.btnStartGame.setEnabled(false);
            } else {
                viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.lan_30pt_bg_k));
                viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_lan));
                viewHolder.btnStartGame.setEnabled(true);
            }
        }

        // Example: play_num 120 shows 120人在玩 in the size slot.
        if (bean.getSdk_version().equals("3")) {
            viewHolder.tvSize.setText(bean.getPlay_num() + "人在玩");
            viewHolder.btnStartGame.setText("开始");
            viewHolder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.lan_30pt_bg_k));
            viewHolder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_lan));
            viewHolder.btnStartGame.setEnabled(true);
        }

        // The label list is rebuilt on each bind, in a fixed order: first recharge, continued
        // recharge, then bound coin. Example: promote_status "1" with first_discount "8.5" adds
        // 首充8.5折, but only if effectiveDiscount accepts "8.5".
        ArrayList<GameLabel> gameLabelList = new ArrayList<GameLabel>();
        if (bean.getPromote_status().equals("1") && MCUtils.effectiveDiscount(bean.getFirst_discount())) {
            GameLabel first = new GameLabel();
            first.name = "首充" + bean.getFirst_discount() + "折";
            first.backgroudColor = "#55ADF2";
            gameLabelList.add(first);
        }
        // The continued-recharge label needs both cont_status "1" and an accepted discount.
        if (bean.getCont_status().equals("1") && MCUtils.effectiveDiscount(bean.getContinue_discount())) {
            GameLabel cont = new GameLabel();
            cont.name = "续充" + bean.getContinue_discount() + "折";
            cont.backgroudColor = "#F2AE45";
            gameLabelList.add(cont);
        }
        // Unlike the two labels above, the bound-coin label has no status flag and depends only on
        // effectiveDiscount.
        if (MCUtils.effectiveDiscount(bean.getDiscount())) {
            GameLabel jin = new GameLabel();
            jin.name = "绑币" + bean.getDiscount() + "折";
            jin.backgroudColor = "#FB8581";
            gameLabelList.add(jin);
        }

        viewHolder.gameLabel.setSize(10);
        viewHolder.gameLabel.setData(gameLabelList);


        viewHolder.btnStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sdk_version is checked again at click time, and only "3" takes the H5 path.
                if (bean.getSdk_version().equals("3")) {
                    //H5游戏
                    //判断是否登陆
                    if (SQLiteDbHelper.getUser() == null) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        //判断H5游戏链接
                        if (bean.getPlay_url() == null || bean.getPlay_url().equals("") || bean.getPlay_url().equals("null")) {
                            MCLog.e("H5游戏链接", "游戏链接为空");
                        } else {
                            //启动游戏
                            Intent intent = new Intent(activity, LoadH5GameActivity.class);
                            intent.putExtra("url",bean.getPlay_url());
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    //APP游戏
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", bean.getId());
                    activity.startActivity(intent);
                }
            }
        });

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开游戏详情
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getId());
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
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.game_label)
        LabelListView gameLabel;
        private final View view;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            view = v;
            // The corner radius is set once per holder because the holder's icon view is reused
            // across binds.
            imgIcon.setCornerRadius(9);
        }
    }
}
