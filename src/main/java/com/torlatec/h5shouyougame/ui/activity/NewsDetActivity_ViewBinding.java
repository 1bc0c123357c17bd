/*
 * Assigns each @BindView field of a NewsDetActivity by resource id from the given source, and
 * clears them all again on unbind. The constructor does every lookup at once through the Finder's
 * required-view lookup, which uses the quoted field description when an id is missing or has the
 * wrong type. Fields are ready only after this runs, which is why onCreate calls ButterKnife.bind
 * right after setContentView and before touching any view.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class NewsDetActivity_ViewBinding<T extends NewsDetActivity> implements Unbinder {
    /**
     * Kept so unbind clears the same activity's fields; becoming null after unbind is what marks
     * the bindings as cleared.
     */
    protected T target;

    public NewsDetActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TtitleView.class);
        target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.btnStartGame = finder.findRequiredViewAsType(source, R.id.btn_start_game, "field 'btnStartGame'", TextView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFanli = finder.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tvFanli'", TextView.class);
        target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
        target.newsWebview = finder.findRequiredViewAsType(source, R.id.news_webview, "field 'newsWebview'", WebView.class);
        target.layoutNew = finder.findRequiredViewAsType(source, R.id.layout_new, "field 'layoutNew'", LinearLayout.class);
        target.newsRecy = finder.findRequiredViewAsType(source, R.id.news_recy, "field 'newsRecy'", RecyclerView.class);
        target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast with this exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleView = null;
        target.imgIcon = null;
        target.btnStartGame = null;
        target.tvName = null;
        target.tvFanli = null;
        target.tvType = null;
        target.tvSize = null;
        target.tvJieshao = null;
        target.newsWebview = null;
        target.layoutNew = null;
        target.newsRecy = null;
        target.llLayout = null;

        // Cleared last, after every field, so a repeated call is caught by the check above.
        this.target = null;
    }
}
