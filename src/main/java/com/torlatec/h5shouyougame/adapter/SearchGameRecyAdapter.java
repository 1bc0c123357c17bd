/*
 * Shows search results as rows with an icon, name, type, size or play count, a start button and up
 * to five coloured tag labels. Rows come straight from the list passed in, read by position in
 * onBindViewHolder and counted by getItemCount, so that list must match what the view was last
 * told. Tapping a row stores the game name with the current time as a local search record, asks
 * the search screen to refresh its history, then opens the game detail screen with the game id.
 */
package com.torlatec.h5shouyougame.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.SreachGameBean;
import com.torlatec.h5shouyougame.db.DBSreachRecord;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.SearchActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.label.GameLabel;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面的游戏列表的适配器
 */
public class SearchGameRecyAdapter extends RecyclerView.Adapter<SearchGameRecyAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made by the caller show up at the next bind or
     * count.
     */
    private ArrayList<SreachGameBean> listData;
    /**
     * Serves as the Glide context and the Intent source, starts the detail screen, and is told to
     * refresh its history after a tap.
     */
    private SearchActivity activity;

    public SearchGameRecyAdapter(ArrayList<SreachGameBean> listData, SearchActivity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_game, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Throws if position is outside the list, so the list size and getItemCount must agree.
        SreachGameBean gameBean = listData.get(position);
        Glide.with(activity).load(gameBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(gameBean.getGame_name());
        holder.tvType.setText(gameBean.getGame_type_name());
        // Version "1" shows the game size and a download label. Version "3" instead shows the play
        // count with a suffix, so 120 becomes "120人在玩". Other values write neither view here.
        if (gameBean.getSdk_version().equals("1")) {
            holder.tvSize.setText(gameBean.getGame_size());
            holder.btnStartGame.setText("下载");
        }
        if (gameBean.getSdk_version().equals("3")) {
            holder.tvSize.setText(gameBean.getPlay_count() + "人在玩");
            holder.btnStartGame.setText("开始");
        }
        //设置标签
        List<String> tags = MCUtils.Separation(gameBean.getGame_tag());
        // Each of the first five tags gets a fixed colour by its index. For example, tags [A, B,
        // C] give A #55ADF2, B #FDC36A and C #EF918E. A sixth or later tag matches no branch and
        // is dropped.
        if (tags.size() > 0) {
            ArrayList<GameLabel> labels = new ArrayList<>();
            for (int j = 0; j < tags.size(); j++) {
                if (j == 0) {
                    GameLabel label = new GameLabel();
                    label.name = tags.get(j);
                    label.backgroudColor = "#55ADF2";
                    labels.add(label);
                }
                if (j == 1) {
                    GameLabel label = new GameLabel();
                    label.name = tags.get(j);
                    label.backgroudColor = "#FDC36A";
                    labels.add(label);
                }
                if (j == 2) {
                    GameLabel label = new GameLabel();
                    label.name = tags.get(j);
                    label.backgroudColor = "#EF918E";
                    labels.add(label);
                }
                if (j == 3) {
                    GameLabel label = new GameLabel();
                    label.name = tags.get(j);
                    label.backgroudColor = "#C697F6";
                    labels.add(label);
                }
                if (j == 4) {
                    GameLabel label = new GameLabel();
                    label.name = tags.get(j);
                    label.backgroudColor = "#F08A5D";
                    labels.add(label);
                }
            }
            holder.gameLabel.setSize(10);
            holder.gameLabel.setData(labels);
        } else {
            holder.gameLabel.Clear();//注意需要清空数据不然会出现错乱的问题
        }
        // A new listener replaces the old one on each bind, so a recycled row opens the game it
        // currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击的时候还需要记录一下数据

                /**
                 * 本地的SQLite保存搜索记录
                 */
                DBSreachRecord record = new DBSreachRecord();
                // The record holds only the game name and the tap time in epoch milliseconds.
                record.name = gameBean.getGame_name();
                record.sreachTime = System.currentTimeMillis();
                SQLiteDbHelper.addSreachRecord(record);
                // Called after the insert, so the history refresh can read the new record.
                activity.UpDataHistory();

                Intent intent = new Intent(activity, GameDetActivity.class);
                // The detail screen gets the game under the key "game_id".
                intent.putExtra("game_id", gameBean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_start_game)
        TextView btnStartGame;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_playNum)
        TextView tvPlayNum;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.game_label)
        LabelListView gameLabel;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields from itemView, and it must run before imgIcon is
            // used two lines below.
            ButterKnife.bind(this, itemView);
            view = itemView;
            // Rounds the icon corners once per holder rather than on each bind.
            imgIcon.setCornerRadius(9);
        }
    }

}
