/*
 * Checks for a new app version, stores the version returned, shows download progress and installs
 * the downloaded APK. checkVersion saves the context and asks ApiClient for version data, handing
 * it the handler so results come back as messages. The handler acts on three message codes:
 * version info is written to prefs, a progress string moves the download button, and a finish code
 * installs the APK from apkPath after one second. The progress and install cases use the
 * downloadButton and progressDialog fields, so these must hold views before those messages arrive.
 */
package com.lannevan.dyspd.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.api.ApiClient;
import app.util.PrefsUtils;

import com.ixlevan.utils.library.bean.Version;
import com.ixlevan.utils.library.view.ArrowDownloadButton;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * APP版本检测，显示下载进度，安装
 *
 */
public class AppUpdater {
    private Context context;
    private ArrowDownloadButton downloadButton;
    private Dialog progressDialog;
    /**
     * Fixed location at the root of external storage; the install step only looks for the APK
     * here.
     */
    private final String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dyrs.apk";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    private Version version;

    /**
     * 检测版本更新
     */
    public void checkVersion(Context context) {
        // Kept in a field because the handler callbacks later use it for prefs, the FileProvider
        // URI and startActivity.
        this.context = context;
        ApiClient.getVersion(GrowingioTracker.getChannel(context),handler);
    }

    /**
     * Built in a field initializer, so the Handler binds to the Looper of the thread that
     * constructs AppUpdater, and every case below runs on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 版本信息，保存版本号和版本名称
                case 10089:
                    version = (Version) msg.obj;
                    // Prefs are written only for a successful response with data; otherwise the
                    // stored code and name keep their earlier values.
                    if (version != null && version.isSussess() && version.getData() != null) {
                        PrefsUtils.getInstance(context).putString("VERSION_CODE", version.getData().getCommonvalue());
                        PrefsUtils.getInstance(context).putString("VERSION_NAME", version.getData().getConfigdesc());
                    }
                    break;
                // 下载进度，如 "35%"
                case 10090:
                    String progress = (String) msg.obj;
                    if (!TextUtils.isEmpty(progress)) {
                        // "35%" becomes "35" and then 35; parseInt throws if anything other than
                        // digits is left.
                        progress = progress.replace("%", "");
                        downloadButton.setProgress(Integer.parseInt(progress));
                    }
                    break;
                // 延时一秒后安装APK
                case 10091:
                    // Posted on the same handler, so the install runs on its thread one second
                    // after the finish message.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            File file = new File(apkPath);
                            // If no file exists at apkPath, the dialog is still dismissed but
                            // nothing is installed.
                            if (file.isFile()) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri apkUri = null;
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                                    } else {
                                        apkUri = Uri.fromFile(file);
                                    }
                                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                    // NEW_TASK lets startActivity work when the stored context is
                                    // not an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 1000);

                    break;
            }
            // Returning false lets Handler go on to call its own handleMessage, which the base
            // Handler leaves empty.
            return false;
        }
    });


}
