package com.lannevan.dyspd.activity.init;

import android.os.Handler;
import android.os.Message;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;

import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 提交到服务器的表单页（注册、忘记密码、户型面积、风格）：回复都到 handler。10000 提示失败原因；SAVED（提交的回复）
 * 提示服务器的 desc，成功时关闭本页；其他回复交给 onReply。
 */
public abstract class FormActivity extends BaseActivity {
    static final int SAVED = 10012;

    final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            } else if (msg.what == SAVED) {
                BaseBean reply = (BaseBean) msg.obj;
                ToastUtil.show(reply.getDesc());
                if (reply.isSussess()) {
                    finish();
                }
            } else {
                onReply(msg);
            }
            return true;
        }
    });

    /** A reply other than a failure or SAVED. */
    void onReply(Message msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
