/*
 * Shows the invite section of the home "my" page as a grid of icon-and-name cells from a
 * MyGridBean list. onCreateViewHolder inflates item_my, and onBindViewHolder fills the icon and
 * name and routes a tap on the whole cell to onItemClick with the bound position. Position 0
 * fetches a share link over HTTP, and any other position first requires a stored user, sending
 * guests to LoginActivity. A successful fetch stores the ShareBean both in this adapter and in the
 * static MCUtils.shareBean, then opens WebViewActivity with its home URL.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.MyGridBean;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.activity.WebViewActivity;

import java.util.ArrayList;

/** 首页“我的”页面的邀请网格点击
 */
public class HomeMyInviteGridRecyAdapter extends RecyclerView.Adapter<HomeMyInviteGridRecyAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<MyGridBean> listData;
    private String TAG = "HomeMyInviteGridRecyAdapter";
    /**
     * Last ShareBean taken from a share link response; it stays null until the first response
     * arrives.
     */
    private ShareBean data;

    public HomeMyInviteGridRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyGridBean item = listData.get(position);
        holder.imgIcon.setImageDrawable(item.img);
        holder.tvName.setText(item.name);
        // The listener sits on the root item view kept by the holder, so a tap anywhere in the
        // cell counts, and it passes the position given to this bind call.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    private void onItemClick(int pos) {
        // Guests may still open position 0; any other position with no stored user opens the login
        // screen and stops here.
        if (pos != 0) {
            if (SQLiteDbHelper.getUser() == null) {
                //跳登录页面
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
        }

        // Only position 0 has a case, so a logged-in tap on any other cell does nothing.
        switch (pos) {
            case 0://获取分享链接后，跳转到webview中打开
                getShareUrl();
                break;
        }
    }

    /**获取分享链接
     * */
    private void getShareUrl(){
        // The loading dialog shown here is closed on each path of the callback below: null data,
        // success and error.
        MCUtils.ShowLoadDialog(activity);
        String url = HttpCom.SHARE_URL;
        OkGo.<McResponse<ShareBean>>post(url)
                .tag(this)
                .execute(new JsonCallback<McResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShareBean>> response) {
                        data = response.body().data;
                        MCUtils.shareBean = data;
                        // A response whose data is null closes the dialog, shows a toast with the
                        // reason and opens nothing.
                        if (MCUtils.shareBean == null) {
                            MCUtils.DissLoadDialog();
                            MCUtils.TS("页面跳转失败：" + "shareBean is null !");
                            return;
                        } else {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", MCUtils.shareBean.getHome_url());
                            activity.startActivity(intent);
                        }
                        MCUtils.DissLoadDialog();
                    }

                    @Override
                    public void onError(Response<McResponse<ShareBean>> response) {
                        MCUtils.DissLoadDialog();
                        // The error text is logged only when the response carries an exception;
                        // the dialog is already closed either way.
                        if (response.getException() != null) {
                            MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.red_view)
        View redView;
        @BindView(R.id.tv_name)
        TextView tvName;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the binding first, so the annotated fields are set before onBindViewHolder
            // reads imgIcon and tvName.
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
