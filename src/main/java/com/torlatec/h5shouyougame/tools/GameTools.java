// Stand-in for the trial ad walls (XianWan, JuXiangWan): their SDKs are not here, so the walls only
// say they are unavailable; nothing is paid or credited.
package com.torlatec.h5shouyougame.tools;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.torlatec.h5shouyougame.interfaces.EventListener;

public class GameTools {
    private static GameTools tools;

    public static GameTools getInstance() {
        if (null == tools) tools = new GameTools();
        return tools;
    }

    public void initXianWan(Application application) {
    }

    /** Reads the OAID into Constant.MSA_OAID (kept under "KEY_MSAOAID"), then tells the listener. */
    public void setMsaOaid(final Context context, final EventListener listener) {
        MiitHelper.getDeviceIds(context, new EventListener() {
            @Override
            public void listener(String... ids) {
                if (ids.length > 0 && !TextUtils.isEmpty(ids[0])) {
                    Constant.MSA_OAID = ids[0];
                    SharePreUtil.saveString(context, "KEY_MSAOAID", ids[0]);
                }
                if (listener != null) listener.listener(Constant.MSA_OAID);
            }
        });
    }

    /** The XianWan ad wall. */
    public void XWADPageList(Context context, String oaid) {
        Tools.getInstance().myToast(context, "闲玩试玩暂不可用", true);
    }

    /** The JuXiangWan ad wall. */
    public void showJxwJumpAdList(Context context) {
        Tools.getInstance().myToast(context, "聚享玩试玩暂不可用", true);
    }
}
