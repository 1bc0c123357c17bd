/*
 * Binds GameDownFragment's views to its fields once the layout exists, and sends taps on the
 * select-all and delete buttons to the fragment's shared onViewClicked handler. The constructor
 * looks up each required view through the Finder and casts it to the field's widget type. It keeps
 * its own references to the two clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field, clears both listeners and drops the target, so a second call throws.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class GameDownFragment_ViewBinding<T extends GameDownFragment> implements Unbinder {
  protected T target;

  private View btnSelectAllView;

  private View btnDeleteView;

  public GameDownFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgGou = finder.findRequiredViewAsType(source, R.id.img_gou, "field 'imgGou'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description string
    // names both.
    view = finder.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = finder.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", LinearLayout.class);
    btnSelectAllView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyMsg = finder.findRequiredViewAsType(source, R.id.recy_msg, "field 'recyMsg'", RecyclerView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGou = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.recyMsg = null;
    target.tvNoData = null;
    target.layoutNodata = null;

    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    this.target = null;
  }
}
