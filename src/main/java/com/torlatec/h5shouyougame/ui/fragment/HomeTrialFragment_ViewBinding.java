/*
 * Finds the title view and both images in the source by id, stores them in the fragment and routes
 * each image's click to target.onViewClicked. The two image views are also kept here so that
 * unbind can remove their listeners. unbind nulls every field and may run once; a second call
 * throws IllegalStateException.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class HomeTrialFragment_ViewBinding<T extends HomeTrialFragment> implements Unbinder {
  protected T target;

  private View view2131296625;

  private View view2131296570;

  public HomeTrialFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view is not a TtitleView, so
    // layout changes show up here.
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.id_titleView, "field 'mTitleView'", TtitleView.class);
    view = finder.findRequiredView(source, R.id.id_wxImg, "field 'mWxImg' and method 'onViewClicked'");
    target.mWxImg = finder.castView(view, R.id.id_wxImg, "field 'mWxImg'", ImageView.class);
    view2131296625 = view;
    // The debouncing listener filters out repeat clicks arriving in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_jxwImg, "field 'mJxwImg' and method 'onViewClicked'");
    target.mJxwImg = finder.castView(view, R.id.id_jxwImg, "field 'mJxwImg'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mWxImg = null;
    target.mJxwImg = null;

    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;

    this.target = null;
  }
}
