/*
 * Shows the service-centre section of the home "my" page as a grid of icon-and-name cells from a
 * MyGridBean list, using the same item_my layout as the invite grid. A tap on a cell reaches
 * onItemClick with its bound position. Every action needs a stored user; without one the tap opens
 * LoginActivity instead. With a user, positions 0 to 3 and 11 each open a screen or a contact
 * action, and other positions do nothing.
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

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.MyGridBean;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.BalanceActivity;
import com.torlatec.h5shouyougame.ui.activity.BillActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.activity.MyMsgActivity;
import com.torlatec.h5shouyougame.ui.activity.ShopOrderActivity;

import java.util.ArrayList;

/** 首页“我的”页面的服务中心网格点击
 */
public class HomeMyServiceGridRecyAdapter extends RecyclerView.Adapter<HomeMyServiceGridRecyAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<MyGridBean> listData;
    private String TAG = "HomeMyServiceGridRecyAdapter";
    private ShareBean data;

    public HomeMyServiceGridRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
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
        // A tap anywhere in the cell triggers the action for the position passed to this bind
        // call.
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
        // Unlike the invite grid, no position is exempt here, so a guest tapping any cell is sent
        // to login.
        if (SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        switch (pos) {
            case 0://交易记录
                activity.startActivity(new Intent(activity, BillActivity.class));
                break;
            case 1://商城订单
                activity.startActivity(new Intent(activity, ShopOrderActivity.class));
                break;
            case 2://开服通知
                activity.startActivity(new Intent(activity, MyMsgActivity.class));
                break;
            case 3://联系客服
                // Hands the activity and the static MCUtils.QQ value to the contact helper instead
                // of opening an activity of this app.
                MCUtils.contactQQ(activity, MCUtils.QQ);
                break;
            // The case numbers jump from 3 to 11, so cells at positions 4 to 10 match no case and
            // do nothing; the balance screen opens only when the list holds at least twelve items.
            case 11://我的余额
                activity.startActivity(new Intent(activity, BalanceActivity.class));
                break;
        }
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
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
