/*
 * Counts down, and on each tick and at the end updates the same EvenBean and posts it on the
 * default EventBus. While counting it posts status 2 with the seconds left, then status 3 with the
 * retry text.
 */
package com.torlatec.h5shouyougame.http;

import android.os.CountDownTimer;

import com.torlatec.h5shouyougame.bean.EvenBean;

import de.greenrobot.event.EventBus;

public class TimeCount extends CountDownTimer {
    private final EvenBean evenBean;
    public  long time = 0;

    public TimeCount(long millisInFuture, long countDownInterval, EvenBean evenBean) {
        super(millisInFuture, countDownInterval);
        // 参数分别是总时间,间隔时间
        this.evenBean = evenBean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        evenBean.status = 2;
        // Integer division truncates, so 59500 ms left gives 59.
        time = millisUntilFinished / 1000;
        evenBean.time = (millisUntilFinished / 1000 + "秒");
        EventBus.getDefault().post(evenBean);
    }

    @Override
    public void onFinish() {
        evenBean.status = 3;
        time = 0;
        evenBean.time = ("重新获取验证码");
        EventBus.getDefault().post(evenBean);
    }

}
