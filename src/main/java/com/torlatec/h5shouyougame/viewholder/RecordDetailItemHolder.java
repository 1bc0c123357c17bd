/*
 * Fills one record row from a map: an order number with a prefix, then ext, datetime, money and
 * statusname, each written as received. Views are looked up in the constructor, and any lookup or
 * bind failure is logged, not thrown.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseViewHolder;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.Map;

public class RecordDetailItemHolder extends BaseViewHolder {

    /**
     * Fields are package-private so RecordDetailItemHolder_ViewBinding, in the same package, can
     * assign and clear them.
     */
    @BindView(R.id.id_orderView)
    TextView mOrderView;
    @BindView(R.id.id_extView)
    TextView mExtView;
    @BindView(R.id.id_timeView)
    TextView mTimeView;
    @BindView(R.id.id_moneyView)
    TextView mMoneyView;
    @BindView(R.id.id_statusView)
    TextView mStatusView;

    public RecordDetailItemHolder(@NonNull View itemView, @NonNull Context mContext) {
        super(itemView, mContext);
        // Assigns the same views directly, so the holder has them whether or not a ButterKnife
        // binding also runs.
        try {
            mOrderView = (TextView) itemView.findViewById(R.id.id_orderView);
            mExtView = (TextView) itemView.findViewById(R.id.id_extView);
            mTimeView = (TextView) itemView.findViewById(R.id.id_timeView);
            mMoneyView = (TextView) itemView.findViewById(R.id.id_moneyView);
            mStatusView = (TextView) itemView.findViewById(R.id.id_statusView);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public void setGameItemHolderData(Map<String, Object> map) {
        if (map != null) {
            try {
                String order_no = Tools.getInstance().getString(map.get("order_no"));
                String ext = Tools.getInstance().getString(map.get("ext"));
                String datetime = Tools.getInstance().getString(map.get("datetime"));
                String money = Tools.getInstance().getString(map.get("money"));
                String statusName = Tools.getInstance().getString(map.get("statusname"));

                // An empty order number clears the text instead of showing the bare prefix "订单号:".
                if (!Tools.getInstance().isEmpty(order_no)) {
                    mOrderView.setText("订单号:" + order_no);
                } else {
                    mOrderView.setText("");
                }
                mExtView.setText(ext);
                mTimeView.setText(datetime);
                mMoneyView.setText(money);
                mStatusView.setText(statusName);
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    }
}
