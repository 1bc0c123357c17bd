/*
 * Lists the other gift packs of the same game on a gift detail page; each row shows name and
 * description, and a click opens GiftDetActivity for that pack.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GiftDetBean;
import com.torlatec.h5shouyougame.ui.activity.GiftDetActivity;

import java.util.ArrayList;

/**
 * 礼包详情里同一游戏的其他礼包：点击打开该礼包
 */
public class GiftDetRecyAdapter extends RecyclerView.Adapter<GiftDetRecyAdapter.ViewHolder> {

    /**
     * Held by reference; the row count follows its size.
     */
    private ArrayList<GiftDetBean.OtherGiftBean> listData;
    private Activity activity;
    /**
     * Passed unchanged to every pack this list opens.
     */
    private String giftVersion;

    public GiftDetRecyAdapter(ArrayList<GiftDetBean.OtherGiftBean> listData, Activity activity, String giftVersion) {
        this.listData = listData;
        this.activity = activity;
        this.giftVersion = giftVersion;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftDetBean.OtherGiftBean bean = listData.get(position);
        holder.tvName.setText(bean.getGiftbag_name());
        holder.tvJieshao.setText(bean.getDesribe());
        // Each bind sets a new listener, so a recycled row opens the pack it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opened page gets the pack's id and name plus the version this adapter was
                // built with.
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", bean.getGift_id());
                intent.putExtra("gift_name", bean.getGiftbag_name());
                intent.putExtra("gift_version", giftVersion);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvJieshao;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvJieshao = view.findViewById(R.id.tv_jieshao);
            // The row layout's count view and claim button are hidden once per inflated view;
            // since binding never shows them again, these rows never show them.
            view.findViewById(R.id.tv_num).setVisibility(View.GONE);
            view.findViewById(R.id.btn_lingqu).setVisibility(View.GONE);
        }
    }
}
