/*
 * Fills the four view fields of an invite grid view holder from source when constructed, and nulls
 * them on unbind so the holder stops referencing those views.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public class HomeMyInviteGridRecyAdapter$ViewHolder_ViewBinding<T extends HomeMyInviteGridRecyAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public HomeMyInviteGridRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type,
    // binding fails with a message naming the quoted field.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.redView = finder.findRequiredView(source, R.id.red_view, "field 'redView'");
    target.layoutView = finder.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.redView = null;
    target.layoutView = null;
    target.tvName = null;

    this.target = null;
  }
}
