/*
 * BaseActivity subclass whose initView is empty, so it sets up no views.
 */
package com.torlatec.h5shouyougame.activity.four;

import com.torlatec.h5shouyougame.base.BaseActivity;

public class GiftDetTweActivity extends BaseActivity {

    public void initView() {

    }

}
