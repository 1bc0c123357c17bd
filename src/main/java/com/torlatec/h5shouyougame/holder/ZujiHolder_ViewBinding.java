/*
 * Binds six views of a ZujiHolder and sends clicks on xiangsi and paly to the holder's onClick.
 * The two clickable views are also kept in private fields, so unbind can detach their listeners
 * after the holder's own fields are nulled.
 */
package com.torlatec.h5shouyougame.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.MyImageView;

public class ZujiHolder_ViewBinding<T extends ZujiHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can reach this view and remove its listener.
   */
  private View view2131690413;

  private View view2131690414;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ZujiHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.xuan = finder.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", CheckBox.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ren = finder.findRequiredViewAsType(source, R.id.ren, "field 'ren'", TextView.class);
    View view = finder.findRequiredView(source, R.id.xiangsi, "field 'xiangsi' and method 'onClick'");
    target.xiangsi = finder.castView(view, R.id.xiangsi, "field 'xiangsi'", TextView.class);
    view2131690413 = view;
    // Both listeners call the same onClick with the clicked view, so onClick must tell xiangsi and
    // paly apart by the view passed in. Butter Knife's debouncing listener ignores a repeat click
    // that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paly, "field 'paly' and method 'onClick'");
    target.paly = finder.castView(view, R.id.paly, "field 'paly'", TextView.class);
    view2131690414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuan = null;
    target.icon = null;
    target.name = null;
    target.ren = null;
    target.xiangsi = null;
    target.paly = null;

    // Listeners are removed through the stored views, because the holder's fields were already
    // nulled above.
    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;

    this.target = null;
  }
}
