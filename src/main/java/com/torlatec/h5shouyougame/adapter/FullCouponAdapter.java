/*
 * Shows the vouchers of one tab, fixed by couponType, and lets the user claim those in the
 * claimable tab. Binding fills money, name, spend limit and end date, then sets the button label,
 * enabled state and click listener from couponType alone. A click calls receive, which posts the
 * coupon id. On success the coupon is dropped from the list, the list is redrawn, MCUtils.TS is
 * called with a success text and a bus event is posted; on error only an error text is passed to
 * MCUtils.TS.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.FullCouponBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 代金券：couponType 1 可领取（领取后移到可使用），2 可使用，3 已失效
 */
public class FullCouponAdapter extends RecyclerView.Adapter<FullCouponAdapter.ViewHolder> {

    private final ArrayList<FullCouponBean> listData;
    private final Activity activity;
    /**
     * 1 claimable, 2 usable, any other value expired; the same for every row.
     */
    private final int couponType;

    public FullCouponAdapter(ArrayList<FullCouponBean> listData, Activity activity, int couponType) {
        this.listData = listData;
        this.activity = activity;
        this.couponType = couponType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FullCouponBean bean = listData.get(position);
        // With money "10" and limit "50" the row reads "￥10" and "满50元可用".
        holder.tvMoney.setText("￥" + bean.getMoney());
        holder.tvName.setText(bean.getCoupon_name());
        holder.tvLimit.setText("满" + bean.getLimit_money() + "元可用");
        holder.tvTime.setText("有效期至：" + MCUtils.getTimestamp(bean.getEnd_time(), "yyyy-MM-dd"));
        holder.btnReceive.setText(couponType == 1 ? "领取" : couponType == 2 ? "可使用" : "已失效");
        holder.btnReceive.setEnabled(couponType == 1);
        holder.btnReceive.setOnClickListener(couponType != 1 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receive(bean);
            }
        });
    }

    private void receive(final FullCouponBean bean) {
        // The request is tagged with the activity so OkGo can cancel it by that tag.
        OkGo.<McResponse<Object>>post(HttpCom.RECEIVE_COUPON)
                .tag(activity)
                .params("coupon_id", bean.getId())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        // Removing by the bound object, not by position, still finds the right
                        // coupon if rows moved while the request was in flight.
                        listData.remove(bean);
                        notifyDataSetChanged();
                        MCUtils.TS("领取成功");
                        BusUtils.post("RECEVICE_COUPON_SUCCESS");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // Errors with no exception attached show no message.
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMoney;
        final TextView tvName;
        final TextView tvLimit;
        final TextView tvTime;
        final TextView btnReceive;

        ViewHolder(View view) {
            super(view);
            tvMoney = view.findViewById(R.id.tv_money);
            tvName = view.findViewById(R.id.tv_name);
            tvLimit = view.findViewById(R.id.tv_limit);
            tvTime = view.findViewById(R.id.tv_time);
            btnReceive = view.findViewById(R.id.btn_receive);
        }
    }
}
