// Stand-in for the Umeng share SDK's SHARE_MEDIA: the platforms a share can go to.
package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * 分享平台。
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA;

    /** 小写平台名，如 "qq"、"sina" */
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
