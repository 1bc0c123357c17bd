/*
 * Wires MyGameActivity's layout into its fields through ButterKnife. The constructor looks up each
 * required view by id in source through the Finder and casts it to the field's type. For back, the
 * delete icon, the complete text and the delete bar, it also installs a debounced listener that
 * forwards the click to target.onClick. Those four clickable views are kept in private fields so
 * that unbind can later remove their listeners. unbind may run only once: it nulls every bound
 * field on the target, then this binding's own references.
 */
package com.torlatec.h5shouyougame.activity.five;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.MyCollectionViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyGameActivity_ViewBinding<T extends MyGameActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the listener set on this view; the three View fields below
   * follow the same pattern.
   */
  private View backView;

  private View imgMyCollectionDeleteView;

  private View tvMyCollectionCompleteView;

  private View rlMyCollectionDeleteView;

  public MyGameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView and castView both throw if the id is absent from the layout or the view has
    // a different type, so a layout change that drops or retypes one of these ids fails here, at
    // bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mTbMyCollection = finder.findRequiredViewAsType(source, R.id.tb_my_collection, "field 'mTbMyCollection'", TabLayout.class);
    target.mVpMyCollectionContent = finder.findRequiredViewAsType(source, R.id.vp_my_collection_content, "field 'mVpMyCollectionContent'", MyCollectionViewPager.class);
    // The delete icon is cast to AutoRelativeLayout, so the layout must declare that class or a
    // subclass under this id.
    view = finder.findRequiredView(source, R.id.img_my_collection_delete, "field 'mImgMyCollectionDelete' and method 'onClick'");
    target.mImgMyCollectionDelete = finder.castView(view, R.id.img_my_collection_delete, "field 'mImgMyCollectionDelete'", AutoRelativeLayout.class);
    imgMyCollectionDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_collection_complete, "field 'mTvMyCollectionComplete' and method 'onClick'");
    target.mTvMyCollectionComplete = finder.castView(view, R.id.tv_my_collection_complete, "field 'mTvMyCollectionComplete'", TextView.class);
    tvMyCollectionCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_collection_delete, "field 'mRlMyCollectionDelete' and method 'onClick'");
    target.mRlMyCollectionDelete = finder.castView(view, R.id.rl_my_collection_delete, "field 'mRlMyCollectionDelete'", RelativeLayout.class);
    rlMyCollectionDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbMyGameCheckAll = finder.findRequiredViewAsType(source, R.id.cb_my_collection_check_all, "field 'mCbMyGameCheckAll'", CheckBox.class);
    target.btnCheckAll = finder.findRequiredViewAsType(source, R.id.btn_check_all, "field 'btnCheckAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this point with target already null and throws, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.mTbMyCollection = null;
    target.mVpMyCollectionContent = null;
    target.mImgMyCollectionDelete = null;
    target.mTvMyCollectionComplete = null;
    target.mRlMyCollectionDelete = null;
    target.mCbMyGameCheckAll = null;
    target.btnCheckAll = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures the final target and would otherwise keep the activity reachable from its view.
    backView.setOnClickListener(null);
    backView = null;
    imgMyCollectionDeleteView.setOnClickListener(null);
    imgMyCollectionDeleteView = null;
    tvMyCollectionCompleteView.setOnClickListener(null);
    tvMyCollectionCompleteView = null;
    rlMyCollectionDeleteView.setOnClickListener(null);
    rlMyCollectionDeleteView = null;
    this.target = null;
  }
}
