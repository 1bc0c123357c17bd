/*
 * Feeds an expandable list in which each group is a game with its gift packs and each child is one
 * pack. A group with more than three packs shows only three children until the bean's isExpand
 * flag is set. The "more" bar under the last visible child toggles that flag and calls
 * notifyDataSetChanged, so getChildrenCount and the child rows are recomputed. Each pack row
 * offers claim or copy. Claiming posts to the server, and on success the adapter updates the same
 * bean in place and refreshes, so the button switches to copy. Tapping a row opens the gift detail
 * screen.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.HomeGiftBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GiftDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.dialog.ReceiveGiftDialog;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeGiftAdapter extends BaseExpandableListAdapter {

    /**
     * The Activity is used to inflate rows and to start the login screen, the detail screen and
     * the claim dialog.
     */
    private final Activity context;
    /**
     * The caller's list is kept as passed in. The adapter changes the isExpand and claimed-gift
     * fields of these beans and reads them back on every refresh.
     */
    private final ArrayList<HomeGiftBean> homeGiftBeans;

    public HomeGiftAdapter(Activity context, ArrayList<HomeGiftBean> homeGiftBeans) {
        this.context = context;
        this.homeGiftBeans = homeGiftBeans;
    }

    @Override
    public int getGroupCount() {
        return homeGiftBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Caps collapsed groups at three children. With 5 packs it returns 3 until isExpand is
        // true, then 5. A group of 2 packs returns 2 whatever the flag is.
        HomeGiftBean homeGiftBean = homeGiftBeans.get(groupPosition);
        int groupSize = homeGiftBean.getGblist().size();
        if (groupSize > 3) {
            if (homeGiftBean.isExpand) {
                return groupSize;
            } else {
                return 3;
            }
        } else {
            return groupSize;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //分组view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gift_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        HomeGiftBean homeGiftBean = homeGiftBeans.get(groupPosition);
        // Rows are recycled, so every field is rewritten here for the current group.
        Glide.with(context).load(homeGiftBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(groupViewHolder.imgGift);
        groupViewHolder.tvGameName.setText(homeGiftBean.getGame_name());
        // Shows the full pack count, not the visible child count: a collapsed group of 5 reads 5
        // while listing 3.
        groupViewHolder.tvGiftNum.setText("" + homeGiftBean.getGblist().size());
        // The arrow follows the bean's isGroupExpand flag rather than the isExpanded argument, so
        // it changes only when that flag is updated.
        if (homeGiftBean.isGroupExpand) {
            groupViewHolder.imgJiantou.setBackgroundResource(R.mipmap.gift_ico_arrow1);
        } else {
            groupViewHolder.imgJiantou.setBackgroundResource(R.mipmap.gift_ico_arrow2);
        }
        return convertView;
    }

    //子节点View
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gift_child, null);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        HomeGiftBean homeGiftBean = homeGiftBeans.get(groupPosition);
        List<HomeGiftBean.GblistBean> gblist = homeGiftBean.getGblist();
        // childPosition stays below getChildrenCount, which never exceeds the list size, so this
        // get stays in range.
        final HomeGiftBean.GblistBean gblistBean = gblist.get(childPosition);
        itemViewHolder.tvGameName.setText(gblistBean.getGiftbag_name());
        itemViewHolder.tvShengyu.setText("剩余：" + gblistBean.getNovice_surplus());
        itemViewHolder.tvJieshao.setText(gblistBean.getDesribe());
        // Listeners are set again on each bind because a recycled row may still hold listeners
        // that capture another group's bean.
        itemViewHolder.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isExpand for the whole group. The refresh then reruns getChildrenCount, so
                // a group of 5 moves between 3 and 5 rows.
                if (homeGiftBean.isExpand) {
                    homeGiftBean.isExpand = false;
                } else {
                    homeGiftBean.isExpand = true;
                }
                notifyDataSetChanged();
            }
        });

        // A received value of 0 shows the claim label; any other value shows copy, which copies
        // the stored novice code.
        if (gblistBean.getReceived() == 0) {
            itemViewHolder.btnReceive.setText("领取");
        } else {
            itemViewHolder.btnReceive.setText("复制");
        }
        itemViewHolder.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read at click time, not bind time, so the button acts on the bean's
                // current received value.
                if (gblistBean.getReceived() == 0) {
                    ReceiveGift(gblistBean);
                } else {
                    MCUtils.copy(gblistBean.getNovice());
                    MCUtils.TS("复制成功");
                }
            }
        });
        itemViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the detail screen with the pack's id, name and version as extras.
                Intent intent = new Intent(context, GiftDetActivity.class);
                intent.putExtra("gift_id", gblistBean.getGift_id());
                intent.putExtra("gift_name", gblistBean.getGiftbag_name());
                intent.putExtra("gift_version", gblistBean.getGiftbag_version());
                context.startActivity(intent);
            }
        });

        // The bar is hidden first so a recycled row that showed it earlier does not keep it.
        itemViewHolder.layoutMore.setVisibility(View.GONE);
        // The bar appears only under the last visible child of a group with more than three packs.
        // For 5 packs it sits under child 2 reading 查看更多 while collapsed, and under child 4
        // reading 收起 once expanded.
        if (isLastChild && gblist.size() > 3) {
            itemViewHolder.layoutMore.setVisibility(View.VISIBLE);
            if (homeGiftBean.isExpand) {
                itemViewHolder.tvMore.setText("收起");
                itemViewHolder.imgShouqi.setBackgroundResource(R.mipmap.gift_ico_arrow4);
            } else {
                itemViewHolder.tvMore.setText("查看更多");
                itemViewHolder.imgShouqi.setBackgroundResource(R.mipmap.gift_ico_arrow3);
            }
        } else {
            itemViewHolder.layoutMore.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so row taps are handled by the click listeners set in
        // getChildView.
        return false;
    }

    /**
     * Holds the group row's views and is stored as the row's tag, so getGroupView can reuse it for
     * recycled rows.
     */
    class GroupViewHolder {
        @BindView(R.id.img_gift)
        NiceImageView imgGift;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.img_jiantou)
        ImageView imgJiantou;

        GroupViewHolder(View view) {
            // The fields must be bound before the corner radius is set below, or imgGift would
            // still be null.
            ButterKnife.bind(this, view);
            view.setTag(this);
            imgGift.setCornerRadius(4);
        }
    }

    class ItemViewHolder {
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_shengyu)
        TextView tvShengyu;

        @BindView(R.id.layout_tv)
        RelativeLayout layoutTv;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.layout_more)
        RelativeLayout layoutMore;
        @BindView(R.id.img_shouqi)
        ImageView imgShouqi;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        @BindView(R.id.btn_receive)
        TextView btnReceive;
        /**
         * The row's root view, kept for the whole-row click that opens gift details.
         */
        private final View view;

        ItemViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Claims one gift pack for the current user. With no stored user it opens the login screen and
     * sends nothing.
     */
    private void ReceiveGift(final HomeGiftBean.GblistBean gblistBean) {
        if (SQLiteDbHelper.getUser() == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // The request is tagged with this adapter so OkGo can cancel it by that tag, and only
        // gift_id is sent.
        OkGo.<McResponse<String>>post(HttpCom.GIFT_Novice).tag(this)
                .params("gift_id", gblistBean.getGift_id())
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // On success the body's data is the gift code. It is stored on the bean,
                        // the pack is marked received, and the remaining count drops by one
                        // locally without a refetch, for example from 10 to 9.
                        String gift_content = response.body().data;
                        gblistBean.setReceived(1);
                        gblistBean.setNovice(gift_content);
                        gblistBean.setNovice_surplus(gblistBean.getNovice_surplus() - 1);
                        new ReceiveGiftDialog(context, R.style.MyDialogStyle, gift_content).show();
                        // The refresh rebinds the rows, so the button now reads 复制 and the
                        // remaining count shows the new value.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // Only errors that carry an exception are logged and shown; any other
                        // failure passes without a message.
                        if (response.getException() != null) {
                            MCLog.e("领取失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

}
