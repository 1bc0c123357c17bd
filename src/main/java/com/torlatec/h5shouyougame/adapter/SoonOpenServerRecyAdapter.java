/*
 * Shows upcoming game server openings, one row per GameServerBean, with icon, name, server, size
 * or player count, and start time. Each row has a button that toggles an opening notice for the
 * logged-in user: it posts to the server and, on success, flips the bean's isnotice flag and the
 * button label. Tapping elsewhere on the row opens the game detail screen for that game id. The
 * adapter keeps a reference to the caller's list, so changes to that list show only after a notify
 * call.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameServerBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;

public class SoonOpenServerRecyAdapter extends RecyclerView.Adapter<SoonOpenServerRecyAdapter.ViewHolder> {
    private ArrayList<GameServerBean> listData;
    private Activity activity;
    public SoonOpenServerRecyAdapter(ArrayList<GameServerBean> listData, Activity activity) {
        this.listData = listData;
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_soon_open_server, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GameServerBean gameServerBean = listData.get(position);
        holder.tvName.setText(gameServerBean.getGame_name());
        holder.tvServer.setText(gameServerBean.getServer_name());
        // tvSize is set only for sdk_version "1" (game size) or "3" (player count); for any other
        // value it is left unchanged, and a null sdk_version throws here.
        if (gameServerBean.getSdk_version().equals("1")){
            holder.tvSize.setText(gameServerBean.getGame_size());
        }
        if (gameServerBean.getSdk_version().equals("3")){
            holder.tvSize.setText(gameServerBean.getPlay_num() + "人在玩");
        }
        Glide.with(activity).load(gameServerBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // Openings tomorrow show "明日" (tomorrow) followed by HH:mm, such as "明日14:30"; all others
        // use the MM-dd HH:mm pattern.
        holder.tvTime.setText(MCUtils.isTomorrow(gameServerBean.getStart_time()) ? "明日"+MCUtils.getTimestamp(gameServerBean.getStart_time(), "HH:mm") : MCUtils.getTimestamp(gameServerBean.getStart_time(), "MM-dd HH:mm"));
       // isnotice 1 means a notice is already set, so the button offers to cancel ("取消"); any
       // other value offers to notify ("通知").
       if (gameServerBean.getIsnotice()==1){ holder.btnCall.setText("取消");}else {holder.btnCall.setText("通知");}
        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no logged-in user, the login screen opens and no request is sent.
                if (SQLiteDbHelper.getUser()==null){
                    activity.startActivity(new Intent(activity,LoginActivity.class));
                }else {
                // type 2 asks the server to cancel the notice and type 1 asks it to set one,
                // chosen from the bean's current flag; the request is tagged with this click
                // listener.
                OkGo.<McResponse<ArrayList>>post(HttpCom.GAME_SERVER_NOTICE).tag(this)
                        .params("server_id", gameServerBean.getServer_id())
                       .params("type", gameServerBean.getIsnotice()==1? 2 : 1)
                        .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) { final ArrayList data = response.body().data;
                        if (gameServerBean.getIsnotice()==1){
                            gameServerBean.setIsnotice(0);
                            MCUtils.TS("已取消通知");
                            // The holder may have been recycled to another row while the request
                            // ran, so the label changes only if the holder still sits at this
                            // bean's position.
                            if (holder.getAdapterPosition() == listData.indexOf(gameServerBean)) holder.btnCall.setText("通知");
                        }else {
                            gameServerBean.setIsnotice(1);
                            MCUtils.TS("已设置通知");
                            if (holder.getAdapterPosition() == listData.indexOf(gameServerBean)) holder.btnCall.setText("取消");
                        }

                     }
                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        // Only errors that carry an exception are logged and shown as a toast.
                        if (response.getException() != null) {
                            MCLog.e("设置区服通知失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });}
            }
        });

        // A tap anywhere on the row except the button opens GameDetActivity with the row's
        // game_id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent= new Intent(activity, GameDetActivity.class);
                mIntent.putExtra("game_id", gameServerBean.getGame_id());
                activity.startActivity(mIntent);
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
        @BindView(R.id.btn_call)
        TextView btnCall;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server)
        TextView tvServer;
        private final View view;
        public ViewHolder(View itemView) {
            super(itemView);
            // Butter Knife fills the @BindView fields here, so the corner radius below has to be
            // set after this call.
            ButterKnife.bind(this, itemView);
            view=itemView;
            imgIcon.setCornerRadius(9);
        }
    }
}
