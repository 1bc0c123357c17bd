/*
 * Attaches the views of a HomeStoreRegularActivity layout to the activity's fields, and sends
 * clicks on the back and custom-mission containers to its onViewClicked method. The constructor
 * finds each view by id in source through the Finder. A required view that is missing or of the
 * wrong type makes it fail. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind is meant to run once: it clears target at the end, so a second call throws.
 */
package com.torlatec.h5shouyougame.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeStoreRegularActivity_ViewBinding<T extends HomeStoreRegularActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  private View view2131296315;

  private View view2131296506;

  public HomeStoreRegularActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgHomeStoreScoreMissionBack = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_back, "field 'imgHomeStoreScoreMissionBack'", ImageView.class);
    // The view is fetched untyped first so that one reference serves as the field value, the
    // stored listener holder and the click source.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this one handler and pass the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_home_store_score_mission_custom, "field 'imgHomeStoreScoreMissionCustom' and method 'onViewClicked'");
    target.imgHomeStoreScoreMissionCustom = finder.castView(view, R.id.img_home_store_score_mission_custom, "field 'imgHomeStoreScoreMissionCustom'", AutoRelativeLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvGuize = finder.findRequiredViewAsType(source, R.id.lv_guize, "field 'lvGuize'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws here instead of failing on
    // the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.imgHomeStoreScoreMissionBack = null;
    target.back = null;
    target.title = null;
    target.imgHomeStoreScoreMissionCustom = null;
    target.lvGuize = null;

    // Removing the listeners matters because each anonymous listener holds the captured target.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
