/*
 * Builds a three-page open-server screen on the discount layout. The pages are an
 * OpenServerFragment with type 0, a SoonOpenServerFragment, and an OpenServerFragment with type 2.
 * WidgetTools ties the ViewPager to the tab strip. The title bar's switch calls SyOrH5BtnSwitch,
 * which posts two bus tags and picks the mobile or H5 variant of each.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.MCBus;
import com.torlatec.h5shouyougame.tools.WidgetTools;
import com.torlatec.h5shouyougame.ui.fragment.OpenServerFragment;
import com.torlatec.h5shouyougame.ui.fragment.SoonOpenServerFragment;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;

/**
 * 开服表：今日开服、即将开服、已开服三页；标题栏切换手游 / H5 时通知各页重新加载
 */
public class GameOpenServiceActivity extends BaseActivity implements SyOrH5BtnInterface {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与折扣返利同一布局：标题栏、标签、分页
        setContentView(R.layout.act_game_discount);
        BtnTtitleView titleBtn = findViewById(R.id.title_btn);
        titleBtn.setActivity(this);
        titleBtn.setListener(this);
        titleBtn.setTitle("开服表");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Types 0 and 2 match the tab positions of these pages; the middle tab uses its own
        // fragment class.
        fragments.add(server(0));
        fragments.add(new SoonOpenServerFragment());
        fragments.add(server(2));
        ViewPager viewPager = findViewById(R.id.game_viewPager);
        // With three pages, a limit of 2 keeps all of them created no matter which one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Titles must stay in the same order as the fragments, because tab index i selects page i.
        WidgetTools.getInstance().initMagicIndicator(this, new String[]{"今日开服", "即将开服", "已开服"},
                viewPager, (MagicIndicator) findViewById(R.id.magic_indicator));
    }

    private static OpenServerFragment server(int page) {
        OpenServerFragment fragment = new OpenServerFragment();
        fragment.setType(page);
        return fragment;
    }

    @Override
    public void SyOrH5BtnSwitch(boolean isSy) {
        // One post carries the open-server tag and the other the soon-open-server tag; isSy
        // chooses the SY or H5 constant for each.
        BusUtils.post(isSy ? MCBus.OPEN_SERVER_SY : MCBus.OPEN_SERVER_H5);
        BusUtils.post(isSy ? MCBus.SOON_OPEN_SERVER_SY : MCBus.SOON_OPEN_SERVER_H5);
    }
}
