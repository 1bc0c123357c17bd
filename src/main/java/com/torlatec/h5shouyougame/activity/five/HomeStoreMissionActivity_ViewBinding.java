/*
 * Binds the views of the score mission screen's layout to fields of a HomeStoreMissionActivity and
 * sends clicks on eight of them to the activity's single onViewClicked(View) method. The
 * constructor performs every lookup at once against the given source, so that source must already
 * hold the inflated layout. A missing id or a wrong view class stops binding with an exception
 * from the Finder. unbind clears the activity's fields, then removes the listeners through the
 * private View fields kept here, and finally drops the target. Each instance supports one unbind,
 * and a repeated call throws IllegalStateException.
 */
package com.torlatec.h5shouyougame.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeStoreMissionActivity_ViewBinding<T extends HomeStoreMissionActivity> implements Unbinder {
  /**
   * The activity receiving the views. It is non-null from construction until the end of unbind,
   * and that null test is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the seven View fields below keep the clickable views apart from the activity's
   * fields. unbind nulls the activity fields first and still needs these references to detach each
   * listener.
   */
  private View llHomeStoreScoreMissionBackView;

  private View imgHomeStoreScoreMissionRecordView;

  private View imgHomeStoreScoreMissionHelpView;

  private View tvHomeStoreScoreMissionGoSignView;

  private View tvHomeStoreScoreMissionGoBindPhoneView;

  private View tvHomeStoreScoreMissionStartFirstPayView;

  private View tvHomeStoreScoreMissionStartGamePayView;

  private View btnYaoqingView;

  /**
   * Lookups run top to bottom, and each one is required. The quoted description string is what the
   * Finder reports when a view is absent or has the wrong class, so it names the field and, for
   * clickable views, the handler too.
   */
  public HomeStoreMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This ImageView is bound only as a field and has no listener. Back clicks are taken by the
    // llHomeStoreScoreMissionBack container bound next.
    target.tvHomeStoreMissionBack = finder.findRequiredViewAsType(source, R.id.tv_home_store_mission_back, "field 'tvHomeStoreMissionBack'", ImageView.class);
    View view;
    // Clickable views are fetched first as plain Views and cast afterwards, so that the uncast
    // View can be stored for the listener and for cleanup.
    view = finder.findRequiredView(source, R.id.ll_home_store_score_mission_back, "field 'llHomeStoreScoreMissionBack' and method 'onViewClicked'");
    target.llHomeStoreScoreMissionBack = finder.castView(view, R.id.ll_home_store_score_mission_back, "field 'llHomeStoreScoreMissionBack'", AutoLinearLayout.class);
    llHomeStoreScoreMissionBackView = view;
    // DebouncingOnClickListener passes a click on to doClick unless it is filtering a rapid
    // repeat. A fast double tap on any of these buttons therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen calls the same method with itself as the argument.
        // For example, a tap on the help image arrives as onViewClicked(v) with v.getId() equal to
        // R.id.img_home_store_score_mission_help, and the activity has to branch on that.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_home_store_score_mission_record, "field 'imgHomeStoreScoreMissionRecord' and method 'onViewClicked'");
    target.imgHomeStoreScoreMissionRecord = finder.castView(view, R.id.img_home_store_score_mission_record, "field 'imgHomeStoreScoreMissionRecord'", ImageView.class);
    imgHomeStoreScoreMissionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_home_store_score_mission_help, "field 'imgHomeStoreScoreMissionHelp' and method 'onViewClicked'");
    target.imgHomeStoreScoreMissionHelp = finder.castView(view, R.id.img_home_store_score_mission_help, "field 'imgHomeStoreScoreMissionHelp'", ImageView.class);
    imgHomeStoreScoreMissionHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, which suffices for views that only
    // need a field.
    target.tvHomeStoreScoreMissionMineScoreTip = finder.findRequiredViewAsType(source, R.id.tv_home_store_score_mission_mine_score_tip, "field 'tvHomeStoreScoreMissionMineScoreTip'", TextView.class);
    target.tvHomeStoreScoreMissionMineScore = finder.findRequiredViewAsType(source, R.id.tv_home_store_score_mission_mine_score, "field 'tvHomeStoreScoreMissionMineScore'", TextView.class);
    target.imgHomeStoreScoreMission = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission, "field 'imgHomeStoreScoreMission'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_go_sign, "field 'tvHomeStoreScoreMissionGoSign' and method 'onViewClicked'");
    target.tvHomeStoreScoreMissionGoSign = finder.castView(view, R.id.tv_home_store_score_mission_go_sign, "field 'tvHomeStoreScoreMissionGoSign'", TextView.class);
    tvHomeStoreScoreMissionGoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeStoreSignLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_sign_layout, "field 'llHomeStoreSignLayout'", AutoRelativeLayout.class);
    target.imgHomeStoreScoreMissionBindPhone = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_bind_phone, "field 'imgHomeStoreScoreMissionBindPhone'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_go_bind_phone, "field 'tvHomeStoreScoreMissionGoBindPhone' and method 'onViewClicked'");
    target.tvHomeStoreScoreMissionGoBindPhone = finder.castView(view, R.id.tv_home_store_score_mission_go_bind_phone, "field 'tvHomeStoreScoreMissionGoBindPhone'", TextView.class);
    tvHomeStoreScoreMissionGoBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeStoreBindPhoneLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_bind_phone_layout, "field 'llHomeStoreBindPhoneLayout'", AutoRelativeLayout.class);
    target.imgHomeStoreScoreMissionFirstPay = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_first_pay, "field 'imgHomeStoreScoreMissionFirstPay'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_start_first_pay, "field 'tvHomeStoreScoreMissionStartFirstPay' and method 'onViewClicked'");
    target.tvHomeStoreScoreMissionStartFirstPay = finder.castView(view, R.id.tv_home_store_score_mission_start_first_pay, "field 'tvHomeStoreScoreMissionStartFirstPay'", TextView.class);
    tvHomeStoreScoreMissionStartFirstPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeStoreFirstPayLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_first_pay_layout, "field 'llHomeStoreFirstPayLayout'", AutoRelativeLayout.class);
    target.imgHomeStoreScoreMissionGamePay = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_game_pay, "field 'imgHomeStoreScoreMissionGamePay'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_start_game_pay, "field 'tvHomeStoreScoreMissionStartGamePay' and method 'onViewClicked'");
    target.tvHomeStoreScoreMissionStartGamePay = finder.castView(view, R.id.tv_home_store_score_mission_start_game_pay, "field 'tvHomeStoreScoreMissionStartGamePay'", TextView.class);
    tvHomeStoreScoreMissionStartGamePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHomeStoreGamePayLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_game_pay_layout, "field 'llHomeStoreGamePayLayout'", AutoRelativeLayout.class);
    // The field tou is bound here from R.id.tou, the same id used by the goods detail binding, so
    // both layouts must contain a view with that id whose class matches ImageView.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tvSignTitle = finder.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    target.tvSignMessage = finder.findRequiredViewAsType(source, R.id.tv_sign_message, "field 'tvSignMessage'", TextView.class);
    target.tvSignPoint = finder.findRequiredViewAsType(source, R.id.tv_sign_point, "field 'tvSignPoint'", TextView.class);
    target.tvBindTitle = finder.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tvBindTitle'", TextView.class);
    target.tvBindMessage = finder.findRequiredViewAsType(source, R.id.tv_bind_message, "field 'tvBindMessage'", TextView.class);
    target.tvBindPoint = finder.findRequiredViewAsType(source, R.id.tv_bind_point, "field 'tvBindPoint'", TextView.class);
    target.tvRechargegameTitle = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_title, "field 'tvRechargegameTitle'", TextView.class);
    target.tvRechargegameMessage = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_message, "field 'tvRechargegameMessage'", TextView.class);
    target.tvRechargegamePoint = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_point, "field 'tvRechargegamePoint'", TextView.class);
    target.tvRechargeTitle = finder.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", TextView.class);
    target.tvRechargeMessage = finder.findRequiredViewAsType(source, R.id.tv_recharge_message, "field 'tvRechargeMessage'", TextView.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // The field name and the id differ here: tvYaoqingMsg is filled from R.id.tv_yaoqing_message.
    // Renaming either one means updating this line and the matching clear in unbind.
    target.tvYaoqingMsg = finder.findRequiredViewAsType(source, R.id.tv_yaoqing_message, "field 'tvYaoqingMsg'", TextView.class);
    // btnYaoqing is looked up by the id tv_home_store_score_mission_start_yaoqing and cast to
    // TextView. Any TextView subclass in the layout, a Button included, passes the cast.
    view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_start_yaoqing, "field 'btnYaoqing' and method 'onViewClicked'");
    target.btnYaoqing = finder.castView(view, R.id.tv_home_store_score_mission_start_yaoqing, "field 'btnYaoqing'", TextView.class);
    btnYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Reaching it means all thirty-four fields and eight listeners have
    // been set, because any earlier failure would have thrown out of the constructor.
    target.tvYaoqingPoint = finder.findRequiredViewAsType(source, R.id.tv_yaoqing_point, "field 'tvYaoqingPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is allowed only once per binding. The target is cleared only at the end, so a second
    // call is caught here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the activity's hold on the views, and any later use of a field
    // after unbind fails fast with a NullPointerException.
    target.tvHomeStoreMissionBack = null;
    target.llHomeStoreScoreMissionBack = null;
    target.imgHomeStoreScoreMissionRecord = null;
    target.imgHomeStoreScoreMissionHelp = null;
    target.tvHomeStoreScoreMissionMineScoreTip = null;
    target.tvHomeStoreScoreMissionMineScore = null;
    target.imgHomeStoreScoreMission = null;
    target.tvHomeStoreScoreMissionGoSign = null;
    target.llHomeStoreSignLayout = null;
    target.imgHomeStoreScoreMissionBindPhone = null;
    target.tvHomeStoreScoreMissionGoBindPhone = null;
    target.llHomeStoreBindPhoneLayout = null;
    target.imgHomeStoreScoreMissionFirstPay = null;
    target.tvHomeStoreScoreMissionStartFirstPay = null;
    target.llHomeStoreFirstPayLayout = null;
    target.imgHomeStoreScoreMissionGamePay = null;
    target.tvHomeStoreScoreMissionStartGamePay = null;
    target.llHomeStoreGamePayLayout = null;
    target.tou = null;
    target.tvSignTitle = null;
    target.tvSignMessage = null;
    target.tvSignPoint = null;
    target.tvBindTitle = null;
    target.tvBindMessage = null;
    target.tvBindPoint = null;
    target.tvRechargegameTitle = null;
    target.tvRechargegameMessage = null;
    target.tvRechargegamePoint = null;
    target.tvRechargeTitle = null;
    target.tvRechargeMessage = null;
    target.tvShop = null;
    target.tvYaoqingMsg = null;
    target.btnYaoqing = null;
    target.tvYaoqingPoint = null;

    // The anonymous listeners capture the final target, so a view that outlives the binding would
    // keep the activity reachable until its listener is set back to null. Each stored View
    // reference is dropped right after its listener is removed.
    llHomeStoreScoreMissionBackView.setOnClickListener(null);
    llHomeStoreScoreMissionBackView = null;
    imgHomeStoreScoreMissionRecordView.setOnClickListener(null);
    imgHomeStoreScoreMissionRecordView = null;
    imgHomeStoreScoreMissionHelpView.setOnClickListener(null);
    imgHomeStoreScoreMissionHelpView = null;
    tvHomeStoreScoreMissionGoSignView.setOnClickListener(null);
    tvHomeStoreScoreMissionGoSignView = null;
    tvHomeStoreScoreMissionGoBindPhoneView.setOnClickListener(null);
    tvHomeStoreScoreMissionGoBindPhoneView = null;
    tvHomeStoreScoreMissionStartFirstPayView.setOnClickListener(null);
    tvHomeStoreScoreMissionStartFirstPayView = null;
    tvHomeStoreScoreMissionStartGamePayView.setOnClickListener(null);
    tvHomeStoreScoreMissionStartGamePayView = null;
    btnYaoqingView.setOnClickListener(null);
    btnYaoqingView = null;

    // Clearing the target last leaves the guard at the top of unbind in effect for any later call.
    this.target = null;
  }
}
