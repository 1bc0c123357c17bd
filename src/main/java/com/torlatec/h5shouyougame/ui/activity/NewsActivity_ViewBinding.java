/*
 * Fills the title bar, tab indicator and pager fields of a NewsActivity from source by id. Each
 * lookup throws if its view is missing or has another type. unbind nulls those three fields and
 * the target, and it throws if called a second time.
 */
package com.torlatec.h5shouyougame.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsActivity_ViewBinding<T extends NewsActivity> implements Unbinder {
  protected T target;

  public NewsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field is declared as BtnTtitleView, so the layout_title view must be that class or the
    // type check fails.
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", BtnTtitleView.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.newsViewPager = finder.findRequiredViewAsType(source, R.id.news_viewPager, "field 'newsViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.magicIndicator = null;
    target.newsViewPager = null;

    this.target = null;
  }
}
