/*
 * Title bar with a back button and a title. The constructor makes this view the back button's
 * click listener, which finishes mContext when it is an Activity. setBack swaps in another
 * listener, and since a view keeps only one click listener, the finish then no longer runs.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;

/**
 * 标题栏：返回 + 标题。返回默认关闭所在的 Activity，setBack 可替换。
 */
public class TtitleView extends BaseLinearLayout {

    private TextView btnBack;
    private TextView tvTitle;

    public TtitleView(Context context) {
        this(context, null);
    }

    public TtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        btnBack = findViewById(R.id.title_back);
        tvTitle = findViewById(R.id.title_text);
        btnBack.setOnClickListener(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.view_ttitle;
    }

    @Override
    public void onClick(View v) {
        // A context that is not itself an Activity, such as a wrapper around one, makes back do
        // nothing.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 替换返回按钮的动作
     */
    public void setBack(View.OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    /**
     * 隐藏返回按钮
     */
    public void isHideBack() {
        btnBack.setVisibility(View.GONE);
    }
}
