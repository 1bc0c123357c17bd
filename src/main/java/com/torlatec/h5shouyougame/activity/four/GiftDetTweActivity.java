package com.torlatec.h5shouyougame.activity.four;

import com.torlatec.h5shouyougame.activity.BaseFragmentActivity;

public class GiftDetTweActivity extends BaseFragmentActivity {

    @Override
    public void initView() {

    }

}
