/*
 * Binds the views of a PayPTBFragment through a Butter Knife Finder and sends clicks from nine of
 * them to the single target.onViewClicked handler. The constructor looks up each required view and
 * casts it into the target's field. For clickable views it also keeps its own reference and
 * attaches a debounced listener. unbind later nulls the target's fields, detaches those listeners
 * and clears the target, so each instance supports exactly one bind followed by one unbind.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class PayPTBFragment_ViewBinding<T extends PayPTBFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is what makes a second
   * unbind throw.
   */
  protected T target;

  /**
   * These click-view references are kept apart from the target's fields so unbind can still reach
   * each view to remove its listener after the target fields have been nulled.
   */
  private View btn10ClickView;

  private View btn30ClickView;

  private View btn50ClickView;

  private View btn100ClickView;

  private View btn500ClickView;

  private View btn1000ClickView;

  private View btnZfbClickView;

  private View btnWxClickView;

  private View btnPayClickView;

  public PayPTBFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source; the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.btn_10, "field 'btn10' and method 'onViewClicked'");
    // castView fails if the view found under R.id.btn_10 is not a TextView, so the layout must
    // declare a compatible type.
    target.btn10 = finder.castView(view, R.id.btn_10, "field 'btn10'", TextView.class);
    btn10ClickView = view;
    // Butter Knife's DebouncingOnClickListener forwards to doClick while filtering out rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound button calls the same handler, so onViewClicked has to tell them apart by
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_30, "field 'btn30' and method 'onViewClicked'");
    target.btn30 = finder.castView(view, R.id.btn_30, "field 'btn30'", TextView.class);
    btn30ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_50, "field 'btn50' and method 'onViewClicked'");
    target.btn50 = finder.castView(view, R.id.btn_50, "field 'btn50'", TextView.class);
    btn50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_100, "field 'btn100' and method 'onViewClicked'");
    target.btn100 = finder.castView(view, R.id.btn_100, "field 'btn100'", TextView.class);
    btn100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_500, "field 'btn500' and method 'onViewClicked'");
    target.btn500 = finder.castView(view, R.id.btn_500, "field 'btn500'", TextView.class);
    btn500ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_1000, "field 'btn1000' and method 'onViewClicked'");
    target.btn1000 = finder.castView(view, R.id.btn_1000, "field 'btn1000'", TextView.class);
    btn1000ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // editPay is only looked up and typed; it gets no click listener, so it has no matching
    // click-view field.
    target.editPay = finder.findRequiredViewAsType(source, R.id.edit_pay, "field 'editPay'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_zfb, "field 'btnZfb' and method 'onViewClicked'");
    // The two payment-method rows are RelativeLayouts rather than TextViews, so the cast type
    // differs from the amount buttons.
    target.btnZfb = finder.castView(view, R.id.btn_zfb, "field 'btnZfb'", RelativeLayout.class);
    btnZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", RelativeLayout.class);
    btnWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn10 = null;
    target.btn30 = null;
    target.btn50 = null;
    target.btn100 = null;
    target.btn500 = null;
    target.btn1000 = null;
    target.editPay = null;
    target.btnZfb = null;
    target.btnWx = null;
    target.btnPay = null;

    // Listeners are removed through the stored references because the target fields were nulled
    // just above; each reference is then dropped as well.
    btn10ClickView.setOnClickListener(null);
    btn10ClickView = null;
    btn30ClickView.setOnClickListener(null);
    btn30ClickView = null;
    btn50ClickView.setOnClickListener(null);
    btn50ClickView = null;
    btn100ClickView.setOnClickListener(null);
    btn100ClickView = null;
    btn500ClickView.setOnClickListener(null);
    btn500ClickView = null;
    btn1000ClickView.setOnClickListener(null);
    btn1000ClickView = null;
    btnZfbClickView.setOnClickListener(null);
    btnZfbClickView = null;
    btnWxClickView.setOnClickListener(null);
    btnWxClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;

    // Clearing target marks these bindings as released, which the null check at the start of
    // unbind relies on.
    this.target = null;
  }
}
