/*
 * Fills one balance-change row from a map: an optional game icon, a title from memo, the addtime
 * date, the change amount with sign and color, and the resulting balance from bmoney behind a yuan
 * sign. The constructor caches view references and a Gson instance. setGameItemHolderData then
 * binds one map, logging any exception instead of throwing it.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseViewHolder;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.Map;

public class BillDetailItemHolder extends BaseViewHolder {

    private ImageView mGameIconImg;//游戏icon
    private TextView mGameNameView;//游戏name
    private TextView mTimeView;//时间
    private TextView mAddMoneyView;//余额变动
    private TextView mTotalMoneyView;//余额
    private LinearLayout mUserLayout;
    private ImageView mUserIconImg;
    private TextView mUserNameView;
    private String mInviteCode;
    private Gson mGson;

    public BillDetailItemHolder(@NonNull View itemView, @NonNull Context mContext) {
        super(itemView, mContext);
        try {
            mGameIconImg = (ImageView) itemView.findViewById(R.id.id_gameIconImg);
            mGameNameView = (TextView) itemView.findViewById(R.id.id_gameNameView);
            mTimeView = (TextView) itemView.findViewById(R.id.id_timeView);
            mAddMoneyView = (TextView) itemView.findViewById(R.id.id_addMoneyView);
            mTotalMoneyView = (TextView) itemView.findViewById(R.id.id_totalMoneyView);
            mUserLayout = (LinearLayout) itemView.findViewById(R.id.id_userLayout);
            mUserIconImg = (ImageView) itemView.findViewById(R.id.id_userIconImg);
            mUserNameView = (TextView) itemView.findViewById(R.id.id_userNameView);
            mGson = new Gson();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public void setGameItemHolderData(Map<String, Object> map) {
        // A null map leaves the row as it was.
        if (map != null) {
            try {
                final String icon = Tools.getInstance().getString(map.get("icon"));//游戏icon
                String memo = Tools.getInstance().getString(map.get("memo"));//显示名
                String ext = Tools.getInstance().getString(map.get("ext"));//备注
                String addtime = Tools.getInstance().getString(map.get("addtime"));//日期
                String money = Tools.getInstance().getString(map.get("money"));//可用余额创建的值
                String bmoney = Tools.getInstance().getString(map.get("bmoney"));//可用余额
                String userface = Tools.getInstance().getString(map.get("userface"));//被邀请用户微信头像
                String myface = Tools.getInstance().getString(map.get("myface"));//返利用户微信头像
                String users_nickname = Tools.getInstance().getString(map.get("nickname"));//被邀请用户计微信昵称
                String type = Tools.getInstance().getString(map.get("type"));
                //icon
                if (Tools.getInstance().isEmpty(icon)) {
                    // An empty icon URL hides the image instead of leaving a blank slot.
                    mGameIconImg.setVisibility(View.GONE);
                } else {
                    mGameIconImg.setVisibility(View.VISIBLE);
                    Tools.glideLoadImg(mContext, 0, icon, mGameIconImg, 0);
                }
                //name
                mGameNameView.setText(memo);
                //date
                mTimeView.setText(addtime);
                //可用余额创建的值
                if (Tools.getInstance().getFloat(money) > 0) {
                    // A positive amount gets an explicit plus sign, e.g. money "12.5" read as 12.5
                    // shows "+12.5" in color_widget_FF8F19.
                    mAddMoneyView.setText("+" + money);
                    mAddMoneyView.setTextColor(mContext.getResources().getColor(R.color.color_widget_FF8F19));
                } else {
                    // Zero, negative, or any value getFloat does not read as above zero uses
                    // color_widget_2BA247 and is shown unchanged, so "-3" keeps its own minus and
                    // "0" gets no sign.
                    mAddMoneyView.setTextColor(mContext.getResources().getColor(R.color.color_widget_2BA247));
                    mAddMoneyView.setText(money);
                }
                //余额
                mTotalMoneyView.setText("￥" + bmoney);


            } catch (Exception e) {
                // Fields set before the failure keep their new values.
                Tools.getInstance().printLog(e);
            }

        }
    }
}
