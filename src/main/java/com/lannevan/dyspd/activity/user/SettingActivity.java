/*
 * Settings screen, usable logged in or out. Each onResume redraws the push switch, the cache size,
 * the version line and the logout and cancel rows from current state, so changes made on other
 * screens show on return. The version check started in onCreate writes its result into the shared
 * preferences. The versionStored listener, registered just before the check and removed in
 * onDestroy, redraws the version line when those keys change. Logout and account cancellation both
 * end in logout(), which removes the SESSION keys; cancellation first sends the request and clears
 * the keys in onSaved.
 */
package com.lannevan.dyspd.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.lannevan.dyspd.BuildConfig;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;
import com.lannevan.dyspd.activity.web.WebViewActivity;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.AppUpdater;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;

import java.io.File;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 设置（我的页）：推送开关，版本（AppUpdater 向服务器查最新版本并记下，较新时点版本号去应用商店），缓存大小与清除，
 * 修改密码，给我们评分（应用商店），帮助，用户协议和隐私政策（网页 9、13），退出登录（清掉登录信息）和注销账号
 * （api/v1/login/cancelUser）。未登录时没有退出和注销，修改密码先去登录。
 */
public class SettingActivity extends FormActivity {
    /** What a login leaves in the preferences; gone, the user is logged out. */
    private static final String[] SESSION = {"TOKEN", "USER_ID", "MOBILE", "OPEN_ID", "ACCOUNT"};

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that call.
     */
    ImageView imgPush;
    TextView tvVersion;
    TextView tvCache;
    TextView tvEdit;

    /** Shows the latest version when AppUpdater has stored it. */
    private final SharedPreferences.OnSharedPreferenceChangeListener versionStored =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // Other keys written to the same preferences, such as the SESSION keys removed
                    // at logout, do not redraw anything.
                    if ("VERSION_CODE".equals(key) || "VERSION_NAME".equals(key)) {
                        showVersion();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // tvVersion always shows the installed version; showVersion writes only to tvEdit.
        tvVersion.setText("V" + BuildConfig.VERSION_NAME);
        // Registered before checkVersion so that a result stored while this screen is open redraws
        // the version line.
        PrefsUtils.getInstance(activity).listen(versionStored);
        // The result of the check reaches the screen only through the stored VERSION_CODE and
        // VERSION_NAME keys and the listener above.
        new AppUpdater().checkVersion(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPush();
        showCache();
        showVersion();
        // When logged out, the logout row and the cancel-account entry are hidden. This is
        // recomputed on each resume, so a login done on another screen shows here.
        int loggedIn = MyApplication.isLogin() ? View.VISIBLE : View.GONE;
        findViewById(R.id.rel_logout).setVisibility(loggedIn);
        findViewById(R.id.tv_zhuxiao).setVisibility(loggedIn);
    }

    private void showPush() {
        // The image is read back from JPush's own stopped state rather than from a field, so it
        // matches after a resume.
        imgPush.setImageResource(JPushInterface.isPushStopped(activity) ? R.mipmap.img_login_unclick : R.mipmap.img_login_click);
    }

    /** The version name AppUpdater stored when it is newer than this app, else null. */
    private String newerVersion() {
        PrefsUtils prefs = PrefsUtils.getInstance(activity);
        String code = prefs.getString("VERSION_CODE");
        // The stored code must be all digits before it is parsed, so a missing or non-numeric
        // value gives null. For example, a stored "42" against a build code of 40 returns
        // VERSION_NAME, while "40" returns null.
        return code.matches("\\d+") && Integer.parseInt(code) > BuildConfig.VERSION_CODE ? prefs.getString("VERSION_NAME") : null;
    }

    private void showVersion() {
        String newer = newerVersion();
        if (newer != null) {
            tvEdit.setText("发现新版本V" + newer);
        } else if (!TextUtils.isEmpty(PrefsUtils.getInstance(activity).getString("VERSION_CODE"))) {
            tvEdit.setText("已是最新版本");
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_push:
                // Toggles from JPush's current state, then redraws the image from that same state.
                if (JPushInterface.isPushStopped(activity)) {
                    JPushInterface.resumePush(activity);
                } else {
                    JPushInterface.stopPush(activity);
                }
                showPush();
                break;
            case R.id.tv_version:
                // Read from the preferences at click time, so a result stored after the screen
                // opened is counted.
                if (newerVersion() != null) {
                    GrowingioTracker.openMarket(activity);
                } else {
                    ToastUtil.show("已是最新版本");
                }
                break;
            case R.id.rel_cache:
                // Deletes only the contents of the cache directory, not the directory itself;
                // showCache then recounts from disk.
                clear(getCacheDir());
                showCache();
                ToastUtil.show("缓存已清除");
                break;
            case R.id.rel_update_pwd:
                // Changing the password needs a login; without one, one-click login starts
                // instead.
                if (MyApplication.isLogin()) {
                    gotoActivity(EditPwdActivity.class);
                } else {
                    OneClickLoginHelper.login(activity);
                }
                break;
            case R.id.rel_score:
                GrowingioTracker.openMarket(activity);
                break;
            case R.id.rel_help:
                gotoActivity(HelpActivity.class);
                break;
            case R.id.tv_agreement:
                // WebViewActivity picks its page from the int extra "type": 9 here, 13 for privacy
                // below.
                startActivity(new Intent(activity, WebViewActivity.class).putExtra("type", 9));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(activity, WebViewActivity.class).putExtra("type", 13));
                break;
            // Both logout views take the same path. The session keys are removed first, so isLogin
            // is already false for the screen that comes back.
            case R.id.tv_out:
            case R.id.rel_logout:
                logout();
                finish();
                ToastUtil.show("已退出登录");
                break;
            case R.id.tv_zhuxiao:
                new AlertDialog.Builder(activity)
                        .setMessage("注销后账号及其收藏、礼包、分享等记录都将清除且不能恢复，确定注销吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DialogUtils.showLoading(activity, "提交中...");
                                // The user id is read from the preferences at confirm time, and
                                // the reply goes to the base class's handler under the SAVED code.
                                ApiClient.cancelAccount(PrefsUtils.getInstance(activity).getInt("USER_ID"), SAVED, handler);
                            }
                        })
                        .show();
                break;
        }
    }

    /** Forgets the login (MyApplication.isLogin is false after). */
    private void logout() {
        // Every SESSION key is removed in turn. A new key stored at login must be added to SESSION
        // so that both logout and account cancellation drop it.
        for (String key : SESSION) {
            PrefsUtils.getInstance(activity).remove(key);
        }
    }

    /** The account is cancelled: the login goes with it. */
    @Override
    protected void onSaved() {
        // Only the stored login is cleared here; the screen itself stays open.
        logout();
    }

    /** The size of the cache directory (pictures Glide keeps, web pages). */
    private void showCache() {
        // Recounted from disk on each call; Formatter turns the byte total into a readable size
        // with a unit.
        tvCache.setText(Formatter.formatFileSize(activity, sizeOf(getCacheDir())));
    }

    /**
     * listFiles gives null for a plain file or an unreadable directory, so that case counts the
     * entry's own length, while a directory adds up its children recursively.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes what the directory holds. */
    private static void clear(File dir) {
        File[] children = dir.listFiles();
        // A file, or an unreadable directory, has nothing listed below it, so the recursion stops
        // here.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty. A failed delete is ignored, so that file is still counted by the next
            // showCache.
            clear(child);
            child.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate so the preferences stop calling back into a
        // destroyed screen.
        PrefsUtils.getInstance(activity).stopListening(versionStored);
    }
}
