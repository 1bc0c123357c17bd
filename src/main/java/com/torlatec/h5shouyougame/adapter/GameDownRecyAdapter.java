/*
 * Shows download tasks with selection from SelectRecyAdapter. The constructor maps every saved
 * game by download url and fills each bean's id from it; binding takes name and icon from the same
 * map. Progress is held on the beans and refreshed two ways: onResume pulls it from Aria's stored
 * entities, while the event methods copy it from a live task and set a state label per url. A row
 * shows its label if one is set, otherwise its percent.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.DownStatusBean;
import com.torlatec.h5shouyougame.db.DBGame;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的下载：每个 Aria 任务一行，名称和图标取自下载地址相同的游戏记录（行的 id 也取自它）；
 * GameDownFragment 把 Aria 的事件转给同名方法，更新对应行的进度和状态
 */
public class GameDownRecyAdapter extends SelectRecyAdapter<DownStatusBean, GameDownRecyAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Keyed by download url and built once, so games saved later have no name or icon here.
     */
    private HashMap<String, DBGame> games = new HashMap<>();
    /**
     * Label per url; a null value means the row shows its percent instead.
     */
    private HashMap<String, String> states = new HashMap<>();

    public GameDownRecyAdapter(ArrayList<DownStatusBean> listData, Activity activity) {
        super(listData);
        this.activity = activity;
        for (DBGame game : SQLiteDbHelper.getAllGame()) {
            // Games sharing a url leave only the last one in the map.
            games.put(game.url, game);
        }
        for (DownStatusBean bean : listData) {
            DBGame game = games.get(bean.url);
            // Beans with no matching game get a null id.
            bean.id = game == null ? null : game.id;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_down, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownStatusBean bean = listData.get(position);
        DBGame game = games.get(bean.url);
        if (game != null) {
            Glide.with(activity).load(game.icon).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
            holder.tvName.setText(game.name);
        } else {
            // Clearing the image and name keeps a recycled row from showing the previous game.
            Glide.with(activity).clear(holder.imgIcon);
            holder.imgIcon.setImageDrawable(null);
            holder.tvName.setText("");
        }
        holder.tvSize.setText(MCUtils.getFileSize(bean.currentProgress) + "/" + MCUtils.getFileSize(bean.fileSize));
        String state = states.get(bean.url);
        // A stored label wins; without one, Percent 100 or more reads "已完成" and 45 reads "45%".
        holder.tvState.setText(state != null ? state : bean.Percent >= 100 ? "已完成" : bean.Percent + "%");
        bindSelect(holder.imgSelect, bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(bean);
            }
        });
    }

    public ArrayList<DownStatusBean> getDelete() {
        // Returns the selected list itself, not a copy.
        return selected;
    }

    /**
     * 回到页面时按 Aria 的记录刷新每行的进度
     */
    public void onResume() {
        for (DownStatusBean bean : listData) {
            DownloadEntity entity = Aria.download(activity).getFirstDownloadEntity(bean.url);
            // Rows Aria has no entity for keep their old values.
            if (entity != null) {
                bean.Percent = entity.getPercent();
                bean.currentProgress = entity.getCurrentProgress();
                bean.fileSize = entity.getFileSize();
            }
        }
        notifyDataSetChanged();
    }

    public void onWait(DownloadTask task) {
        update(task, "等待");
    }

    public void onPre(DownloadTask task) {
        update(task, "准备");
    }

    public void taskStart(DownloadTask task) {
        // Passing null clears any label, so start, running and resume show the live percent.
        update(task, null);
    }

    public void running(DownloadTask task) {
        update(task, null);
    }

    public void taskResume(DownloadTask task) {
        update(task, null);
    }

    public void taskStop(DownloadTask task) {
        update(task, "暂停");
    }

    public void taskCancel(DownloadTask task) {
        update(task, "已取消");
    }

    public void taskFail(DownloadTask task) {
        update(task, "下载失败");
    }

    public void taskComplete(DownloadTask task) {
        update(task, "已完成");
    }

    /**
     * Every row whose url equals the task key is updated, and only those rows are redrawn.
     */
    private void update(DownloadTask task, String state) {
        for (int i = 0; i < listData.size(); i++) {
            DownStatusBean bean = listData.get(i);
            if (bean.url.equals(task.getKey())) {
                bean.Percent = task.getPercent();
                bean.currentProgress = task.getCurrentProgress();
                bean.fileSize = task.getFileSize();
                // The label is stored per url, so it survives rebinding until the next event for
                // that url replaces it.
                states.put(bean.url, state);
                notifyItemChanged(i);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSelect;
        ImageView imgIcon;
        TextView tvName;
        TextView tvSize;
        TextView tvState;

        ViewHolder(View view) {
            super(view);
            imgSelect = view.findViewById(R.id.img_select);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvSize = view.findViewById(R.id.tv_size);
            tvState = view.findViewById(R.id.tv_state);
        }
    }
}
