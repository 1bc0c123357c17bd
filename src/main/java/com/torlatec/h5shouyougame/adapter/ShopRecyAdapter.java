/*
 * Grid of point-shop goods showing the cover image, name and price in points. A tap checks for a
 * logged-in user through SQLiteDbHelper.getUser. With no user it opens LoginActivity. Otherwise it
 * shows ExchangeShopDialog for that good's id and good_type on the activity's support fragment
 * manager.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.ShopBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.dialog.ExchangeShopDialog;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;

/**
 * 积分商城商品格子：点商品打开兑换框（未登录先去登录）
 */
public class ShopRecyAdapter extends RecyclerView.Adapter<ShopRecyAdapter.ViewHolder> {
    private final ArrayList<ShopBean> listData;
    /**
     * Must be a FragmentActivity, because the tap handler casts it to reach
     * getSupportFragmentManager; a plain Activity throws ClassCastException on the first tap.
     */
    private final Activity activity;

    public ShopRecyAdapter(ArrayList<ShopBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopBean bean = listData.get(position);
        Glide.with(activity).load(bean.getCover()).apply(GlideUtils.getInstance().getApply()).into(holder.imgShop);
        holder.tvShopName.setText(bean.getGood_name());
        // The price gets a points suffix, e.g. price 300 shows "300积分".
        holder.tvPoint.setText(bean.getPrice() + "积分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, not at bind time, so a user who logs in after the
                // grid loads can exchange without a rebind.
                if (SQLiteDbHelper.getUser() == null) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // Returning here keeps the exchange dialog from opening behind the login page.
                    return;
                }
                // The dialog gets the good's type along with its id, so one dialog class serves
                // both virtual and physical goods.
                new ExchangeShopDialog(activity, bean.getId(), bean.getGood_type())
                        .show(((FragmentActivity) activity).getSupportFragmentManager(), "ExchangeShopDialog");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NiceImageView imgShop;
        final TextView tvShopName;
        final TextView tvPoint;

        ViewHolder(View view) {
            super(view);
            imgShop = view.findViewById(R.id.img_shop);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            tvPoint = view.findViewById(R.id.tv_point);
        }
    }
}
