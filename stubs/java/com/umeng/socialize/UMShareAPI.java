// Stand-in for the Umeng share SDK's UMShareAPI: no share app ever returns a result here, so there is nothing to pass on.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * 分享入口。ShareAction 直接回调结果，不会有分享应用返回的 onActivityResult 要处理。
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
