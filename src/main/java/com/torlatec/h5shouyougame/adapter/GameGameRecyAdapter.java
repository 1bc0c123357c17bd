/*
 * Shows home-page games in a RecyclerView, one item_home_game row per GameBean. onCreateViewHolder
 * inflates the row and ViewHolder binds its views. Inside one try/catch, onBindViewHolder fills
 * the name, the type, the size or play count, up to five coloured tag labels, the button's look
 * and two click listeners. Depending on sdk_version and login state, the button opens
 * LoginActivity, LoadH5GameActivity with the play URL, or GameDetActivity with the game id, while
 * a tap on the row opens GameDetActivity. The caller's list and activity are kept as given, and
 * every screen is started from that activity.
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
import com.torlatec.h5shouyougame.bean.GameBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoadH5GameActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.label.GameLabel;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class GameGameRecyAdapter extends RecyclerView.Adapter<GameGameRecyAdapter.ViewHolder> {


    /**
     * Kept by reference; it must not be null, because getItemCount reads its size directly.
     */
    private ArrayList<GameBean> listData;

    private Activity activity;
    public GameGameRecyAdapter(ArrayList<GameBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_game, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding, such as a null sdk_version reaching equals, goes to
        // Tools.printLog instead of propagating. The row then keeps only what was set before the
        // failure.
        try {

            GameBean bean = listData.get(position);
            Glide.with(activity).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
            holder.tvName.setText(bean.getGame_name());

            holder.tvType.setText(bean.getGame_type_name());
            // sdk_version "1" shows the game size and "下载". "3" shows the play count plus "人在玩"
            // (57 gives "57人在玩") and "开始". Other values leave these texts as the reused holder had
            // them.
            if(bean.getSdk_version().equals("1")){
                holder.tvSize.setText(bean.getGame_size());
                holder.btnStartGame.setText("下载");
            }
            if(bean.getSdk_version().equals("3")){
                holder.tvSize.setText(bean.getPlay_num() +"人在玩");
                holder.btnStartGame.setText("开始");
            }

            // Tags from game_tag become labels by index: 0 to 4 get #55ADF2, #FDC36A, #EF918E,
            // #C697F6 and #F08A5D in that order. Any sixth or later tag is dropped, so six tags
            // yield five labels.
            List<String> list = MCUtils.Separation(bean.getGame_tag());
            if(list.size() > 0){
                ArrayList<GameLabel> labels = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    if(j == 0){
                        GameLabel gameLabel = new GameLabel();
                        gameLabel.name = list.get(j);
                        gameLabel.backgroudColor = "#55ADF2";
                        labels.add(gameLabel);
                    }
                    if(j == 1){
                        GameLabel gameLabel = new GameLabel();
                        gameLabel.name = list.get(j);
                        gameLabel.backgroudColor = "#FDC36A";
                        labels.add(gameLabel);
                    }
                    if(j == 2){
                        GameLabel gameLabel = new GameLabel();
                        gameLabel.name = list.get(j);
                        gameLabel.backgroudColor = "#EF918E";
                        labels.add(gameLabel);
                    }
                    if(j == 3){
                        GameLabel gameLabel = new GameLabel();
                        gameLabel.name = list.get(j);
                        gameLabel.backgroudColor = "#C697F6";
                        labels.add(gameLabel);
                    }
                    if(j == 4){
                        GameLabel gameLabel = new GameLabel();
                        gameLabel.name = list.get(j);
                        gameLabel.backgroudColor = "#F08A5D";
                        labels.add(gameLabel);
                    }
                }
                // Size and data are set only when at least one label exists; with no tags the view
                // gets Clear() instead.
                holder.gameLabel.setSize(10);
                holder.gameLabel.setData(labels);
            }else{
                holder.gameLabel.Clear();
            }
            // Unlike the texts above, this styling covers every sdk_version. "3" is always blue
            // and enabled; for any other version, xia_status 0 greys and disables the button, and
            // any other status makes it blue and enabled. Because "3" is checked first, an H5 game
            // stays playable whatever its xia_status.
            if(bean.getSdk_version().equals("3")){
                holder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.lan_30pt_bg_k));
                holder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_lan));
                holder.btnStartGame.setEnabled(true);
            }else if(bean.getXia_status() == 0){
                holder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.hui_30pt_bg));
                holder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_999999));
                holder.btnStartGame.setEnabled(false);
            }else{
                holder.btnStartGame.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.lan_30pt_bg_k));
                holder.btnStartGame.setTextColor(SkinCompatResources.getColor(activity,R.color.font_lan));
                holder.btnStartGame.setEnabled(true);
            }

            // Listeners are rebuilt on each bind around this bean, so a reused holder acts on the
            // game now at position. A disabled button delivers no taps here.
            holder.btnStartGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(bean.getSdk_version().equals("3")){
                        // H5 games require a logged-in user; without one, only LoginActivity
                        // opens.
                        if(SQLiteDbHelper.getUser() == null){
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }else{
                            // A null, empty or literal "null" URL is logged and nothing starts.
                            if(bean.getPlay_url() == null || bean.getPlay_url().equals("") || bean.getPlay_url().equals("null")){
                                MCLog.e("H5游戏链接","游戏链接为空");
                                return;
                            }
                            Intent intent = new Intent(activity,LoadH5GameActivity.class);
                            intent.putExtra("url",bean.getPlay_url());
                            activity.startActivity(intent);
                        }
                    }else{
                        // All other sdk_version values open the detail screen with the id under
                        // "game_id".
                        Intent intent = new Intent(activity,GameDetActivity.class);
                        intent.putExtra("game_id",bean.getId());
                        activity.startActivity(intent);
                    }
                }
            });


            // The row itself always opens details, including when the button is disabled.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity,GameDetActivity.class);
                    intent.putExtra("game_id",bean.getId());
                    activity.startActivity(intent);
                }
            });
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }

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
        /**
         * Root view of the row, set by hand rather than by ButterKnife, and used for the row
         * click.
         */
        private final View view;

        public ViewHolder(View view) {
            super(view);
            // Must come before setCornerRadius, since imgIcon is null until this bind.
            ButterKnife.bind(this,view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

}
