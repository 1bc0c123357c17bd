/*
 * Lists invite records through RecordRecyAdapter's bind hook: invited account, date and reward.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.bean.ShareListBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 邀请记录：被邀请的账号、时间、奖励
 */
public class InviteFriendRecyAdapter extends RecordRecyAdapter<ShareListBean> {

    public InviteFriendRecyAdapter(ArrayList<ShareListBean> listData, Activity activity) {
        super(listData);
    }

    @Override
    protected void bind(ShareListBean item, ViewHolder holder) {
        holder.tvName.setText(item.getUser_account());
        // The day-only pattern leaves out the clock time.
        holder.tvTime.setText(MCUtils.getTimestamp(item.getCreate_time(), "yyyy-MM-dd"));
        // Rewards always show as gains, so award_coin 5 reads "+5".
        holder.tvMoney.setText("+" + item.getAward_coin());
    }
}
