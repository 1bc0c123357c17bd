/*
 * Binds a ShouYe target to the views of its layout and wires its click handling. The constructor
 * asks the Finder for each required id in source, casts the view to the declared class and stores
 * it in a field of target. Eleven of these views also get a debouncing click listener that
 * forwards to target.onViewClicked, and each of those views is kept in a private field here.
 * unbind undoes this: it clears every target field, detaches those eleven listeners and drops
 * target, so it may run only once per binding.
 */
package com.torlatec.h5shouyougame.fragment.main_home;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.GradientTextView;
import com.torlatec.h5shouyougame.view.ShapeImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * target must expose every field assigned below plus onViewClicked(View), and T lets a subclass of
 * ShouYe be bound through the same code.
 */
public class ShouYe_ViewBinding<T extends ShouYe> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind reads null here as a repeated call
   * and throws.
   */
  protected T target;

  /**
   * Each of the eleven private View fields keeps a view that received a click listener, so unbind
   * can detach it later; views bound only as target fields need no slot here.
   */
  private View imgHomeSearchView;

  private View btnHomeLoginView;

  private View btnHomeRegisterView;

  private View tabBtnHotView;

  private View tabBtnMiniProgramView;

  private View tabBtnActView;

  private View tabBtnNewServerView;

  private View btnHomeFollowView;

  private View btnHomePaihangView;

  private View btnHomeYaoqingView;

  private View btnHomeZhekouView;

  /**
   * Finder searches source for each id. Each description string is what Finder puts into its error
   * when an id is absent or has the wrong class, so a layout that drops or retypes any of these
   * ids fails here at bind time rather than later with a null field.
   */
  public ShouYe_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable id: found once, cast into the target field, saved in its
    // private slot, then given a listener.
    View view;
    // findRequiredView throws if img_home_search is missing; castView then checks the view is an
    // ImageView before it goes into imgHomeSearch.
    view = finder.findRequiredView(source, R.id.img_home_search, "field 'imgHomeSearch' and method 'onViewClicked'");
    target.imgHomeSearch = finder.castView(view, R.id.img_home_search, "field 'imgHomeSearch'", ImageView.class);
    imgHomeSearchView = view;
    // The anonymous listener captures target, which is why unbind has to remove it.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views route to this same onViewClicked, so target has to tell them
        // apart by p0, the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    // Login and register are cast to TextView and handled through the same find, cast, save,
    // listen sequence as the search icon.
    view = finder.findRequiredView(source, R.id.btn_home_login, "field 'mBtnHomeLogin' and method 'onViewClicked'");
    target.mBtnHomeLogin = finder.castView(view, R.id.btn_home_login, "field 'mBtnHomeLogin'", TextView.class);
    btnHomeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_register, "field 'mBtnHomeRegister' and method 'onViewClicked'");
    target.mBtnHomeRegister = finder.castView(view, R.id.btn_home_register, "field 'mBtnHomeRegister'", TextView.class);
    btnHomeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no listener are found and cast in one call, and the result goes straight
    // into target with no private slot kept.
    target.sreachBtn = finder.findRequiredViewAsType(source, R.id.sreach_btn, "field 'sreachBtn'", AutoRelativeLayout.class);
    target.btnJingpin = finder.findRequiredViewAsType(source, R.id.btn_jingpin, "field 'btnJingpin'", RelativeLayout.class);
    target.btnHot = finder.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", RelativeLayout.class);
    target.btnNew = finder.findRequiredViewAsType(source, R.id.btn_new, "field 'btnNew'", RelativeLayout.class);
    target.btnFenlei = finder.findRequiredViewAsType(source, R.id.btn_fenlei, "field 'btnFenlei'", RelativeLayout.class);
    target.btnGift = finder.findRequiredViewAsType(source, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.error = finder.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.mRcHomeSlideRecentlyPlay = finder.findRequiredViewAsType(source, R.id.rc_home_slide_recently_play, "field 'mRcHomeSlideRecentlyPlay'", RecyclerView.class);
    target.mLlRecentlyPlay = finder.findRequiredViewAsType(source, R.id.ll_recently_play, "field 'mLlRecentlyPlay'", AutoLinearLayout.class);
    target.tabTvHot = finder.findRequiredViewAsType(source, R.id.tab_tv_hot, "field 'tabTvHot'", TextView.class);
    target.tabTvPointHot = finder.findRequiredViewAsType(source, R.id.tab_tv_point_hot, "field 'tabTvPointHot'", TextView.class);
    // Four of the five tab buttons repeat the clickable pattern: hot here, then mini program, act
    // and new server.
    view = finder.findRequiredView(source, R.id.tab_btn_hot, "field 'tabBtnHot' and method 'onViewClicked'");
    target.tabBtnHot = finder.castView(view, R.id.tab_btn_hot, "field 'tabBtnHot'", AutoLinearLayout.class);
    tabBtnHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvNew = finder.findRequiredViewAsType(source, R.id.tab_tv_new, "field 'tabTvNew'", TextView.class);
    target.tabTvPointNew = finder.findRequiredViewAsType(source, R.id.tab_tv_point_new, "field 'tabTvPointNew'", TextView.class);
    // tabBtnNew is bound as a field only: unlike the other four tab buttons it gets no listener
    // here, so its clicks do not reach onViewClicked through this class.
    target.tabBtnNew = finder.findRequiredViewAsType(source, R.id.tab_btn_new, "field 'tabBtnNew'", AutoLinearLayout.class);
    // The view at tab_tv_mini_program has to be a GradientTextView; castView rejects a plain
    // TextView at this id, while the other tab text views only need to be TextViews.
    target.tabTvMiniProgram = finder.findRequiredViewAsType(source, R.id.tab_tv_mini_program, "field 'tabTvMiniProgram'", GradientTextView.class);
    target.tabTvPointMiniProgram = finder.findRequiredViewAsType(source, R.id.tab_tv_point_mini_program, "field 'tabTvPointMiniProgram'", TextView.class);
    view = finder.findRequiredView(source, R.id.tab_btn_mini_program, "field 'tabBtnMiniProgram' and method 'onViewClicked'");
    target.tabBtnMiniProgram = finder.castView(view, R.id.tab_btn_mini_program, "field 'tabBtnMiniProgram'", AutoLinearLayout.class);
    tabBtnMiniProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvAct = finder.findRequiredViewAsType(source, R.id.tab_tv_act, "field 'tabTvAct'", TextView.class);
    target.tabTvPointAct = finder.findRequiredViewAsType(source, R.id.tab_tv_point_act, "field 'tabTvPointAct'", TextView.class);
    view = finder.findRequiredView(source, R.id.tab_btn_act, "field 'tabBtnAct' and method 'onViewClicked'");
    target.tabBtnAct = finder.castView(view, R.id.tab_btn_act, "field 'tabBtnAct'", AutoLinearLayout.class);
    tabBtnActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvNewServer = finder.findRequiredViewAsType(source, R.id.tab_tv_new_server, "field 'tabTvNewServer'", TextView.class);
    target.tabTvPointNewServer = finder.findRequiredViewAsType(source, R.id.tab_tv_point_new_server, "field 'tabTvPointNewServer'", TextView.class);
    view = finder.findRequiredView(source, R.id.tab_btn_new_server, "field 'tabBtnNewServer' and method 'onViewClicked'");
    target.tabBtnNewServer = finder.castView(view, R.id.tab_btn_new_server, "field 'tabBtnNewServer'", AutoLinearLayout.class);
    tabBtnNewServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five tab image views are bound as fields only and get no listeners.
    target.tabButtonImgHot = finder.findRequiredViewAsType(source, R.id.tab_button_img_hot, "field 'tabButtonImgHot'", ImageView.class);
    target.tabButtonImgNew = finder.findRequiredViewAsType(source, R.id.tab_button_img_new, "field 'tabButtonImgNew'", ImageView.class);
    target.tabButtonImgMiniProgram = finder.findRequiredViewAsType(source, R.id.tab_button_img_mini_program, "field 'tabButtonImgMiniProgram'", ImageView.class);
    target.tabButtonImgAct = finder.findRequiredViewAsType(source, R.id.tab_button_img_act, "field 'tabButtonImgAct'", ImageView.class);
    target.tabButtonImgNewServer = finder.findRequiredViewAsType(source, R.id.tab_button_img_new_server, "field 'tabButtonImgNewServer'", ImageView.class);
    // Resource ids are matched exactly as spelled, e.g. app_BarLayout and SmartrefreshLayout with
    // their mixed case, so renaming either id in the layout breaks binding.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_BarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mVpHomeViewPager = finder.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpHomeViewPager'", ViewPager.class);
    target.SmartrefreshLayout = finder.findRequiredViewAsType(source, R.id.SmartrefreshLayout, "field 'SmartrefreshLayout'", SmartRefreshLayout.class);
    // Both llNoLogin and llIsLogin are always bound; nothing here decides which one is shown,
    // which is left to target.
    target.llNoLogin = finder.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", AutoLinearLayout.class);
    target.llIsLogin = finder.findRequiredViewAsType(source, R.id.ll_is_login, "field 'llIsLogin'", AutoLinearLayout.class);
    target.tvHomeAccount = finder.findRequiredViewAsType(source, R.id.tv_home_account, "field 'tvHomeAccount'", TextView.class);
    // imgPersonIcon has to be a ShapeImageView in the layout, not a plain ImageView.
    target.imgPersonIcon = finder.findRequiredViewAsType(source, R.id.img_person_icon, "field 'imgPersonIcon'", ShapeImageView.class);
    // The last four listeners follow the same pattern: btnHomeFollow is cast to TextView and the
    // other three to LinearLayout.
    view = finder.findRequiredView(source, R.id.btn_home_follow, "field 'btnHomeFollow' and method 'onViewClicked'");
    target.btnHomeFollow = finder.castView(view, R.id.btn_home_follow, "field 'btnHomeFollow'", TextView.class);
    btnHomeFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_paihang, "field 'btnHomePaihang' and method 'onViewClicked'");
    target.btnHomePaihang = finder.castView(view, R.id.btn_home_paihang, "field 'btnHomePaihang'", LinearLayout.class);
    btnHomePaihangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_yaoqing, "field 'btnHomeYaoqing' and method 'onViewClicked'");
    target.btnHomeYaoqing = finder.castView(view, R.id.btn_home_yaoqing, "field 'btnHomeYaoqing'", LinearLayout.class);
    btnHomeYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_zhekou, "field 'btnHomeZhekou' and method 'onViewClicked'");
    target.btnHomeZhekou = finder.castView(view, R.id.btn_home_zhekou, "field 'btnHomeZhekou'", LinearLayout.class);
    btnHomeZhekouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once, when target no longer needs its views. A second call throws IllegalStateException
   * because this.target was cleared at the end of the first.
   */
  @Override
  public void unbind() {
    // Copied to a local so the target fields can still be cleared through it; the field itself is
    // nulled only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 44 view fields the constructor set, so target holds no views after unbind; any
    // read of them afterwards yields null.
    target.imgHomeSearch = null;
    target.mBtnHomeLogin = null;
    target.mBtnHomeRegister = null;
    target.sreachBtn = null;
    target.btnJingpin = null;
    target.btnHot = null;
    target.btnNew = null;
    target.btnFenlei = null;
    target.btnGift = null;
    target.banner = null;
    target.error = null;
    target.mRcHomeSlideRecentlyPlay = null;
    target.mLlRecentlyPlay = null;
    target.tabTvHot = null;
    target.tabTvPointHot = null;
    target.tabBtnHot = null;
    target.tabTvNew = null;
    target.tabTvPointNew = null;
    target.tabBtnNew = null;
    target.tabTvMiniProgram = null;
    target.tabTvPointMiniProgram = null;
    target.tabBtnMiniProgram = null;
    target.tabTvAct = null;
    target.tabTvPointAct = null;
    target.tabBtnAct = null;
    target.tabTvNewServer = null;
    target.tabTvPointNewServer = null;
    target.tabBtnNewServer = null;
    target.tabButtonImgHot = null;
    target.tabButtonImgNew = null;
    target.tabButtonImgMiniProgram = null;
    target.tabButtonImgAct = null;
    target.tabButtonImgNewServer = null;
    target.appBarLayout = null;
    target.mVpHomeViewPager = null;
    target.SmartrefreshLayout = null;
    target.llNoLogin = null;
    target.llIsLogin = null;
    target.tvHomeAccount = null;
    target.imgPersonIcon = null;
    target.btnHomeFollow = null;
    target.btnHomePaihang = null;
    target.btnHomeYaoqing = null;
    target.btnHomeZhekou = null;

    // Removing each listener breaks the path from a view back to target through its captured
    // reference, so a view that lives on does not keep target reachable. These eleven slots are
    // all non-null here, because the constructor either sets every one or throws.
    imgHomeSearchView.setOnClickListener(null);
    imgHomeSearchView = null;
    btnHomeLoginView.setOnClickListener(null);
    btnHomeLoginView = null;
    btnHomeRegisterView.setOnClickListener(null);
    btnHomeRegisterView = null;
    tabBtnHotView.setOnClickListener(null);
    tabBtnHotView = null;
    tabBtnMiniProgramView.setOnClickListener(null);
    tabBtnMiniProgramView = null;
    tabBtnActView.setOnClickListener(null);
    tabBtnActView = null;
    tabBtnNewServerView.setOnClickListener(null);
    tabBtnNewServerView = null;
    btnHomeFollowView.setOnClickListener(null);
    btnHomeFollowView = null;
    btnHomePaihangView.setOnClickListener(null);
    btnHomePaihangView = null;
    btnHomeYaoqingView.setOnClickListener(null);
    btnHomeYaoqingView = null;
    btnHomeZhekouView.setOnClickListener(null);
    btnHomeZhekouView = null;

    // Cleared last, so only an unbind that ran to completion makes the next call throw.
    this.target = null;
  }
}
