// Stand-in for the promotion-channel lookup (the channel an installed package was built for): no channel
// packaging here, so every install reports channel "1", the promote_id that the log-in requests send.
package com.torlatec.h5shouyougame.tools;

/**
 * 推广渠道
 */
public class PromoteTools {

    /**
     * 渠道号（与登录请求的 promote_id 一致）
     */
    private static final String PROMOTE_ID = "1";

    private static PromoteTools instance;

    public static synchronized PromoteTools getInstance() {
        if (instance == null) {
            instance = new PromoteTools();
        }
        return instance;
    }

    public String getPromoteId() {
        return PROMOTE_ID;
    }
}
