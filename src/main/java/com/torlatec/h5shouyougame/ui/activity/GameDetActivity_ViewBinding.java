/*
 * Connects every view GameDetActivity needs to its fields and routes ten clickable views to the
 * activity's single onViewClicked handler. The constructor looks up each id in the source, casts
 * the view and stores it on the target. For each clickable view it also keeps the view in a
 * private field and sets a debouncing click listener. unbind reverses this: it nulls every target
 * field, detaches each listener through the kept views, and finally drops the target. Construction
 * must finish before the activity uses these fields, and unbind may run only once.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.FlikerProgressBar;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

@SuppressWarnings("ALL")
public class GameDetActivity_ViewBinding<T extends GameDetActivity> implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is also how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These ten fields keep the views that received click listeners, one per clickable id. unbind
   * uses them to clear the listeners after the target fields are already null.
   */
  private View view2131296316;

  private View view2131296333;

  private View view2131296495;

  private View view2131296328;

  private View view2131296400;

  private View view2131296408;

  private View view2131296361;

  private View view2131296362;

  private View view2131296364;

  private View view2131296363;

  /**
   * target is final because the anonymous listeners capture it; all ten of them call the same
   * onViewClicked and pass the clicked view.
   */
  public GameDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup: findRequiredView fetches the view untyped, castView checks
    // its class, and the same reference is kept for the listener and for unbind.
    View view;
    // The description names both the field and the method, so a failing lookup reports what needed
    // this id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131296316 = view;
    // DebouncingOnClickListener drops a click that arrives before the previously accepted click
    // has been handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as btnBack: look up, cast to RelativeLayout, keep in a holder field, attach the
    // listener.
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'", RelativeLayout.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar is cast to FlikerProgressBar and is clickable too, sharing onViewClicked
    // with the buttons.
    view = finder.findRequiredView(source, R.id.game_progressbar, "field 'gameProgressbar' and method 'onViewClicked'");
    target.gameProgressbar = finder.castView(view, R.id.game_progressbar, "field 'gameProgressbar'", FlikerProgressBar.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched and cast in one step and get no holder field, so
    // unbind only nulls them.
    target.imgCollect = finder.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // btnCollect and btnShare are cast to LinearLayout; the view class in the layout must match or
    // binding throws.
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = finder.castView(view, R.id.btn_collect, "field 'btnCollect'", LinearLayout.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in source order, so when several ids are missing, the first missing one in this
    // order is the one reported.
    target.imgShare = finder.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // btn_tell follows the same look-up, cast and listen steps and has its own holder field for
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_tell, "field 'btnTell' and method 'onViewClicked'");
    target.btnTell = finder.castView(view, R.id.btn_tell, "field 'btnTell'", RelativeLayout.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgGame is cast to NiceImageView, not to a platform ImageView.
    target.imgGame = finder.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
    // The images layout and the horizontal scroll view are separate lookups; neither is taken from
    // the other here.
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.imgJiantou = finder.findRequiredViewAsType(source, R.id.img_jiantou, "field 'imgJiantou'", ImageView.class);
    // Each look-more control (btnLookMore, btnLookMoreAct, btnLookMoreGift, btnLookMoreFanli) is
    // clickable. Its matching tv text view and arrow image are bound as plain fields.
    view = finder.findRequiredView(source, R.id.btn_lookMore, "field 'btnLookMore' and method 'onViewClicked'");
    target.btnLookMore = finder.castView(view, R.id.btn_lookMore, "field 'btnLookMore'", RelativeLayout.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViews are only bound here; nothing in this binding gives them an adapter or a layout
    // manager.
    target.recyAct = finder.findRequiredViewAsType(source, R.id.recy_act, "field 'recyAct'", RecyclerView.class);
    target.imgJiantou2 = finder.findRequiredViewAsType(source, R.id.img_jiantou2, "field 'imgJiantou2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_lookMoreAct, "field 'btnLookMoreAct' and method 'onViewClicked'");
    target.btnLookMoreAct = finder.castView(view, R.id.btn_lookMoreAct, "field 'btnLookMoreAct'", RelativeLayout.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section containers layoutFuli, layoutOpenserver, layoutGameGift, layoutULike and
    // layouFanli are all bound as LinearLayout.
    target.layoutFuli = finder.findRequiredViewAsType(source, R.id.layout_fuli, "field 'layoutFuli'", LinearLayout.class);
    target.recyOpenserver = finder.findRequiredViewAsType(source, R.id.recy_openserver, "field 'recyOpenserver'", RecyclerView.class);
    target.layoutOpenserver = finder.findRequiredViewAsType(source, R.id.layout_openserver, "field 'layoutOpenserver'", LinearLayout.class);
    target.recyGameGift = finder.findRequiredViewAsType(source, R.id.recy_game_gift, "field 'recyGameGift'", RecyclerView.class);
    target.imgJiantou3 = finder.findRequiredViewAsType(source, R.id.img_jiantou3, "field 'imgJiantou3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_lookMoreGift, "field 'btnLookMoreGift' and method 'onViewClicked'");
    target.btnLookMoreGift = finder.castView(view, R.id.btn_lookMoreGift, "field 'btnLookMoreGift'", RelativeLayout.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutGameGift = finder.findRequiredViewAsType(source, R.id.layout_game_gift, "field 'layoutGameGift'", LinearLayout.class);
    target.recyUlike = finder.findRequiredViewAsType(source, R.id.recy_ulike, "field 'recyUlike'", RecyclerView.class);
    target.layoutULike = finder.findRequiredViewAsType(source, R.id.layout_uLike, "field 'layoutULike'", LinearLayout.class);
    target.tvGonggao = finder.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.tvLookMore = finder.findRequiredViewAsType(source, R.id.tv_lookMore, "field 'tvLookMore'", TextView.class);
    target.tvLookMoreAct = finder.findRequiredViewAsType(source, R.id.tv_lookMoreAct, "field 'tvLookMoreAct'", TextView.class);
    target.tvLookMoreGift = finder.findRequiredViewAsType(source, R.id.tv_lookMoreGift, "field 'tvLookMoreGift'", TextView.class);
    target.tvGameCon = finder.findRequiredViewAsType(source, R.id.tv_game_con, "field 'tvGameCon'", TextView.class);
    target.gameLabel = finder.findRequiredViewAsType(source, R.id.game_label, "field 'gameLabel'", LinearLayout.class);
    // Field names use tvLable while the ids use tv_label; the quoted strings follow the field
    // names.
    target.tvLable1 = finder.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = finder.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLable2'", TextView.class);
    target.tvLable3 = finder.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLable3'", TextView.class);
    target.tvLable4 = finder.findRequiredViewAsType(source, R.id.tv_label_4, "field 'tvLable4'", TextView.class);
    target.tvLable5 = finder.findRequiredViewAsType(source, R.id.tv_label_5, "field 'tvLable5'", TextView.class);
    // This is typed as the androidx NestedScrollView, so a plain ScrollView in the layout would
    // fail the cast.
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field tvDownHint is filled from id btn_down_hint, so renaming either one means updating
    // this line.
    target.tvDownHint = finder.findRequiredViewAsType(source, R.id.btn_down_hint, "field 'tvDownHint'", TextView.class);
    target.layouFanli = finder.findRequiredViewAsType(source, R.id.layout_fanli, "field 'layouFanli'", LinearLayout.class);
    target.tvFanliMsg = finder.findRequiredViewAsType(source, R.id.tv_fanli_msg, "field 'tvFanliMsg'", TextView.class);
    // btnLookMoreFanli is the last clickable view; as with the other nine, its holder is set
    // before the listener is attached.
    view = finder.findRequiredView(source, R.id.btn_lookMoreFanli, "field 'btnLookMoreFanli' and method 'onViewClicked'");
    target.btnLookMoreFanli = finder.castView(view, R.id.btn_lookMoreFanli, "field 'btnLookMoreFanli'", RelativeLayout.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLookMoreFanli = finder.findRequiredViewAsType(source, R.id.tv_lookMoreFanli, "field 'tvLookMoreFanli'", TextView.class);
    target.imgJiantouFanli = finder.findRequiredViewAsType(source, R.id.img_jiantouFanli, "field 'imgJiantouFanli'", ImageView.class);
  }

  /**
   * After this runs, every bound field on the activity is null, so the activity must not touch
   * them afterwards without a null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared through the local copy, in the same order the constructor bound them.
    target.btnBack = null;
    target.btnDown = null;
    target.gameProgressbar = null;
    target.imgCollect = null;
    target.tvCollect = null;
    target.btnCollect = null;
    target.imgShare = null;
    target.tvShare = null;
    target.btnShare = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.btnTell = null;
    target.imgGame = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.imgJiantou = null;
    target.btnLookMore = null;
    target.recyAct = null;
    target.imgJiantou2 = null;
    target.btnLookMoreAct = null;
    target.layoutFuli = null;
    target.recyOpenserver = null;
    target.layoutOpenserver = null;
    target.recyGameGift = null;
    target.imgJiantou3 = null;
    target.btnLookMoreGift = null;
    target.layoutGameGift = null;
    target.recyUlike = null;
    target.layoutULike = null;
    target.tvGonggao = null;
    target.tvLookMore = null;
    target.tvLookMoreAct = null;
    target.tvLookMoreGift = null;
    target.tvGameCon = null;
    target.gameLabel = null;
    target.tvLable1 = null;
    target.tvLable2 = null;
    target.tvLable3 = null;
    target.tvLable4 = null;
    target.tvLable5 = null;
    target.nestedScrollView = null;
    target.tvTitle = null;
    target.tvDownHint = null;
    target.layouFanli = null;
    target.tvFanliMsg = null;
    target.btnLookMoreFanli = null;
    target.tvLookMoreFanli = null;
    target.imgJiantouFanli = null;

    // Listeners are removed through the holder fields because the target fields were just nulled;
    // this releases the anonymous listeners that capture target.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;

    // Cleared last; this is what makes the check at the top reject any later call.
    this.target = null;
  }
}
