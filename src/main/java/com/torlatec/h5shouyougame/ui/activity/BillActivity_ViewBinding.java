/*
 * Connects a BillActivity to its layout. Every annotated field is looked up by id in source
 * through the Finder, checked against its declared type and assigned on the activity. The three
 * category buttons all forward clicks to the same onViewClicked(View), which tells them apart by
 * id. unbind nulls each field, detaches the three listeners and leaves the binding unusable.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held separately so unbind can remove its listener, because the
   * activity's own reference is nulled first.
   */
  private View btnPtbView;

  private View btnBindPtbView;

  private View btnPointView;

  public BillActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.imgPtb = finder.findRequiredViewAsType(source, R.id.img_ptb, "field 'imgPtb'", ImageView.class);
    target.tvPtb = finder.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    View view;
    // The description string names both the field and the method, so a missing btn_ptb reports
    // what needed it.
    view = finder.findRequiredView(source, R.id.btn_ptb, "field 'btnPtb' and method 'onViewClicked'");
    target.btnPtb = finder.castView(view, R.id.btn_ptb, "field 'btnPtb'", RelativeLayout.class);
    btnPtbView = view;
    // Taps that arrive before the debouncer re-enables are dropped, which keeps a double tap from
    // posting the bus tag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBindPtb = finder.findRequiredViewAsType(source, R.id.img_bind_ptb, "field 'imgBindPtb'", ImageView.class);
    target.tvBindPtb = finder.findRequiredViewAsType(source, R.id.tv_bind_ptb, "field 'tvBindPtb'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_bind_ptb, "field 'btnBindPtb' and method 'onViewClicked'");
    target.btnBindPtb = finder.castView(view, R.id.btn_bind_ptb, "field 'btnBindPtb'", RelativeLayout.class);
    btnBindPtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPoint = finder.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_point, "field 'btnPoint' and method 'onViewClicked'");
    target.btnPoint = finder.castView(view, R.id.btn_point, "field 'btnPoint'", RelativeLayout.class);
    btnPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator and pager are bound here without listeners. Their behaviour is set up later in
    // initMagicIndicator.
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.imgPtb = null;
    target.tvPtb = null;
    target.btnPtb = null;
    target.imgBindPtb = null;
    target.tvBindPtb = null;
    target.btnBindPtb = null;
    target.imgPoint = null;
    target.tvPoint = null;
    target.btnPoint = null;
    target.magicIndicator = null;
    target.gameViewPager = null;

    // Listeners are removed through the saved views, which still point at the layout after the
    // fields are cleared.
    btnPtbView.setOnClickListener(null);
    btnPtbView = null;
    btnBindPtbView.setOnClickListener(null);
    btnBindPtbView = null;
    btnPointView.setOnClickListener(null);
    btnPointView = null;

    this.target = null;
  }
}
