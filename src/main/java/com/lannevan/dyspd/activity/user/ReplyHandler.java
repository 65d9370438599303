package com.lannevan.dyspd.activity.user;

import android.os.Handler;

import com.ixlevan.utils.library.bean.BaseBean;

import java.util.function.Consumer;

import app.util.ToastUtil;

/**
 * A screen's handler for the one reply it waits for (what): a successful reply bean goes to show, a refused one
 * shows its desc, a failed request (10000) its text.
 */
final class ReplyHandler {
    private ReplyHandler() {
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseBean> Handler of(int what, Consumer<T> show) {
        return new Handler(msg -> {
            if (msg.what == what) {
                T reply = (T) msg.obj;
                if (reply.isSussess()) {
                    show.accept(reply);
                } else {
                    ToastUtil.show(reply.getDesc());
                }
            } else if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            }
            return false;
        });
    }
}
