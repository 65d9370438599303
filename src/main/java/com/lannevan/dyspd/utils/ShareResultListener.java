/*
 * Turns the share library's callbacks into toasts and passes a display platform name to the
 * subclass's onShared. onShared is called only on success. Start events are ignored, and errors
 * and cancels only show their toast.
 */
package com.lannevan.dyspd.utils;

import android.content.Context;

import com.lannevan.dyspd.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ToastUtil;

/**
 * 分享的结果：成功、失败、取消各有提示；成功时交出平台名（微信、微博，其余为 QQ），由页面记下分享记录。
 */
public abstract class ShareResultListener implements UMShareListener {
    private final Context context;

    public ShareResultListener(Context context) {
        this.context = context;
    }

    /** A share went through on the platform named 微信, 微博 or QQ. */
    protected abstract void onShared(String platformName);

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.show(context.getString(R.string.share_success));
        // WEIXIN and WEIXIN_CIRCLE both map to 微信 and SINA maps to 微博. Every other platform, not
        // only the QQ ones, is reported as QQ.
        onShared((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) ? "微信"
                : platform == SHARE_MEDIA.SINA ? "微博" : "QQ");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.show(context.getString(R.string.share_failed));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.show(context.getString(R.string.share_canceled));
    }
}
