package com.torlatec.h5shouyougame.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.dialog.UpdataAppDialog;

import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The version check and the plain request helper against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WidgetToolsTest {

    @Test
    public void versionsCompareByNumberPerPart() {
        // Parts compare as numbers: 10 > 9 makes 1.10 newer though it sorts lower as text, and an
        // extra part 1 makes 1.0.1 newer. 1.0 against 1.0.0 is not newer, and an empty version is
        // not newer than 1.0.
        assertTrue(WidgetTools.isNewer("1.10", "1.9"));
        assertTrue(WidgetTools.isNewer("1.0.1", "1.0"));
        assertFalse(WidgetTools.isNewer("1.0", "1.0.0"));
        assertFalse(WidgetTools.isNewer("0.9", "1.0"));
        assertFalse(WidgetTools.isNewer("", "1.0"));
    }

    @Test
    public void aManualCheckWithNoNewerVersionSaysSo() {
        FragmentActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The true argument marks a manual check, the case where the test expects a toast saying
        // the app is already up to date.
        WidgetTools.getInstance().checkVersion(activity, true);
        Backend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewerVersionOffersTheUpdate() {
        FragmentActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Setting the installed versionName to 0.9 puts it below the backend's offered version,
        // which the dialog then shows as V1.0.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9";
        WidgetTools.getInstance().checkVersion(activity, false);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UpdataAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V1.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("1. 修复已知问题", ((TextView) dialog.findViewById(R.id.tv_updata_msg)).getText().toString());
    }

    @Test
    public void aRequestHandsTheWholeReplyOnAndNothingOnFailure() {
        FragmentActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Backend.refuse(HttpCom.API_BOOK_ADDBOOK, "内容不能为空");
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        // A one-slot array lets the lambda store the reply. It is reset to null before the second
        // call so the await sees only the new one.
        String[] reply = new String[1];
        RequestTools.getInstance().requestDo(activity, HttpCom.API_BOOK_ADDBOOK, params, result -> reply[0] = result);
        Backend.await(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].contains("内容不能为空"));
        // The int parameter 2 reaches the backend as the string "2".
        assertEquals("2", Backend.last(HttpCom.API_BOOK_ADDBOOK).get("type"));

        reply[0] = null;
        RequestTools.getInstance().requestDo(activity, Backend.url("/no/such/page"), null, result -> reply[0] = result);
        Backend.await(() -> reply[0] != null);
        assertEquals("", reply[0]);
    }
}
