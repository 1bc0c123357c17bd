package com.torlatec.h5shouyougame.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.tools.MCUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The app's start asks the backend for its settings (APP_INIT) and keeps what it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.FreshStart.class)
public class BaseApplicationTest {

    @Test
    public void startKeepsTheSettingsTheBackendAnswers() {
        // The reply arrives asynchronously, so the test waits until QQ leaves the empty value
        // FreshStart gave it and only then checks the other fields.
        Backend.await(() -> "800012345".equals(MCUtils.QQ));
        assertTrue(MCUtils.SMALL_ACCOUNT_IS_OPEN);
        assertEquals(Backend.url("/files/deal.html"), MCUtils.SMALL_ACCOUNT_URL);
        assertEquals("Copyright © 2024 游戏中心", MCUtils.APP_COPYRIGHT);
        assertEquals("1", MCUtils.gameType);
    }

    @Test
    @Config(application = RefusedStart.class)
    public void aRefusedStartSetsNothingAndLogsTheServersMessage() {
        Backend.await(() -> !ShadowLog.getLogsForTag("初始化接口失败").isEmpty());
        // The first entry under the failure tag carries the refusal's text as its message.
        assertEquals("服务维护中", ShadowLog.getLogsForTag("初始化接口失败").get(0).msg);
        assertFalse(MCUtils.SMALL_ACCOUNT_IS_OPEN);
        assertEquals("", MCUtils.SMALL_ACCOUNT_URL);
        assertEquals("", MCUtils.QQ);
        assertEquals("", MCUtils.gameType);
    }

    /** The app, started with these settings cleared (an earlier test may have set them). */
    public static class FreshStart extends BaseApplication {
        @Override
        protected void attachBaseContext(Context base) {
            // Clearing happens before super.attachBaseContext, so the values are reset before any
            // of the application's own start code runs.
            MCUtils.SMALL_ACCOUNT_IS_OPEN = false;
            MCUtils.SMALL_ACCOUNT_URL = "";
            MCUtils.APP_COPYRIGHT = null;
            MCUtils.QQ = "";
            MCUtils.gameType = "";
            super.attachBaseContext(base);
        }
    }

    /** The app, started while the backend refuses APP_INIT. */
    public static class RefusedStart extends FreshStart {
        @Override
        protected void attachBaseContext(Context base) {
            // The refusal must be registered before super, which runs FreshStart's reset and then
            // the app's start that sends APP_INIT.
            Backend.refuse(HttpCom.APP_INIT, "服务维护中");
            super.attachBaseContext(base);
        }
    }
}
