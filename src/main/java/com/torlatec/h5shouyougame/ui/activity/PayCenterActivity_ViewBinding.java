/*
 * The constructor looks up a PayCenterActivity's title view, tab indicator and pager by id, and
 * unbind sets them back to null. The stored target also works as the cleared flag, so calling
 * unbind twice throws IllegalStateException.
 */
package com.torlatec.h5shouyougame.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PayCenterActivity_ViewBinding<T extends PayCenterActivity> implements Unbinder {
    /**
     * Holds the activity whose fields unbind must clear; becomes null once the bindings are
     * cleared.
     */
    protected T target;

    public PayCenterActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TtitleView.class);
        target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.payPager = finder.findRequiredViewAsType(source, R.id.pay_pager, "field 'payPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleView = null;
        target.magicIndicator = null;
        target.payPager = null;

        this.target = null;
    }
}
