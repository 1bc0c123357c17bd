/*
 * Title bar with a back button, a title, a search entry and a pair of mutually exclusive 手游 / H5
 * tab buttons. isSy holds the selected tab; SyOrH5View sets it and restyles both buttons, and a
 * tap on the other button does the same and then notifies the listener. Back and search act
 * through the Activity passed to setActivity or setActivityOnGame and do nothing before one is
 * set; setActivityOnGame also hides the back button.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.SearchActivity;

/**
 * 带“手游 / H5”切换按钮的标题栏；首页（setActivityOnGame + ShowDowm）下面还有搜索栏。
 */
public class BtnTtitleView extends BaseLinearLayout {

    private static final int COLOR_SELECT = Color.parseColor("#55ADF2");

    private TextView btnBack;
    private TextView tvTitle;
    private TextView btnSy;
    private TextView btnH5;
    private TextView btnSearch;
    private Activity activity;
    private SyOrH5BtnInterface listener;
    private boolean isSy;

    public BtnTtitleView(Context context) {
        this(context, null);
    }

    public BtnTtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnTtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All five children are looked up right after super, so view_btn_ttitle must contain each
        // of these ids or setOnClickListener below fails.
        btnBack = findViewById(R.id.title_back);
        tvTitle = findViewById(R.id.title_text);
        btnSy = findViewById(R.id.btn_sy);
        btnH5 = findViewById(R.id.btn_h5);
        btnSearch = findViewById(R.id.title_search);
        btnBack.setOnClickListener(this);
        btnSy.setOnClickListener(this);
        btnH5.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        //与页面一致：gameType 为 "2" 时默认 H5，否则手游
        SyOrH5View(!"2".equals(MCUtils.gameType));
    }

    @Override
    public int getResourceId() {
        return R.layout.view_btn_ttitle;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.btn_sy || id == R.id.btn_h5) {
            boolean sy = id == R.id.btn_sy;
            // Tapping the tab that is already selected returns early, so the listener only hears
            // real switches.
            if (sy == isSy) {
                return;
            }
            SyOrH5View(sy);
            // The listener is optional; without one a tap only changes the styling.
            if (listener != null) {
                listener.SyOrH5BtnSwitch(sy);
            }
        } else if (id == R.id.title_search) {
            if (activity != null) {
                activity.startActivity(new Intent(activity, SearchActivity.class));
            }
        }
    }

    /**
     * 返回按钮关闭该 Activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 首页使用：没有返回按钮，搜索栏打开搜索页
     */
    public void setActivityOnGame(Activity activity) {
        this.activity = activity;
        setBackHide();
    }

    public void setListener(SyOrH5BtnInterface listener) {
        this.listener = listener;
    }

    public void setBackHide() {
        btnBack.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 只切换按钮的选中样式，不回调
     */
    public void SyOrH5View(boolean isSy) {
        // Storing the state here is what the early-return check in onClick compares against.
        this.isSy = isSy;
        select(btnSy, isSy);
        select(btnH5, !isSy);
    }

    /**
     * 展示下面的搜索栏
     */
    public void ShowDowm() {
        btnSearch.setVisibility(View.VISIBLE);
    }

    private static void select(TextView btn, boolean selected) {
        // The selected button gets the accent background with white text; the other gets a
        // transparent background with accent-coloured text.
        btn.setBackgroundColor(selected ? COLOR_SELECT : Color.TRANSPARENT);
        btn.setTextColor(selected ? Color.WHITE : COLOR_SELECT);
    }
}
