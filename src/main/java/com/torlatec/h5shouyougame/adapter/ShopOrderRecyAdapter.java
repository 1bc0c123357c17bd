/*
 * Lists point-shop orders as two kinds of row. good_type 1 gives a physical-goods row with
 * shipping details, and any other value gives a virtual-goods row with a redeem code and a copy
 * button. onCreateViewHolder maps view type 2 to the virtual layout and every other type to the
 * physical one, and onBindViewHolder picks its cast by asking getItemViewType again, so these
 * three methods must keep the same mapping. Order data is read by position from the list passed
 * in.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.PointRecordBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;

public class ShopOrderRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference, and getItemCount and the per-position lookups read it live, so callers
     * must notify the adapter after changing it.
     */
    private ArrayList<PointRecordBean> listData;
    private Activity activity;


    public ShopOrderRecyAdapter(ArrayList<PointRecordBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 2 inflates the virtual layout with ViewHolder. Any other type, which from
        // getItemViewType means 1, gets the physical layout with TypeViewHolder.
        if (viewType == 2) {//虚拟商品
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order_xn, parent, false);
            holder = new ViewHolder(view);
        } else {//实物商品
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order_sw, parent, false);
            holder = new TypeViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointRecordBean pointRecordBean = listData.get(position);
        //===============实物商品================
        if (getItemViewType(position) == 1) {
            // The cast holds because type 1 rows were created as TypeViewHolder in
            // onCreateViewHolder.
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            // Joins recipient name, phone and address with commas after the address label, giving
            // for example "收货地址：A,123,B".
            viewHolder.tvAddress.setText("收货地址：" + pointRecordBean.getNickname() + "," + pointRecordBean.getPhone() + "," + pointRecordBean.getAddress());
            viewHolder.tvShopName.setText(pointRecordBean.getGood_name());
            // The creation time is formatted by MCUtils.getTimestamp with the pattern yyyy-MM-dd
            // and prefixed with the order-time label.
            viewHolder.tvTime.setText("下单时间：" + MCUtils.getTimestamp(pointRecordBean.getCreate_time(), "yyyy-MM-dd"));
            Glide.with(activity).load(pointRecordBean.getCover())
                    .apply(GlideUtils.getInstance().getApply())
                    .into(viewHolder.imgIcon);
        } else {
            //===============虚拟商品================
            ViewHolder viewHolder = (ViewHolder) holder;
            // The redeem code is shown with its label, and the copy button below puts this same
            // value on the clipboard.
            viewHolder.tvCode.setText("兑换码：" + pointRecordBean.getGood_key());
            viewHolder.tvShopName.setText(pointRecordBean.getGood_name());
            viewHolder.tvTime.setText("下单时间：" + MCUtils.getTimestamp(pointRecordBean.getCreate_time(), "yyyy-MM-dd"));
            Glide.with(activity).load(pointRecordBean.getCover())
                    .apply(GlideUtils.getInstance().getApply())
                    .into(viewHolder.imgIcon);
            //复制兑换码
            viewHolder.btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty treats null and "" alike, so either shows the failure
                    // toast and leaves the clipboard untouched.
                    if (!TextUtils.isEmpty(pointRecordBean.getGood_key())) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is plain text labelled "Label", and setPrimaryClip replaces
                        // whatever the clipboard held.
                        ClipData clip = ClipData.newPlainText("Label", pointRecordBean.getGood_key());
                        cmb.setPrimaryClip(clip);

                        ToastUtils.showShortToast(activity, "复制成功");
                    } else {
                        ToastUtils.showShortToast(activity, "复制失败，兑换码为空");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Any good_type other than 1, such as 0 or 3, is reported as type 2 and shown as a
     * virtual-goods row.
     */
    @Override
    public int getItemViewType(int position) {
        if (listData.get(position).getGood_type() == 1) {//实物
            return 1;
        }
        return 2;//虚拟
    }

    /**
     * Holder for physical-goods rows, with an icon, name, order time and address. The icon corners
     * are rounded once, when the holder is created.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        private final View view;

        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            imgIcon.setCornerRadius(9);
        }
    }

    /**
     * Holder for virtual-goods rows, which has a copy button and a code view in place of the
     * address.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
        @BindView(R.id.tv_code)
        TextView tvCode;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            imgIcon.setCornerRadius(9);
        }
    }


}
