/*
 * Binds the views of GameDetailH5Activity's layout into that activity's fields and sends taps on
 * six of them to its onClick(View). The constructor looks up every id against source through the
 * Finder and fails at once if any view is absent or of the wrong class. It also keeps the six
 * clickable views in private fields. unbind() undoes this work: it nulls all 33 bound fields,
 * detaches the six listeners and clears target, so it can succeed only once per binding.
 */
package com.torlatec.h5shouyougame.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameDetailH5Activity_ViewBinding<T extends GameDetailH5Activity> implements Unbinder {
  /**
   * The activity being filled in. It is set in the constructor and cleared at the end of unbind,
   * where a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Plain View for R.id.back, kept only so unbind can remove its click listener. The other five
   * private View fields below do the same job for their ids.
   */
  private View backView;

  private View collectionView;

  private View moreView;

  private View downView;

  private View allplayMoreView;

  private View toPlayView;

  public GameDetailH5Activity_ViewBinding(final T target, Finder finder, Object source) {
    // unbind reaches the activity only through this field. The listeners below capture the final
    // parameter instead, so clearing this field alone would not release them.
    this.target = target;

    // Each findRequiredViewAsType call looks the id up through the Finder and throws if the view
    // is missing or not of the given class. The quoted text names the field in that error message.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // Clickable ids take two steps. findRequiredView returns the plain View so the listener can be
    // attached to it and kept for unbind, then castView checks and narrows it for the typed field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a quick double tap gives one onClick call. All six listeners forward to the same
    // target.onClick, which has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.xingxing = finder.findRequiredViewAsType(source, R.id.xingxing, "field 'xingxing'", ImageView.class);
    target.tvShoucang = finder.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = finder.findRequiredView(source, R.id.Collection, "field 'Collection' and method 'onClick'");
    target.Collection = finder.castView(view, R.id.Collection, "field 'Collection'", RelativeLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameww = finder.findRequiredViewAsType(source, R.id.nameww, "field 'nameww'", TextView.class);
    target.leixing = finder.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.zaiwan = finder.findRequiredViewAsType(source, R.id.zaiwan, "field 'zaiwan'", TextView.class);
    target.shoucang = finder.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.yijuhua = finder.findRequiredViewAsType(source, R.id.yijuhua, "field 'yijuhua'", TextView.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gassMore = finder.findRequiredViewAsType(source, R.id.gass_more, "field 'gassMore'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnIconDown' and method 'onClick'");
    target.btnIconDown = finder.castView(view, R.id.btn_down, "field 'btnIconDown'", AutoRelativeLayout.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bl = finder.findRequiredViewAsType(source, R.id.bl, "field 'bl'", ImageView.class);
    view = finder.findRequiredView(source, R.id.allplay_more, "field 'allplayMore' and method 'onClick'");
    target.allplayMore = finder.castView(view, R.id.allplay_more, "field 'allplayMore'", LinearLayout.class);
    allplayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allPlay = finder.findRequiredViewAsType(source, R.id.all_play, "field 'allPlay'", GridView.class);
    view = finder.findRequiredView(source, R.id.btn_toPlay, "field 'btnToPlay' and method 'onClick'");
    target.btnToPlay = finder.castView(view, R.id.btn_toPlay, "field 'btnToPlay'", TextView.class);
    toPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field libao1 is filled from the view whose id is tvhint. Because the field name and the
    // id differ, changing tvhint in the layout affects this field.
    target.libao1 = finder.findRequiredViewAsType(source, R.id.tvhint, "field 'libao1'", TextView.class);
    target.rcHomeGameActivitiesList = finder.findRequiredViewAsType(source, R.id.rc_home_game_activities_list, "field 'rcHomeGameActivitiesList'", RecyclerView.class);
    target.rlActivitiesTitle = finder.findRequiredViewAsType(source, R.id.rl_activities_title, "field 'rlActivitiesTitle'", AutoRelativeLayout.class);
    target.rcGameDetailGiftList = finder.findRequiredViewAsType(source, R.id.rc_game_detail_gift_list, "field 'rcGameDetailGiftList'", RecyclerView.class);
    target.llGameDatailContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_content, "field 'llGameDatailContent'", LinearLayout.class);
    target.llGameDetailGiftContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_gift_content, "field 'llGameDetailGiftContent'", LinearLayout.class);
    target.llGameDetailActivitiesContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_activities_content, "field 'llGameDetailActivitiesContent'", LinearLayout.class);
    target.llGameDetailAllPeople = finder.findRequiredViewAsType(source, R.id.ll_game_detail_all_people, "field 'llGameDetailAllPeople'", LinearLayout.class);
    target.tvFanli = finder.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tvFanli'", TextView.class);
    target.llGameDetailGongLueContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_gonglue_content, "field 'llGameDetailGongLueContent'", LinearLayout.class);
    target.rcHomeGameGongLueList = finder.findRequiredViewAsType(source, R.id.rc_home_game_gonglue_list, "field 'rcHomeGameGongLueList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping all 33 view references lets the views be freed with the layout even while the
    // activity object lives on. Any activity code that reads these fields after unbind gets null.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.xingxing = null;
    target.tvShoucang = null;
    target.Collection = null;
    target.nameww = null;
    target.leixing = null;
    target.zaiwan = null;
    target.shoucang = null;
    target.yijuhua = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.tvJieshao = null;
    target.btnMore = null;
    target.gassMore = null;
    target.btnIconDown = null;
    target.bl = null;
    target.allplayMore = null;
    target.allPlay = null;
    target.btnToPlay = null;
    target.libao1 = null;
    target.rcHomeGameActivitiesList = null;
    target.rlActivitiesTitle = null;
    target.rcGameDetailGiftList = null;
    target.llGameDatailContent = null;
    target.llGameDetailGiftContent = null;
    target.llGameDetailActivitiesContent = null;
    target.llGameDetailAllPeople = null;
    target.tvFanli = null;
    target.llGameDetailGongLueContent = null;
    target.rcHomeGameGongLueList = null;

    // Each anonymous listener holds the activity through the captured target, so it must be
    // detached. The View fields are nulled right after, which is why the listener removal has to
    // come first.
    backView.setOnClickListener(null);
    backView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    downView.setOnClickListener(null);
    downView = null;
    allplayMoreView.setOnClickListener(null);
    allplayMoreView = null;
    toPlayView.setOnClickListener(null);
    toPlayView = null;

    // Cleared last, so a repeated call trips the check at the top.
    this.target = null;
  }
}
