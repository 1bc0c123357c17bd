/*
 * Butter Knife binding that looks up the fragment's three views by id when it is constructed and
 * clears them in unbind.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeGameFragment_ViewBinding<T extends HomeGameFragment> implements Unbinder {
  protected T target;

  public HomeGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or has another
    // view type; fields are written directly, so they cannot be private.
    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", BtnTtitleView.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gamePager = finder.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.magicIndicator = null;
    target.gamePager = null;

    this.target = null;
  }
}
