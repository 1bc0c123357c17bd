/*
 * Connects AddressEditActivity's header and address form to its fields through the Finder.
 * Construction fails if any id is missing or has the wrong view type. The three clickable views
 * are kept in private fields so that unbind can detach their listeners. unbind nulls every form
 * field, clears those listeners and throws on any further call.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

/**
 * Binds the form views of AddressEditActivity. back, the area field and save forward clicks to
 * onClick.
 */
public class AddressEditActivity_ViewBinding<T extends AddressEditActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the two View fields below follow the same
   * pattern.
   */
  private View backView;

  private View edtNewAddressAreaView;

  private View tvNewAddressSaveView;

  public AddressEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView throws when the layout lacks this id, so the header views must exist in the
    // address layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mEdtNewAddressUsername = finder.findRequiredViewAsType(source, R.id.edt_new_address_username, "field 'mEdtNewAddressUsername'", EditText.class);
    // The edt_new_address_user_mobile view is cast only to TextView, so any TextView subclass in
    // the layout satisfies this cast.
    target.mEdtNewAddressUserMobile = finder.findRequiredViewAsType(source, R.id.edt_new_address_user_mobile, "field 'mEdtNewAddressUserMobile'", TextView.class);
    // The edt_new_address_area view fills mTvNewAddressUserAddress as a TextView and is clickable,
    // so taps on the area entry reach onClick.
    view = finder.findRequiredView(source, R.id.edt_new_address_area, "field 'mTvNewAddressUserAddress' and method 'onClick'");
    target.mTvNewAddressUserAddress = finder.castView(view, R.id.edt_new_address_area, "field 'mTvNewAddressUserAddress'", TextView.class);
    edtNewAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtNewAddressDescription = finder.findRequiredViewAsType(source, R.id.edt_new_address_description, "field 'mEdtNewAddressDescription'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_new_address_save, "field 'mTvNewAddressSave' and method 'onClick'");
    target.mTvNewAddressSave = finder.castView(view, R.id.tv_new_address_save, "field 'mTvNewAddressSave'", TextView.class);
    tvNewAddressSaveView = view;
    // Clicks on save go to the same onClick as back and the area entry; the clicked view is
    // passed, so its id tells them apart.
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
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.mEdtNewAddressUsername = null;
    target.mEdtNewAddressUserMobile = null;
    target.mTvNewAddressUserAddress = null;
    target.mEdtNewAddressDescription = null;
    target.mTvNewAddressSave = null;

    // Each kept view loses its listener before its reference is dropped, so the listener that
    // captures target no longer ties the activity to the views.
    backView.setOnClickListener(null);
    backView = null;
    edtNewAddressAreaView.setOnClickListener(null);
    edtNewAddressAreaView = null;
    tvNewAddressSaveView.setOnClickListener(null);
    tvNewAddressSaveView = null;
    this.target = null;
  }
}
