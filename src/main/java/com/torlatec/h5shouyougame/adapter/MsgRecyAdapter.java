/*
 * Lists server-opening notices: each MyMsgBean becomes an item_msg row with a type name, a
 * formatted creation time and a sentence built from the game, the server and the start time. The
 * rows have no click handling.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.MyMsgBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 *  消息列表RecyAdapter
 */
public class MsgRecyAdapter extends RecyclerView.Adapter<MsgRecyAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<MyMsgBean> listData;

    public MsgRecyAdapter(ArrayList<MyMsgBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyMsgBean item = listData.get(position);
        // The sentence wraps the game name in 《》 and joins the server name with " - "; for game A
        // and server S1 it reads 《A》 - S1将于…开服，快点去玩吧！ with the text from MCUtils.timeToHour in
        // place of the gap.
        holder.tvMsg.setText("《" + item.getGame_name() + "》 - " + item.getServer_name()
                + "将于" + MCUtils.timeToHour(item.getStart_time()) + "开服，快点去玩吧！");
        holder.tvName.setText(item.getType_name());
        // Creation time goes through MCUtils.getTimestamp with a pattern giving the date plus
        // hours, minutes and seconds.
        holder.tvTime.setText(MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
