/*
 * Wires an UpdataAppDialog to its layout. The constructor looks up each required view by id, casts
 * it into the dialog's fields, and puts click listeners on the OK and close buttons that forward
 * to onViewClicked. The two button views are kept so that unbind can remove their listeners.
 * unbind then clears every field and the target, and it may run only once.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class UpdataAppDialog_ViewBinding<T extends UpdataAppDialog> implements Unbinder {
  protected T target;

  private View btnOkView;

  private View btnCloseView;

  public UpdataAppDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgTitle = finder.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.tvVersionName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    View view;
    // findRequiredView plus castView keeps the raw view for the listener and for unbind; the
    // description names both field and method for the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", ImageView.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpdataMsg = finder.findRequiredViewAsType(source, R.id.tv_updata_msg, "field 'tvUpdataMsg'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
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
    // A null target marks bindings already cleared, so a second unbind fails here instead of
    // dereferencing the nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitle = null;
    target.tvVersionName = null;
    target.btnOk = null;
    target.tvUpdataMsg = null;
    target.btnClose = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
