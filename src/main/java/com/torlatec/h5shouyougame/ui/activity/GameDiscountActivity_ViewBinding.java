/*
 * The constructor fills GameDiscountActivity's title bar, pager and tab indicator fields with
 * required views from source, and unbind sets those fields back to null.
 */
package com.torlatec.h5shouyougame.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GameDiscountActivity_ViewBinding<T extends GameDiscountActivity> implements Unbinder {
  protected T target;

  public GameDiscountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view is not of the given
    // type.
    target.titleBtn = finder.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", BtnTtitleView.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBtn = null;
    target.gameViewPager = null;
    target.magicIndicator = null;

    // Clearing target drops the reference to the activity and marks this binding as already used.
    this.target = null;
  }
}
