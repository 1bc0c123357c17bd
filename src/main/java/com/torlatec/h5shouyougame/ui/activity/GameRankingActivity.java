/*
 * Ranking screen that puts either the mobile-game or the H5 ranking fragment into
 * ranking_container. Both the initial setup and the title bar's switch go through SyOrH5BtnSwitch.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.fragment.fragment_racking.RackingH5Fragment;
import com.torlatec.h5shouyougame.fragment.fragment_racking.RackingShouyouFragment;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

/**
 * 排行榜：标题栏切换手游 / H5，分别显示手游排行和 H5 排行
 */
public class GameRankingActivity extends BaseActivity implements SyOrH5BtnInterface {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_ranking);
        BtnTtitleView titleBtn = findViewById(R.id.title_btn);
        titleBtn.setActivity(this);
        titleBtn.setListener(this);
        titleBtn.setTitle("排行榜");
        // The starting page comes from MCUtils.gameType: "2" selects H5, and any other value
        // selects the mobile ranking.
        SyOrH5BtnSwitch(!MCUtils.gameType.equals("2"));
    }

    @Override
    public void SyOrH5BtnSwitch(boolean isSy) {
        // replace leaves exactly one fragment in the container, and each switch builds a fresh
        // fragment instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ranking_container, isSy ? new RackingShouyouFragment() : new RackingH5Fragment())
                .commit();
    }
}
