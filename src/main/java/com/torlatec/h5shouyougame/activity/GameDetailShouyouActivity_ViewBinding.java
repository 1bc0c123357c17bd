/*
 * Binds GameDetailShouyouActivity's layout views into its fields and sends taps on five of them to
 * the activity's onClick(View). The constructor looks up each id through the Finder, fails if one
 * is missing or of the wrong class, and keeps the five clickable views for later. unbind() nulls
 * all 39 bound fields, removes the five listeners and clears target; a second call throws.
 */
package com.torlatec.h5shouyougame.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.MyImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameDetailShouyouActivity_ViewBinding<T extends GameDetailShouyouActivity> implements Unbinder {
  /**
   * The activity being populated. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Plain View for R.id.back, held only so unbind can detach its listener. downView,
   * collectionView, moreView and allplayMoreView do the same for their ids.
   */
  private View backView;

  private View downView;

  private View collectionView;

  private View moreView;

  private View allplayMoreView;

  public GameDetailShouyouActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // named class. The quoted description appears in that error.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // For clickable ids the View is fetched untyped first, so the same object can get the listener
    // and be stored for unbind. castView then narrows it for the field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // Here back is an AutoRelativeLayout. If the layout declares a different class for that id,
    // castView fails at bind time rather than on first use.
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    backView = view;
    // The debouncing listener ignores clicks that land before its posted re-enable runs, so a fast
    // double tap gives one onClick. All five listeners call the same target.onClick, which must
    // branch on the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnIconDown' and method 'onClick'");
    target.btnIconDown = finder.castView(view, R.id.btn_down, "field 'btnIconDown'", AutoRelativeLayout.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGameDetailHead = finder.findRequiredViewAsType(source, R.id.ll_game_detail_head, "field 'llGameDetailHead'", AutoLinearLayout.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.xingxing = finder.findRequiredViewAsType(source, R.id.xingxing, "field 'xingxing'", ImageView.class);
    target.tvShoucang = finder.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = finder.findRequiredView(source, R.id.Collection, "field 'Collection' and method 'onClick'");
    target.Collection = finder.castView(view, R.id.Collection, "field 'Collection'", AutoRelativeLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameww = finder.findRequiredViewAsType(source, R.id.nameww, "field 'nameww'", TextView.class);
    target.leixing = finder.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.zaiwan = finder.findRequiredViewAsType(source, R.id.zaiwan, "field 'zaiwan'", TextView.class);
    target.yijuhua = finder.findRequiredViewAsType(source, R.id.yijuhua, "field 'yijuhua'", TextView.class);
    target.p = finder.findRequiredViewAsType(source, R.id.p, "field 'p'", AutoLinearLayout.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", AutoLinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'", AutoLinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhint = finder.findRequiredViewAsType(source, R.id.tvhint, "field 'tvhint'", TextView.class);
    target.rcGameDetailGiftList = finder.findRequiredViewAsType(source, R.id.rc_game_detail_gift_list, "field 'rcGameDetailGiftList'", RecyclerView.class);
    // btnLibao and btnStart, below, are bound without a click listener in this class, unlike the
    // five views wired to onClick.
    target.btnLibao = finder.findRequiredViewAsType(source, R.id.btn_libao, "field 'btnLibao'", AutoRelativeLayout.class);
    target.llGameDetailContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_content, "field 'llGameDetailContent'", AutoLinearLayout.class);
    target.llGameDetailGiftContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_gift_content, "field 'llGameDetailGiftContent'", AutoLinearLayout.class);
    target.bn = finder.findRequiredViewAsType(source, R.id.bn, "field 'bn'", ImageView.class);
    target.gassMore = finder.findRequiredViewAsType(source, R.id.gass_more, "field 'gassMore'", AutoLinearLayout.class);
    target.rlActivitiesTitle = finder.findRequiredViewAsType(source, R.id.rl_activities_title, "field 'rlActivitiesTitle'", AutoRelativeLayout.class);
    target.rcHomeGameActivitiesList = finder.findRequiredViewAsType(source, R.id.rc_home_game_activities_list, "field 'rcHomeGameActivitiesList'", RecyclerView.class);
    target.llGameDetailActivitiesContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_activities_content, "field 'llGameDetailActivitiesContent'", AutoLinearLayout.class);
    target.bl = finder.findRequiredViewAsType(source, R.id.bl, "field 'bl'", ImageView.class);
    view = finder.findRequiredView(source, R.id.allplay_more, "field 'allplayMore' and method 'onClick'");
    target.allplayMore = finder.castView(view, R.id.allplay_more, "field 'allplayMore'", AutoLinearLayout.class);
    allplayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allPlay = finder.findRequiredViewAsType(source, R.id.all_play, "field 'allPlay'", GridView.class);
    target.llGameDetailAllPeople = finder.findRequiredViewAsType(source, R.id.ll_game_detail_all_people, "field 'llGameDetailAllPeople'", AutoLinearLayout.class);
    target.btnStart = finder.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", TextView.class);
    target.llDownMain = finder.findRequiredViewAsType(source, R.id.ll_down_main, "field 'llDownMain'", AutoRelativeLayout.class);
    target.tvFanli = finder.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tvFanli'", TextView.class);
    target.llGameDetailGongLueContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_gonglue_content, "field 'llGameDetailGongLueContent'", LinearLayout.class);
    target.rcHomeGameGongLueList = finder.findRequiredViewAsType(source, R.id.rc_home_game_gonglue_list, "field 'rcHomeGameGongLueList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, and the exception makes a second
    // unbind fail loudly.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the 39 fields stops the activity from keeping the view tree reachable after unbind.
    // Code that reads them later sees null.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.btnIconDown = null;
    target.llGameDetailHead = null;
    target.icon = null;
    target.xingxing = null;
    target.tvShoucang = null;
    target.Collection = null;
    target.nameww = null;
    target.leixing = null;
    target.tvSize = null;
    target.zaiwan = null;
    target.yijuhua = null;
    target.p = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.tvJieshao = null;
    target.img1 = null;
    target.btnMore = null;
    target.tvhint = null;
    target.rcGameDetailGiftList = null;
    target.btnLibao = null;
    target.llGameDetailContent = null;
    target.llGameDetailGiftContent = null;
    target.bn = null;
    target.gassMore = null;
    target.rlActivitiesTitle = null;
    target.rcHomeGameActivitiesList = null;
    target.llGameDetailActivitiesContent = null;
    target.bl = null;
    target.allplayMore = null;
    target.allPlay = null;
    target.llGameDetailAllPeople = null;
    target.btnStart = null;
    target.llDownMain = null;
    target.tvFanli = null;
    target.llGameDetailGongLueContent = null;
    target.rcHomeGameGongLueList = null;

    // Listeners are removed while the View fields are still set. Each listener captured target, so
    // leaving them attached would keep the activity reachable from its views.
    backView.setOnClickListener(null);
    backView = null;
    downView.setOnClickListener(null);
    downView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    allplayMoreView.setOnClickListener(null);
    allplayMoreView = null;

    // Cleared last, so the check at the top catches any later call.
    this.target = null;
  }
}
