/*
 * Connects the home fragment's layout views to fields on a HomeHomeFragment and wires eleven of
 * those views to its single click handler, onViewClicked. The constructor looks each view up by
 * resource id through the Finder, casts it to the field's type and stores it on the target. For
 * clickable views it also keeps its own reference and attaches a debounced listener that passes
 * the clicked view on. unbind reverses all of this: it clears the target's fields, detaches every
 * listener and drops the target, so it may be called only once after construction.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;
import com.torlatec.h5shouyougame.ui.view.GoTopView;
import com.youth.banner.Banner;

public class HomeHomeFragment_ViewBinding<T extends HomeHomeFragment> implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and cleared at the end of unbind, and its null
   * value is how unbind tells that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of the eleven click-view fields below holds a clickable view found in the constructor,
   * because unbind needs it to remove the listener after the target's own field has been nulled.
   */
  private View discountClickView;

  private View rankingClickView;

  private View activityClickView;

  private View openServerClickView;

  private View hotClickView;

  private View newClickView;

  private View allTypeClickView;

  private View moreJpClickView;

  private View moreGameClickView;

  private View smallAccountClickView;

  private View fullCouponClickView;

  /**
   * Binds every field in one pass, so a layout missing any of these ids or holding a view of
   * another type fails here, before the fragment can use a half-bound set of views.
   */
  public HomeHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one call, and the quoted description names the
    // field in the error raised when the id is missing or the cast fails.
    target.homeScroll = finder.findRequiredViewAsType(source, R.id.home_Scroll, "field 'homeScroll'", NestedScrollView.class);
    target.gotopview = finder.findRequiredViewAsType(source, R.id.gotopview, "field 'gotopview'", GoTopView.class);
    target. homeBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // Reused for each clickable view so the same lookup can feed both the typed field and the
    // listener wiring.
    View view;
    // The description names both the field and the method, since this one lookup serves the
    // binding and the click handler.
    view = finder.findRequiredView(source, R.id.btn_discount, "field 'btnDiscount' and method 'onViewClicked'");
    // castView narrows the plain View already found instead of looking it up a second time.
    target.btnDiscount = finder.castView(view, R.id.btn_discount, "field 'btnDiscount'", RelativeLayout.class);
    // Kept here rather than read back from the target, because unbind nulls the target's fields
    // before detaching listeners.
    discountClickView = view;
    // DebouncingOnClickListener drops a repeat click that comes in before the earlier one has been
    // handled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every button goes to the same handler with the clicked view, so onViewClicked must tell
        // them apart itself, most likely by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ranking, "field 'btnRanking' and method 'onViewClicked'");
    target.btnRanking = finder.castView(view, R.id.btn_ranking, "field 'btnRanking'", RelativeLayout.class);
    rankingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity, "field 'btnActivity' and method 'onViewClicked'");
    target.btnActivity = finder.castView(view, R.id.btn_activity, "field 'btnActivity'", RelativeLayout.class);
    activityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_openserver, "field 'btnOpenserver' and method 'onViewClicked'");
    target.btnOpenserver = finder.castView(view, R.id.btn_openserver, "field 'btnOpenserver'", RelativeLayout.class);
    openServerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one sit between the click bindings and carry no listener, so no
    // click-view field exists for them.
    target.homeBoutiqueGame = finder.findRequiredViewAsType(source, R.id.home_Boutique_game, "field 'homeBoutiqueGame'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_hot, "field 'btnHot' and method 'onViewClicked'");
    target.btnHot = finder.castView(view, R.id.btn_hot, "field 'btnHot'", TextView.class);
    hotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onViewClicked'");
    target.btnNew = finder.castView(view, R.id.btn_new, "field 'btnNew'", TextView.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeHotNewGame = finder.findRequiredViewAsType(source, R.id.home_hot_new_game, "field 'homeHotNewGame'", RecyclerView.class);
    // The field name starts with a capital letter and is bound exactly as it is spelled on the
    // fragment.
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.btn_all_type, "field 'btnAllType' and method 'onViewClicked'");
    target.btnAllType = finder.castView(view, R.id.btn_all_type, "field 'btnAllType'", LinearLayout.class);
    allTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeGameType = finder.findRequiredViewAsType(source, R.id.home_game_type, "field 'homeGameType'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_more_jp, "field 'btnMoreJp' and method 'onViewClicked'");
    target.btnMoreJp = finder.castView(view, R.id.btn_more_jp, "field 'btnMoreJp'", LinearLayout.class);
    moreJpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", BtnTtitleView.class);
    view = finder.findRequiredView(source, R.id.btn_more_game, "field 'btnMoreGame' and method 'onViewClicked'");
    target.btnMoreGame = finder.castView(view, R.id.btn_more_game, "field 'btnMoreGame'", LinearLayout.class);
    moreGameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_smallaccount, "field 'btnSmallAccount' and method 'onViewClicked'");
    target.btnSmallAccount = finder.castView(view, R.id.btn_smallaccount, "field 'btnSmallAccount'", RelativeLayout.class);
    smallAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This clickable view is an ImageView rather than a layout or text view, so the cast type
    // differs from the buttons above.
    view = finder.findRequiredView(source, R.id.btn_full_coupon, "field 'btnFullCoupon' and method 'onViewClicked'");
    target.btnFullCoupon = finder.castView(view, R.id.btn_full_coupon, "field 'btnFullCoupon'", ImageView.class);
    fullCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two no-data containers are bound last and get no click handling; unbind still clears
    // them with the other fields.
    target.llHotNewGameNoData = finder.findRequiredViewAsType(source, R.id.ll_hot_new_game_nodata, "field 'llHotNewGameNoData'", LinearLayout.class);
    target.llJingpinGameNoData = finder.findRequiredViewAsType(source, R.id.ll_jingpin_game_nodata, "field 'llJingpinGameNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clears below all act on the same
    // reference.
    T target = this.target;
    // A second unbind, or a call after a failed constructor left the target unset, stops here with
    // an exception rather than dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the fragment's views be freed once its view hierarchy is
    // gone, even if the fragment object lives on.
    target.homeScroll = null;
    target.gotopview = null;
    target. homeBanner = null;
    target.btnDiscount = null;
    target.btnRanking = null;
    target.btnActivity = null;
    target.btnOpenserver = null;
    target.homeBoutiqueGame = null;
    target.btnHot = null;
    target.btnNew = null;
    target.homeHotNewGame = null;
    target.SmartRefresh = null;
    target.btnAllType = null;
    target.homeGameType = null;
    target.btnMoreJp = null;
    target.layoutTitle = null;
    target.btnMoreGame = null;
    target.btnSmallAccount = null;
    target.btnFullCoupon = null;
    target.llHotNewGameNoData = null;
    target.llJingpinGameNoData = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the target and would otherwise keep the fragment reachable from the view.
    discountClickView.setOnClickListener(null);
    discountClickView = null;
    rankingClickView.setOnClickListener(null);
    rankingClickView = null;
    activityClickView.setOnClickListener(null);
    activityClickView = null;
    openServerClickView.setOnClickListener(null);
    openServerClickView = null;
    hotClickView.setOnClickListener(null);
    hotClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
    allTypeClickView.setOnClickListener(null);
    allTypeClickView = null;
    moreJpClickView.setOnClickListener(null);
    moreJpClickView = null;
    moreGameClickView.setOnClickListener(null);
    moreGameClickView = null;
    smallAccountClickView.setOnClickListener(null);
    smallAccountClickView = null;
    fullCouponClickView.setOnClickListener(null);
    fullCouponClickView = null;

    // Cleared last so that any later unbind call hits the guard above.
    this.target = null;
  }
}
