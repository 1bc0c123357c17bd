/*
 * Connects InviteFriendActivity's annotated fields to its layout. For each of the six clickable
 * ids, the constructor finds the view, checks its type, stores it in the activity field and in a
 * local field, and installs a debouncing listener that calls onViewClicked. The two remaining
 * views are only found and assigned. unbind nulls every activity field, removes all six listeners,
 * and clears the target so a second call throws.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
  /**
   * Non-null while bound; null after unbind marks the bindings cleared.
   */
  protected T target;

  /**
   * These six references exist only so unbind can detach each view's click listener.
   */
  private View viewBtnPengyouquan;

  private View viewBtnWx;

  private View viewBtnQq;

  private View viewBtnKongjian;

  private View viewBtnCopy;

  private View viewImgQRcode;

  public InviteFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail; the text names the field and method for the error
    // message.
    view = finder.findRequiredView(source, R.id.btn_pengyouquan, "field 'btnPengyouquan' and method 'onViewClicked'");
    target.btnPengyouquan = finder.castView(view, R.id.btn_pengyouquan, "field 'btnPengyouquan'", ImageView.class);
    viewBtnPengyouquan = view;
    // All six listeners call the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing base class filters clicks repeated in quick succession.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    viewBtnWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    viewBtnQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_kongjian, "field 'btnKongjian' and method 'onViewClicked'");
    target.btnKongjian = finder.castView(view, R.id.btn_kongjian, "field 'btnKongjian'", ImageView.class);
    viewBtnKongjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'", ImageView.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The QR image also gets a click listener, alongside the long-click listener set in onCreate;
    // a plain tap reaches onViewClicked with no matching case and runs only its guard.
    view = finder.findRequiredView(source, R.id.img_QRcode, "field 'imgQRcode' and method 'onViewClicked'");
    target.imgQRcode = finder.castView(view, R.id.img_QRcode, "field 'imgQRcode'", ImageView.class);
    viewImgQRcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found without listeners; rlGroup's close-on-tap listener is set later in onCreate.
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    target.rlGroup = finder.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPengyouquan = null;
    target.btnWx = null;
    target.btnQq = null;
    target.btnKongjian = null;
    target.btnCopy = null;
    target.imgQRcode = null;
    target.layoutBg = null;
    target.rlGroup = null;

    // Removing each listener drops the view's reference to the target held inside it.
    viewBtnPengyouquan.setOnClickListener(null);
    viewBtnPengyouquan = null;
    viewBtnWx.setOnClickListener(null);
    viewBtnWx = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;
    viewBtnKongjian.setOnClickListener(null);
    viewBtnKongjian = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewImgQRcode.setOnClickListener(null);
    viewImgQRcode = null;

    // Clearing the target makes any later unbind fail at the guard above.
    this.target = null;
  }
}
