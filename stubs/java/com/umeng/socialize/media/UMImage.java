// Stand-in for the Umeng share SDK's UMImage: an image (a drawable resource) attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * 分享用图片。
 */
public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
