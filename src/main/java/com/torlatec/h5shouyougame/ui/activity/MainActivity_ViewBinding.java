/*
 * Connects MainActivity's annotated fields to views found by id in the source and wires the five
 * bottom-bar buttons to onViewClicked. The constructor fills every field through the Finder and
 * fails fast, with the quoted field description, if a required view is missing or of the wrong
 * type. The button views are kept in private fields so unbind can detach their listeners after
 * clearing the target's fields. Unbind may run only once; a second call throws.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NoSlidePager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnHome and the other button fields because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View btnHomeView;

  private View btnGameView;

  private View btnGiftView;

  private View btnShopView;

  private View btnMyView;

  /**
   * Every view is required, so a layout that lacks any listed id fails here rather than at first
   * use in MainActivity.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.pagerNoSlide = finder.findRequiredViewAsType(source, R.id.pager_NoSlide, "field 'pagerNoSlide'", NoSlidePager.class);
    View view;
    // Buttons are looked up as plain views first so that one reference can be cast into the field,
    // stored for unbind and given a listener. The description names both the field and the method
    // it serves.
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = finder.castView(view, R.id.btn_home, "field 'btnHome'", RelativeLayout.class);
    btnHomeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, then forwards
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_game, "field 'btnGame' and method 'onViewClicked'");
    target.btnGame = finder.castView(view, R.id.btn_game, "field 'btnGame'", RelativeLayout.class);
    btnGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHome = finder.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.imgGame = finder.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", ImageView.class);
    target.tvGame = finder.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.imgGift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.tvGift = finder.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = finder.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    btnGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShop = finder.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", RelativeLayout.class);
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMy = finder.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_my, "field 'btnMy' and method 'onViewClicked'");
    target.btnMy = finder.castView(view, R.id.btn_my, "field 'btnMy'", RelativeLayout.class);
    btnMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.imgTab = finder.findRequiredViewAsType(source, R.id.img_tab, "field 'imgTab'", ImageView.class);
  }

  /**
   * Clears the target's fields so the activity no longer holds the views, then removes each button
   * listener and drops the stored views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end, so a second unbind throws here instead of reaching
    // null button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerNoSlide = null;
    target.btnHome = null;
    target.btnGame = null;
    target.imgHome = null;
    target.tvHome = null;
    target.imgGame = null;
    target.tvGame = null;
    target.imgGift = null;
    target.tvGift = null;
    target.btnGift = null;
    target.imgShop = null;
    target.tvShop = null;
    target.btnShop = null;
    target.imgMy = null;
    target.tvMy = null;
    target.btnMy = null;
    target.layoutBottom = null;
    target.imgTab = null;

    // Removing the listeners matters because each anonymous listener holds target and would keep
    // the activity reachable from the views.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnGameView.setOnClickListener(null);
    btnGameView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnMyView.setOnClickListener(null);
    btnMyView = null;

    this.target = null;
  }
}
