/*
 * Finds MyGameActivity's views in the source, stores them in its fields, and sends clicks on the
 * back and manager views to onViewClicked. The two clickable views are also kept here, so unbind
 * can detach their listeners after clearing the target's fields.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyGameActivity_ViewBinding<T extends MyGameActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131296316;

  /**
   * The manager view, kept for the same reason.
   */
  private View view2131296365;

  public MyGameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method if the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131296316 = view;
    // The debouncing listener drops a second tap arriving in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onViewClicked'");
    target.btnManager = finder.castView(view, R.id.btn_manager, "field 'btnManager'", TextView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.btnManager = null;
    target.magicIndicator = null;
    target.gameViewPager = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;

    this.target = null;
  }
}
