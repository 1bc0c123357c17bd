/*
 * Inflates one item_racking row, binds its views and stores itself as the row's tag, so an adapter
 * can get the holder back from a recycled view. setData then fills the rank, name, type and icon
 * for one game.
 */
package com.torlatec.h5shouyougame.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.GameBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.view.ShapeImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 排行榜列表的一行（item_racking）：名次、图标、游戏名和类型；下载一栏（down_layout）不用，保持隐藏
 */
public class RackingHolder {
    TextView tvRacking;
    ShapeImageView imgIcon;
    TextView tvStart;
    TextView tvGameName;
    TextView tvHint;
    TextView tvType;
    RoundCornerProgressBar downProgressbar;
    TextView downSpend;
    TextView downHint;
    AutoRelativeLayout downLayout;
    AutoLinearLayout llContent;

    public final View itemView;

    public RackingHolder(ViewGroup parent) {
        // parent supplies layout params, but attachToRoot is false because the ListView adds the
        // row itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_racking, parent, false);
        // Fills this holder's view fields from itemView.
        new RackingHolder_ViewBinding<>(this, Finder.VIEW, itemView);
        // RackingChildH5Fragment reads this tag back when a convertView is reused.
        itemView.setTag(this);
    }

    public void setData(Fragment fragment, GameBean bean, int racking) {
        tvRacking.setText(String.valueOf(racking));
        tvGameName.setText(bean.getGame_name());
        tvType.setText(bean.getGame_type_name());
        // The Glide load is tied to the fragment's lifecycle, and loading into a reused imgIcon
        // replaces the earlier request for that view.
        Glide.with(fragment).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(imgIcon);
    }
}
