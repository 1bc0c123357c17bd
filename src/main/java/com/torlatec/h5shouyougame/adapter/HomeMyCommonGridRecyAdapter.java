/*
 * Shows the personal menu as a RecyclerView of icon-and-name items from MyGridBean and turns a tap
 * into navigation by item position. Every position except 0 first needs a stored user; without one
 * the login screen opens. Positions 0 to 3 and 11 open their own screens. Position 22 first
 * fetches share data from the server and then opens its home URL in a web view. Other positions do
 * nothing.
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
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.FullCouponActivity;
import com.torlatec.h5shouyougame.ui.activity.IntegrationTaskActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.activity.MyGameActivity;
import com.torlatec.h5shouyougame.ui.activity.MyGiftActivity;
import com.torlatec.h5shouyougame.ui.activity.MyRebateActivity;
import com.torlatec.h5shouyougame.ui.activity.WebViewActivity;

import java.util.ArrayList;

public class HomeMyCommonGridRecyAdapter extends RecyclerView.Adapter<HomeMyCommonGridRecyAdapter.ViewHolder> {
    private String TAG = "HomeMyCommonGridRecyAdapter";
    private ArrayList<MyGridBean> listData;
    private Activity activity;
    /**
     * Holds the latest share data from the server, which is also stored in the static
     * MCUtils.shareBean.
     */
    private ShareBean data;


    public HomeMyCommonGridRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against parent without attaching it, so the item gets the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyGridBean bean = listData.get(position);
        holder.imgIcon.setImageDrawable(bean.img);
        holder.tvName.setText(bean.name);

        // The listener captures the position as it was bound and passes that number to
        // onItemClick.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
    }

    private void onItemClick(final int position) {
        // Position 0 is open to guests. Every other position, even one with no case below, sends a
        // guest to the login screen first.
        if (position != 0 && SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Positions are matched directly, so the order of listData decides which screen each item
        // opens. Cases 11 and 22 fire only if the list is long enough to reach those positions.
        switch (position) {
            case 0:
                //积分任务
                Tools.getInstance().intoIntent(activity, IntegrationTaskActivity.class);
                break;
            case 1:
                //满减券
                Tools.getInstance().intoIntent(activity, FullCouponActivity.class);
                break;
            case 2:
                //我的游戏
                Tools.getInstance().intoIntent(activity, MyGameActivity.class);
                break;
            case 3:
                //我的礼包
                Tools.getInstance().intoIntent(activity, MyGiftActivity.class);
                break;
            case 11:
                //我的折扣
                activity.startActivity(new Intent(activity, MyRebateActivity.class));
                break;
            case 22:
                //邀请有奖
                getShareUrl();
                break;
        }
    }

    private void getShareUrl() {
        // The loading dialog shown here is dismissed on each callback path below: null data,
        // success and error.
        MCUtils.ShowLoadDialog(activity);
        OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL).tag(this).execute(new JsonCallback<McResponse<ShareBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ShareBean>> response) {
                data = response.body().data;
                // A null share bean stops before navigation, and the user sees a toast instead.
                MCUtils.shareBean = data;
                if (MCUtils.shareBean == null) {
                    MCUtils.DissLoadDialog();
                    MCUtils.TS("页面跳转失败：shareBean is null !");
                    return;
                }
                //调用web页面
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The web view gets the share bean's home URL under the url extra.
                intent.putExtra("url", MCUtils.shareBean.getHome_url());
                activity.startActivity(intent);
                MCUtils.DissLoadDialog();
            }

            @Override
            public void onError(Response<McResponse<ShareBean>> response) {
                MCUtils.DissLoadDialog();
                // Errors without an exception close the dialog and are not logged.
                if (response.getException() != null) {
                    MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.red_view)
        View redView;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * The root view, kept for the item click listener set in onBindViewHolder.
         */
        private final View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
