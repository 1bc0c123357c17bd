/*
 * Lists the user's gift packs as item_my_gift rows that show an icon, name, code and date. Each
 * row has two tap targets: the copy button passes the gift code to MCUtils.copy and shows a toast,
 * and the rest of the row opens GiftDetActivity with the gift's id, name and version. Icons are
 * loaded through Glide with the shared GlideUtils request options.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.MyGiftBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GiftDetActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;

/**
 *  我的礼包数据列表
 */
public class MyGiftRecyAdapter extends RecyclerView.Adapter<MyGiftRecyAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<MyGiftBean> listData;

    public MyGiftRecyAdapter(ArrayList<MyGiftBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item is final so both click listeners below can read this row's bean when they are
        // tapped.
        final MyGiftBean item = listData.get(position);
        holder.tvCode.setText("礼包码：" + item.getNovice());
        // Glide is tied to the activity, so the load follows that activity's lifecycle; the
        // request options come from the shared GlideUtils instance.
        Glide.with(activity).load(item.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvGiftName.setText(item.getGift_name());
        // The validity label shows create_time formatted by MCUtils.getTimestamp to year, month
        // and day only.
        holder.tvTime.setText("有效期：" + MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd"));

        //复制礼包码
        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制操作
                MCUtils.copy(item.getNovice());
                MCUtils.TS("复制成功");
            }
        });

        //跳转到礼包详情
        holder.rlLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", item.getGift_id());//gift_id
                intent.putExtra("gift_name", item.getGift_name());//礼包名称
                // The version goes out under the key gift_version and is read from
                // getGiftbag_version.
                intent.putExtra("gift_version", item.getGiftbag_version());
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
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_layout_item)
        RelativeLayout rlLayoutItem;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            // Sets the icon's corner radius to 9 once per holder, so recycled rows keep it without
            // onBindViewHolder setting it again.
            imgIcon.setCornerRadius(9);
        }
    }
}
