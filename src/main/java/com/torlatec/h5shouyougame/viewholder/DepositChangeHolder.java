/*
 * Binds one deposit option to a DepositWidget. setData pushes the amount, a label and the click
 * listener into the widget, disables it when the map's eable value is "0", and hands that value to
 * an optional EventListener. updateClick forwards a position to the widget's clickLayout.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseViewHolder;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.widget.DepositWidget;

import java.util.Map;

public class DepositChangeHolder extends BaseViewHolder {

    private DepositWidget mDepositWidget;

    public DepositChangeHolder(@NonNull View itemView, @NonNull Context mContext) {
        super(itemView, mContext);
        try {
            mDepositWidget = (DepositWidget)itemView.findViewById(R.id.id_depositWidget);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public void setData(Map<String, Object> map, View.OnClickListener listener, EventListener eventListener) {
        if (map != null) {
            try {
                String money = Tools.getInstance().getString(map.get("money"));
                String label = Tools.getInstance().getString(map.get("label"));
                // Read from the key spelled "eable", not "enable".
                String enable = Tools.getInstance().getString(map.get("eable"));
                mDepositWidget.setDepositTextView(money);
                mDepositWidget.setRightView(label);
                mDepositWidget.setDepositLayoutListener(listener);
                // Only the exact string "0" disables the layout; nothing here calls
                // setLayoutEnable with any other value.
                if (!TextUtils.isEmpty(enable) && enable.equals("0")) {
                    mDepositWidget.setLayoutEnable(0);
                }
                // Called on every non-null bind with the raw eable string, whether or not the
                // widget was just disabled.
                if (eventListener!=null) {
                    eventListener.listener(enable);
                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    }

    public void updateClick(int position) {
        mDepositWidget.clickLayout(position);
    }
}
