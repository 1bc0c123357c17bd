/*
 * Butter Knife binding for GiftDetActivity. The constructor looks up each annotated view in the
 * source through the Finder, casts it, and stores it in the activity's field. Four of the views
 * also get a debouncing click listener that forwards to onViewClicked, and those same views are
 * kept here so unbind can detach the listeners. unbind nulls every field and listener and may run
 * only once.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

// Generated code from Butter Knife. Do not modify!
public class GiftDetActivity_ViewBinding<T extends GiftDetActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call is detected and throws.
   */
  protected T target;

  /**
   * Clickable views are kept separately from the target's fields because unbind must clear their
   * listeners after the fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnMyPack;

  private View viewBtnDown;

  private View viewBtnLingqu;

  public GiftDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails when the view is missing; the description names both the field and the
    // method that need it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks on any such listener until the
    // current frame has been posted, so a rapid double tap does not start two screens or send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_pack, "field 'btnMyPack' and method 'onViewClicked'");
    target.btnMyPack = finder.castView(view, R.id.btn_my_pack, "field 'btnMyPack'", TextView.class);
    viewBtnMyPack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'", TextView.class);
    viewBtnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step, since no listener reference has
    // to be kept.
    target.imgGift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", NiceImageView.class);
    target.tvGiftName = finder.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_lingqu, "field 'btnLingqu' and method 'onViewClicked'");
    target.btnLingqu = finder.castView(view, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    viewBtnLingqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCon = finder.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.recyGift = finder.findRequiredViewAsType(source, R.id.recy_gift, "field 'recyGift'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShengyu = finder.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.tvZong = finder.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.viewNestedScrollView = finder.findRequiredViewAsType(source, R.id.view_nestedScrollView, "field 'viewNestedScrollView'", NestedScrollView.class);
    target.layoutOtherGift = finder.findRequiredViewAsType(source, R.id.layout_other_gift, "field 'layoutOtherGift'", LinearLayout.class);
    // The field tvDownHint is bound to the id btn_down_hint; the description string names the
    // field so a lookup failure points to it.
    target.tvDownHint = finder.findRequiredViewAsType(source, R.id.btn_down_hint, "field 'tvDownHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of failing on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btnMyPack = null;
    target.btnDown = null;
    target.imgGift = null;
    target.tvGiftName = null;
    target.btnLingqu = null;
    target.tvTime = null;
    target.tvCon = null;
    target.tvShuoming = null;
    target.recyGift = null;
    target.tvTitle = null;
    target.tvShengyu = null;
    target.tvZong = null;
    target.viewNestedScrollView = null;
    target.layoutOtherGift = null;
    target.tvDownHint = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // their click callbacks.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMyPack.setOnClickListener(null);
    viewBtnMyPack = null;
    viewBtnDown.setOnClickListener(null);
    viewBtnDown = null;
    viewBtnLingqu.setOnClickListener(null);
    viewBtnLingqu = null;

    this.target = null;
  }
}
