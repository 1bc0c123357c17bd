/*
 * Looks up the title bar, tab indicator and pager in the given source and stores them in
 * FullCouponActivity's fields. unbind later clears the same three fields and releases the
 * activity.
 */
package com.torlatec.h5shouyougame.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("ALL")
public class FullCouponActivity_ViewBinding<T extends FullCouponActivity> implements Unbinder {
  protected T target;

  public FullCouponActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.magicIndicator = null;
    target.gameViewPager = null;

    this.target = null;
  }
}
