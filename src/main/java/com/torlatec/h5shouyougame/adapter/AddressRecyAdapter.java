/*
 * Shows a delivery-address list: each AddressBean in the given list becomes one row with
 * consignee, phone and full address. The list is held by reference, and the row count always
 * equals its size.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.AddressBean;

import java.util.ArrayList;

/**
 * 收货地址列表的一行：收货人、电话、地址
 */
public class AddressRecyAdapter extends RecyclerView.Adapter<AddressRecyAdapter.ViewHolder> {

    private final ArrayList<AddressBean> listData;

    public AddressRecyAdapter(ArrayList<AddressBean> listData) {
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBean bean = listData.get(position);
        holder.tvName.setText(bean.getConsignee());
        holder.tvPhone.setText(bean.getConsignee_phone());
        // The full address is the region text followed directly by the detailed part with no
        // separator, so "A" and "B" show as "AB".
        holder.tvAddress.setText(bean.getConsignee_address() + bean.getDetailed_address());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvAddress;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}
