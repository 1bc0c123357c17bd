/*
 * Lists a game's servers with their opening times. Each start time is formatted as a calendar day
 * and compared with today formatted the same way. Servers opening today get a 今日 suffix and the
 * blue text and background. All other servers get grey styling.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameDetBean;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

public class GameDetServerRecyAdapter extends RecyclerView.Adapter<GameDetServerRecyAdapter.ViewHolder> {

    private ArrayList<GameDetBean.ServerBean> listData;
    private Activity activity;

    public GameDetServerRecyAdapter(ArrayList<GameDetBean.ServerBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_gamedet_server, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        GameDetBean.ServerBean serverBean = listData.get(i);

        // Today's millisecond clock is divided by 1000 before formatting, so it goes through
        // getTimestamp in the same way as start_time does.
        String nowday = MCUtils.getTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        String server_time = MCUtils.getTimestamp(serverBean.getStart_time()+"", "yyyy-MM-dd");

        MCLog.e("今天时间",nowday);

        // Only the day strings are compared. So a server opening at 23:00 today still counts as
        // today, while one opening at 00:10 tomorrow does not.
        if (nowday.equals(server_time)){
            viewHolder.tvTime.setText(MCUtils.getTimestamp(serverBean.getStart_time(), "MM-dd HH:mm") + "   今日");
            viewHolder.tvServer.setText(serverBean.getServer_name());
            // Each branch sets text, color and background, so a recycled row never keeps the other
            // branch's style.
            viewHolder.tvServer.setTextColor(activity.getResources().getColor(R.color.font_lan));
            viewHolder.tvServer.setBackgroundResource(R.drawable.lan_30pt_bg_k);
        }else{
            viewHolder.tvTime.setText(MCUtils.getTimestamp(serverBean.getStart_time(), "MM-dd HH:mm"));
            viewHolder.tvServer.setText(serverBean.getServer_name());
            viewHolder.tvServer.setTextColor(activity.getResources().getColor(R.color.font_999999));
            viewHolder.tvServer.setBackgroundResource(R.drawable.hui_30pt_bg_k);
        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server)
        TextView tvServer;
        private final View view;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            view = v;
        }
    }
}
