/*
 * Binds DepositActivity's annotated fields: it looks up each view id in the source and stores the
 * view, cast to the field's type, on the target. Three views also get debounced click listeners
 * that forward to onViewClicked. unbind clears every field and listener, and a second call throws.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.widget.DepositWidget;

public class DepositActivity_ViewBinding<T extends DepositActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View rightViewClick;

  private View bindAlipayImgClick;

  private View depositButtonClick;

  public DepositActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.id_rightView, "field 'mRightView' and method 'onViewClicked'");
    target.mRightView = finder.castView(view, R.id.id_rightView, "field 'mRightView'", TextView.class);
    rightViewClick = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled,
    // so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.mDepositMoneyView = finder.findRequiredViewAsType(source, R.id.id_depositMoneyView, "field 'mDepositMoneyView'", TextView.class);
    target.mAliPayWidget = finder.findRequiredViewAsType(source, R.id.id_aliPayWidget, "field 'mAliPayWidget'", DepositWidget.class);
    target.mPlatformWidget = finder.findRequiredViewAsType(source, R.id.id_platformWidget, "field 'mPlatformWidget'", DepositWidget.class);
    target.mAliLayout = finder.findRequiredViewAsType(source, R.id.id_aliLayout, "field 'mAliLayout'", RelativeLayout.class);
    target.mBindAlipayView = finder.findRequiredViewAsType(source, R.id.id_bindAlipayView, "field 'mBindAlipayView'", TextView.class);
    view = finder.findRequiredView(source, R.id.id_bindAlipayImg, "field 'mBindAlipayImg' and method 'onViewClicked'");
    target.mBindAlipayImg = finder.castView(view, R.id.id_bindAlipayImg, "field 'mBindAlipayImg'", TextView.class);
    bindAlipayImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDepositView = finder.findRequiredViewAsType(source, R.id.id_depositView, "field 'mDepositView'", TextView.class);
    target.mDepositRecyclerView = finder.findRequiredViewAsType(source, R.id.id_depositRecyclerView, "field 'mDepositRecyclerView'", RecyclerView.class);
    target.mCustomLayout = finder.findRequiredViewAsType(source, R.id.id_customLayout, "field 'mCustomLayout'", RelativeLayout.class);
    target.mCustomEditText = finder.findRequiredViewAsType(source, R.id.id_customEditText, "field 'mCustomEditText'", EditText.class);
    target.mPlatformArrivalView = finder.findRequiredViewAsType(source, R.id.id_platformArrivalView, "field 'mPlatformArrivalView'", TextView.class);
    target.mDepositExplainLayout = finder.findRequiredViewAsType(source, R.id.id_depositExplainLayout, "field 'mDepositExplainLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.id_depositButton, "field 'mDepositButton' and method 'onViewClicked'");
    target.mDepositButton = finder.castView(view, R.id.id_depositButton, "field 'mDepositButton'", Button.class);
    depositButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRightView = null;
    target.mDepositMoneyView = null;
    target.mAliPayWidget = null;
    target.mPlatformWidget = null;
    target.mAliLayout = null;
    target.mBindAlipayView = null;
    target.mBindAlipayImg = null;
    target.mDepositView = null;
    target.mDepositRecyclerView = null;
    target.mCustomLayout = null;
    target.mCustomEditText = null;
    target.mPlatformArrivalView = null;
    target.mDepositExplainLayout = null;
    target.mDepositButton = null;

    // Removes the listeners, which hold the target, so the views no longer keep the activity
    // reachable.
    rightViewClick.setOnClickListener(null);
    rightViewClick = null;
    bindAlipayImgClick.setOnClickListener(null);
    bindAlipayImgClick = null;
    depositButtonClick.setOnClickListener(null);
    depositButtonClick = null;

    this.target = null;
  }
}
