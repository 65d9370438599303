/*
 * Base that holds loginType, default 1, which both subclasses read after logging in.
 */
package com.lannevan.dyspd.activity.init;

import com.ixlevan.utils.library.base.BaseActivity;

/**
 * 登录页（验证码登录、密码登录）的父类。两个登录页登录成功时都读 loginType：为 1 且是用户的首次登录
 * （firstlogin 0）时接着打开户型面积的选择（RoomEntryActivity）。
 */
public class LoginActivity extends BaseActivity {
    int loginType = 1;
}
