/*
 * Base of the server-backed form screens, whose ApiClient calls all reply to handler. Every reply
 * first dismisses the loading dialog, so a screen that shows it does not hide it itself. Replies
 * split three ways, and only a successful SAVED reply calls onSaved and then finish. onDestroy
 * passes the handler to removeHandler.
 */
package com.lannevan.dyspd.activity.init;

import android.os.Handler;
import android.os.Message;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;

import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 提交到服务器的表单页（注册、忘记密码、户型面积、风格，用户中心的资料、密码、手机号、反馈、设置）及用户中心读服务器
 * 的页（帮助、分享记录）：回复都到 handler。10000 提示失败原因；SAVED（提交的回复）提示服务器的 desc，成功时先
 * onSaved 再关闭本页；其他回复交给 onReply。
 */
public abstract class FormActivity extends BaseActivity {
    /**
     * Subclasses pass this as the request code of their submit call, so the reply takes the
     * close-on-success branch.
     */
    protected static final int SAVED = 10012;

    protected final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            } else if (msg.what == SAVED) {
                BaseBean reply = (BaseBean) msg.obj;
                ToastUtil.show(reply.getDesc());
                if (reply.isSussess()) {
                    onSaved();
                    finish();
                }
            } else {
                onReply(msg);
            }
            // Returning true marks each message handled, so the Handler's own handleMessage is not
            // run.
            return true;
        }
    });

    /** A SAVED reply that succeeded, before the screen closes. */
    protected void onSaved() {
    }

    /** A reply other than a failure or SAVED. */
    protected void onReply(Message msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
