/*
 * Shows the password retrieval screen: onCreate sets its layout and then binds views with
 * ButterKnife, which needs the layout in place first, and adds no other behavior.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;

/**
 * 找回密码
 */
public class RetrievePassActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_retreve_pass);
        ButterKnife.bind(this);

    }
}
