/*
 * Fills the fourteen view fields of a ZheKouHolder from the given source by resource id. On unbind
 * it nulls those fields and the target reference. Butter Knife gets this object through
 * ZheKouHolder_ViewBinder and keeps it as the Unbinder, so the holder's fields hold views only
 * between construction and unbind.
 */
package com.torlatec.h5shouyougame.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.ShapeImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZheKouHolder_ViewBinding<T extends ZheKouHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so the item layout must hold all fourteen ids with the listed view
   * types, or construction throws with the quoted field name in the message. Adding a field to the
   * holder means adding a line here and a matching null in unbind.
   */
  public ZheKouHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgHomeHotPic = finder.findRequiredViewAsType(source, R.id.img_home_hot_pic, "field 'imgHomeHotPic'", ShapeImageView.class);
    target.tvHomeHotName = finder.findRequiredViewAsType(source, R.id.tv_home_hot_name, "field 'tvHomeHotName'", TextView.class);
    target.tvHomeHotSize = finder.findRequiredViewAsType(source, R.id.tv_home_hot_size, "field 'tvHomeHotSize'", TextView.class);
    target.tvZhekouShouchong = finder.findRequiredViewAsType(source, R.id.tv_zhekou_shouchong, "field 'tvZhekouShouchong'", TextView.class);
    target.tvZhekouXuchong = finder.findRequiredViewAsType(source, R.id.tv_zhekou_xuchong, "field 'tvZhekouXuchong'", TextView.class);
    target.tvZhekouBangbi = finder.findRequiredViewAsType(source, R.id.tv_zhekou_bangbi, "field 'tvZhekouBangbi'", TextView.class);
    // These four down_ ids match the ones RackingHolder binds, so renaming one of them in
    // resources affects both bindings.
    target.downProgressbar = finder.findRequiredViewAsType(source, R.id.down_progressbar, "field 'downProgressbar'", RoundCornerProgressBar.class);
    target.downSpend = finder.findRequiredViewAsType(source, R.id.down_spend, "field 'downSpend'", TextView.class);
    target.downHint = finder.findRequiredViewAsType(source, R.id.down_hint, "field 'downHint'", TextView.class);
    target.downLayout = finder.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", AutoRelativeLayout.class);
    target.llMyGiftHotText = finder.findRequiredViewAsType(source, R.id.ll_my_gift_hot_text, "field 'llMyGiftHotText'", AutoLinearLayout.class);
    target.rlHomeHotDataContent = finder.findRequiredViewAsType(source, R.id.rl_home_hot_data_content, "field 'rlHomeHotDataContent'", AutoRelativeLayout.class);
    // tvStart is bound from tv_start here, while RackingHolder takes its tvStart from btn_start.
    target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.rlLayoutMain = finder.findRequiredViewAsType(source, R.id.rl_layout_main, "field 'rlLayoutMain'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target reference was cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHomeHotPic = null;
    target.tvHomeHotName = null;
    target.tvHomeHotSize = null;
    target.tvZhekouShouchong = null;
    target.tvZhekouXuchong = null;
    target.tvZhekouBangbi = null;
    target.downProgressbar = null;
    target.downSpend = null;
    target.downHint = null;
    target.downLayout = null;
    target.llMyGiftHotText = null;
    target.rlHomeHotDataContent = null;
    target.tvStart = null;
    target.rlLayoutMain = null;

    this.target = null;
  }
}
