/*
 * Butter Knife binding that fills the activity's indicator and pager fields from the source in the
 * constructor and nulls them in unbind, which throws if it is called a second time.
 */
package com.torlatec.h5shouyougame.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

// Generated code from Butter Knife. Do not modify!
public class InfoSecurityReportActivity_ViewBinding<T extends InfoSecurityReportActivity> implements Unbinder {
  protected T target;

  public InfoSecurityReportActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMagicIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
