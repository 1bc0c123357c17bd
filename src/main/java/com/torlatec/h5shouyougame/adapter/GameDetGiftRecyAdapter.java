/*
 * Shows a game's gift packs, one row each with name, remaining count and description. The row
 * button either claims the pack or, once it has been claimed, copies its code to the clipboard.
 * Tapping the row itself opens the gift detail screen. A claim needs a logged-in user: it posts
 * the gift id, writes the returned code into the same bean and refreshes the list, so the row
 * rebinds with the copy label. With more than three packs, only the first three are shown until
 * ShowAll(true) is called.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameDetGiftBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GiftDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.dialog.ReceiveGiftDialog;

import java.util.ArrayList;

public class GameDetGiftRecyAdapter extends RecyclerView.Adapter<GameDetGiftRecyAdapter.ViewHolder> {

    private ArrayList<GameDetGiftBean> listData;
    private Activity activity;
    /**
     * Controls only whether lists longer than three are cut short. It is read in getItemCount and
     * changed through ShowAll.
     */
    private Boolean show = false;

    public GameDetGiftRecyAdapter(ArrayList<GameDetGiftBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_gamedet_gift, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Both listeners capture this bean and read it when clicked, so a claim that changes the
        // bean is seen without rebinding the listener.
        GameDetGiftBean bean = listData.get(i);

        viewHolder.tvName.setText(bean.getGiftbag_name());
        viewHolder.tvNum.setText("剩余：" + bean.getNovice_surplus());
        viewHolder.tvJieshao.setText(bean.getDesribe());

        // Zero means not yet claimed and gives the 领取 (claim) label. Any other value gives the 复制
        // (copy) label.
        if (bean.getReceived() == 0) {
            viewHolder.btnLingqu.setText("领取");
        } else {
            viewHolder.btnLingqu.setText("复制");
        }

        viewHolder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch checks the bean's current state rather than the button text, so a
                // click after a successful claim copies the code.
                if (bean.getReceived() == 0) {
                    ReceiveGift(bean);
                } else {
                    // Copies the novice code held on the bean, which either came with the data or
                    // was stored by a successful claim.
                    MCUtils.copy(bean.getNovice());
                    MCUtils.TS("复制成功");
                }

            }
        });

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //礼包详情
                Intent intent = new Intent(activity, GiftDetActivity.class);
                intent.putExtra("gift_id", bean.getGift_id());
                intent.putExtra("gift_name", bean.getGiftbag_name());
                intent.putExtra("gift_version", bean.getGiftbag_version());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 packs give 3 rows while show is false and 5 once it is true. 2 packs give 2
        // rows either way.
        if (listData.size() > 3) {
            return show ? listData.size() : 3;
        } else {
            return listData.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        /**
         * Root item view, used as the click target for opening the detail screen.
         */
        private final View view;

        public ViewHolder(View v) {
            super(v);
            // Must run before any bind, because it fills the @BindView fields from the row layout.
            ButterKnife.bind(this, v);
            view = v;
        }
    }

    /**
     * Without a stored user, this opens the login screen and sends no request. Otherwise it posts
     * gift_id, tagged with this adapter so OkGo can cancel the request by that tag.
     */
    private void ReceiveGift(GameDetGiftBean gblistBean) {
        if (SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            OkGo.<McResponse<String>>post(HttpCom.GIFT_Novice)
                    .tag(this)
                    .params("gift_id", gblistBean.getGift_id())
                    .execute(new JsonCallback<McResponse<String>>() {
                        @Override
                        public void onSuccess(Response<McResponse<String>> response) {
                            // The response data is the claimed code. It is saved on the bean so
                            // later copy clicks can use it.
                            String novice_num = response.body().data;
                            gblistBean.setReceived(1);
                            gblistBean.setNovice(novice_num);
                            new ReceiveGiftDialog(activity, R.style.MyDialogStyle, novice_num).show();
                            // Rebinding every row switches this pack's button to the copy label.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<McResponse<String>> response) {
                            // Only failures that carry an exception are logged and shown as a
                            // toast. Any other error passes silently.
                            if (response.getException() != null) {
                                MCLog.e("领取失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }
    }

    /**
     * The refresh is needed because getItemCount depends on show.
     */
    public void ShowAll(Boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }
}
