/*
 * Unwraps the standard server response by parsing the envelope with JsonConvertor.getMap and
 * returning the data field as a string. When the code field is not 200, the message field is shown
 * to the user as a toast first.
 */
package com.torlatec.h5shouyougame.tools;

import android.content.Context;

import java.util.Map;

public class JsonTools {

    private static JsonTools tools;

    public static JsonTools getInstance() {
        if (null == tools) tools = new JsonTools();
        return tools;
    }

    /**
     * The data string is returned even when code is not 200, so callers cannot tell failure from
     * the return value alone. An empty message, or a parse failure that leaves map null and
     * throws, returns null.
     */
    public String jsonAnalysisData(String msg, Context context) {
        try {
            if (!Tools.getInstance().isEmpty(msg)) {
                Map<String, Object> map = JsonConvertor.getMap(msg);
                int code = Tools.getInstance().getInt(map.get("code"));
                String msgStr = Tools.getInstance().getString(map.get("msg"));
                String data = Tools.getInstance().getString(map.get("data"));
                if (code != 200) {
                    Tools.getInstance().myToast(context, msgStr, true);
                }
                return data;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
            return null;
        }
        return null;
    }
}
