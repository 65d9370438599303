/*
 * Exercises the user centre's profile, edit, settings, help, feedback and share-record screens
 * against the stub server. Each screen is built through open(), which records its controller so
 * the @After method can wait for pending replies and then tear every screen down. next() reads the
 * screen that a click started and opens it the same way. Server state is set up and checked
 * through ApiClient calls, and replyOf turns their handler-posted replies into return values, as
 * for checking whether a password logs in. waitFor and toastIs poll for results that come in a
 * reply, while plain assertions are kept for results that are immediate.
 */
package com.lannevan.dyspd.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.jpush.android.api.JPushInterface;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.UserInfo;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.lannevan.dyspd.activity.web.WebViewActivity;
import com.lannevan.dyspd.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import app.api.ApiClient;
import app.util.PrefsUtils;

/** The user centre's profile, its edits, the settings, help, feedback and the share records, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends StubScreens {
    /**
     * Every controller built by open, so closeScreens can destroy them once the test ends.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Target for replies the tests don't read. It does not override handleMessage, so messages
     * posted to it are dropped.
     */
    private final Handler replies = new Handler(Looper.getMainLooper());

    /** Destroying the screens stops their SMS countdowns. */
    @After
    public void closeScreens() {
        // replies still on their way land first: one landing on a destroyed screen fails the next test
        awaitReplies();
        for (ActivityController<?> screen : opened) {
            // Each screen goes through pause and stop before destroy, following the activity
            // lifecycle order.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // An explicit intent to the class, with no extras.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that from started, opened. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Removes the started intent it reads, so the next call returns the start after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent).get();
    }

    private static void toastIs(String text) {
        // Polls, because toasts that follow a server reply appear only once the reply lands.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PrefsUtils prefs() {
        return PrefsUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A user registered with a password, logged in by SMS. */
    private void registerAndLogin(String mobile, String password) {
        // smsCode runs the send and returns the code issued for that mobile, which register then
        // needs. register's reply is awaited before login, so the account exists when it logs in.
        String code = smsCode(mobile, () -> ApiClient.sendSmsCode(mobile, "1", replies));
        ApiClient.register("上海", mobile, password, code, "", 0, replies);
        awaitReplies();
        login(mobile);
    }

    /** The reply the call posts to its handler. */
    private static Object replyOf(Consumer<Handler> call) {
        // A one-element array lets the anonymous handler write the reply that the enclosing method
        // returns.
        final Object[] reply = new Object[1];
        call.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = msg.obj;
            }
        });
        // The wait ends only once a message with a non-null obj has arrived, so the call passed in
        // must post its reply in obj.
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** Whether the server logs in mobile with password. */
    private static boolean passwordLogsIn(String mobile, String password) {
        // isSussess is the reply bean's success flag. It is false when the server refuses the
        // login.
        return ((BaseBean) replyOf(h -> ApiClient.loginByPassword(mobile, password, "", h))).isSussess();
    }

    /** The logged-in user's data on the server. */
    private static UserInfo.DataBean me() {
        // Called with 0; the tests use the result as the logged-in user's record on the server.
        return ((UserInfo) replyOf(h -> ApiClient.getUserInfo(0, h))).getData();
    }

    @Test
    public void theProfileShowsTheUserAndTheNicknameSet() {
        login("13900139201");
        ActivityController<UserInfoActivity> screen = open(UserInfoActivity.class);
        UserInfoActivity info = screen.get();
        // The mobile is filled from a server reply, so it is polled.
        waitFor(() -> "13900139201".equals(info.tvMobile.getText().toString()));
        assertEquals("", info.tvNickname.getText().toString());

        click(info.relNickname);
        EditNickNameActivity edit = next(info, EditNickNameActivity.class);
        click(edit.tvConfirm);
        // An empty nickname is refused before any request, so the toast is checked at once.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are trimmed before saving, as the later check for 小王 shows.
        edit.etNeckname.setText(" 小王 ");
        click(edit.tvConfirm);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Resuming reloads the profile, which picks up the saved nickname.
        screen.pause().resume();
        waitFor(() -> "小王".equals(info.tvNickname.getText().toString()));
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        login("13900139202");
        UserInfoActivity info = open(UserInfoActivity.class).get();
        // A new user has no avatar, so the image field is empty.
        assertEquals("", me().getImg());

        click(info.imgHead);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver's shadow serves the launcher icon's bytes for the picked URI, which
        // gives the screen a real image to decode.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"))));
        // Delivering the pick result starts the upload. The data URI prefix checked next shows the
        // image was sent to the server as base64 JPEG.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        toastIs("修改成功");
        assertTrue(me().getImg().startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void aNewMobileNeedsTheLoginPasswordAndItsCode() {
        login("13900139204");
        // 13900139204 is registered first so that it is taken. 13900139203, with password pw3333,
        // is the account logged in and changing its mobile.
        registerAndLogin("13900139203", "pw3333");
        ActivityController<UserInfoActivity> screen = open(UserInfoActivity.class);
        UserInfoActivity info = screen.get();
        click(info.tvEditMobile);
        EditMobileActivity edit = next(info, EditMobileActivity.class);

        // A seven-digit number is refused locally, before any request.
        edit.etMobile.setText("1390013");
        click(edit.tvSendCode);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        edit.etMobile.setText("13900139204");
        // The code is issued for the number already registered, so the change is then refused by
        // the server.
        edit.etCode.setText(smsCode("13900139204", () -> click(edit.tvSendCode)));
        awaitReplies();
        edit.etPwd.setText("pw3333");
        click(edit.tvConfirm);
        toastIs("该手机号已被注册");

        // the next code once the send button has counted down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        edit.etMobile.setText("13900139205");
        edit.etCode.setText(smsCode("13900139205", () -> click(edit.tvSendCode)));
        awaitReplies();
        edit.etPwd.setText("pw0000");
        click(edit.tvConfirm);
        // A wrong login password is refused even with a valid code.
        toastIs("登录密码错误");
        edit.etPwd.setText("pw3333");
        click(edit.tvConfirm);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change stores the new mobile in prefs under MOBILE.
        assertEquals("13900139205", prefs().getString("MOBILE"));
        screen.pause().resume();
        waitFor(() -> "13900139205".equals(info.tvMobile.getText().toString()));
    }

    @Test
    public void aChangedPasswordLogsIn() {
        registerAndLogin("13900139206", "old666");
        SettingActivity settings = open(SettingActivity.class).get();
        click(settings.findViewById(R.id.rel_update_pwd));
        EditPwdActivity edit = next(settings, EditPwdActivity.class);

        edit.etOldPwd.setText("old666");
        edit.etNewPwd.setText("new666");
        // Mismatched new passwords are caught locally, before any request.
        edit.etNewPwd2.setText("new66");
        click(edit.tvConfirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // A wrong old password is caught by the server, hence the polled toast.
        edit.etOldPwd.setText("old000");
        edit.etNewPwd2.setText("new666");
        click(edit.tvConfirm);
        toastIs("原密码错误");
        edit.etOldPwd.setText("old666");
        click(edit.tvConfirm);
        waitFor(edit::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Password logins against the server confirm that only the new password works.
        assertFalse(passwordLogsIn("13900139206", "old666"));
        assertTrue(passwordLogsIn("13900139206", "new666"));
    }

    @Test
    public void aBoundMobileLogsInWithItsPassword() {
        login("13900139207");
        BindingMobileActivity bind = open(BindingMobileActivity.class).get();
        bind.etMobile.setText("13900139208");
        // The issued code is kept so that a different, wrong code can be tried below.
        String code = smsCode("13900139208", () -> click(bind.tvSendCode));
        awaitReplies();
        bind.etCode.setText(code);
        click(bind.tvConfirm);
        // A missing password is reported even when the code is filled in.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        bind.etPwd.setText("bind88");
        // Picks whichever of two fixed values differs from the issued code, so this one is always
        // wrong.
        bind.etCode.setText(code.equals("123456") ? "654321" : "123456");
        click(bind.tvConfirm);
        toastIs("验证码错误");
        bind.etCode.setText(code);
        click(bind.tvConfirm);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900139208", prefs().getString("MOBILE"));
        assertTrue(passwordLogsIn("13900139208", "bind88"));
        // The old mobile does not log in with the password set for the bound one.
        assertFalse(passwordLogsIn("13900139207", "bind88"));
    }

    /** AppUpdater's check shows beside the version; a newer one is had from the app store, whose apk FileProvider serves. */
    @Test
    public void theVersionIsCheckedAgainstTheServer() {
        SettingActivity settings = open(SettingActivity.class).get();
        // The label is V followed by the app's version name.
        assertEquals("V2.4.4.3", settings.tvVersion.getText().toString());
        waitFor(() -> "已是最新版本".equals(settings.tvEdit.getText().toString()));
        // The check stores the server's latest version in prefs under VERSION_NAME. Equal to the
        // app's version, the label reads 已是最新版本.
        assertEquals("2.4.4.3", prefs().getString("VERSION_NAME"));
        click(settings.tvVersion);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        prefs().putString("VERSION_NAME", "2.5.0");
        prefs().putString("VERSION_CODE", "75");
        // The label changes straight after the prefs writes, with no resume and no new check.
        assertEquals("发现新版本V2.5.0", settings.tvEdit.getText().toString());
        click(settings.tvVersion);
        // With a newer version known, the click opens the store page for the app's package id.
        Intent market = shadowOf(settings).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.lannevan.dyspd"), market.getData());

        File apk = new File(Environment.getExternalStorageDirectory(), "dyrs.apk");
        // The FileProvider authority covers this external storage path, so the apk file maps to a
        // content URI.
        assertEquals("content", FileProvider.getUriForFile(settings, "com.lannevan.dyspd.fileprovider", apk).getScheme());
    }

    @Test
    public void theCacheIsSizedAndCleared() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/one.jpg");
        cached.getParentFile().mkdirs();
        // 3000 bytes show as 3.00 kB, so the size label counts in units of 1000.
        Files.write(cached.toPath(), new byte[3000]);
        SettingActivity settings = open(SettingActivity.class).get();
        assertEquals("3.00 kB", settings.tvCache.getText().toString());
        // Clearing deletes files inside the cache directory and recomputes the label to 0 B.
        click(settings.findViewById(R.id.rel_cache));
        assertFalse(cached.exists());
        assertEquals("0 B", settings.tvCache.getText().toString());
    }

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        SettingActivity settings = open(SettingActivity.class).get();
        // Each click toggles push and swaps the switch image between the click and unclick
        // drawables.
        click(settings.imgPush);
        assertTrue(JPushInterface.isPushStopped(settings));
        assertEquals(R.mipmap.img_login_unclick, shadowOf(settings.imgPush.getDrawable()).getCreatedFromResId());
        click(settings.imgPush);
        assertFalse(JPushInterface.isPushStopped(settings));
        assertEquals(R.mipmap.img_login_click, shadowOf(settings.imgPush.getDrawable()).getCreatedFromResId());
    }

    /** Logged out, the settings have no logout and changing the password goes to the login. */
    @Test
    public void logoutEndsTheSession() {
        login("13900139209");
        // Each key that logout is checked to clear is given a value first, so the checks below
        // show that logout cleared it.
        for (String key : new String[]{"MOBILE", "OPEN_ID", "ACCOUNT"}) prefs().putString(key, "x");
        prefs().putInt("USER_ID", 9);
        SettingActivity settings = open(SettingActivity.class).get();
        click(settings.findViewById(R.id.tv_out));
        assertTrue(settings.isFinishing());
        assertFalse(MyApplication.isLogin());
        // Cleared strings read back as empty, and the cleared USER_ID as 0.
        for (String key : new String[]{"TOKEN", "MOBILE", "OPEN_ID", "ACCOUNT"}) assertEquals("", prefs().getString(key));
        assertEquals(0, prefs().getInt("USER_ID"));

        SettingActivity loggedOut = open(SettingActivity.class).get();
        // A fresh settings screen, logged out, hides both logout and account cancel.
        assertEquals(View.GONE, loggedOut.findViewById(R.id.rel_logout).getVisibility());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.tv_zhuxiao).getVisibility());
        click(loggedOut.findViewById(R.id.rel_update_pwd));
        // Polled because the redirect to login can come after the click returns.
        waitFor(() -> shadowOf(loggedOut).peekNextStartedActivity() != null);
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledAccountIsGone() {
        registerAndLogin("13900139210", "pw1010");
        // The server's id for the user is put into prefs before the settings open.
        prefs().putInt("USER_ID", me().getId());

        SettingActivity settings = open(SettingActivity.class).get();
        click(settings.findViewById(R.id.tv_zhuxiao));
        // Cancelling the account asks for confirmation in an AlertDialog, and its positive button
        // sends the request.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.isLogin());
        // The account is gone on the server, so its password no longer logs in.
        assertFalse(passwordLogsIn("13900139210", "pw1010"));
    }

    @Test
    public void helpAgreementAndPrivacyOpenTheirPages() {
        SettingActivity settings = open(SettingActivity.class).get();
        click(settings.findViewById(R.id.tv_agreement));
        // Agreement and privacy each start a page with their own type extra, 9 and 13.
        assertEquals(9, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));
        click(settings.findViewById(R.id.tv_privacy));
        assertEquals(13, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));

        click(settings.findViewById(R.id.rel_help));
        HelpActivity help = next(settings, HelpActivity.class);
        waitFor(() -> help.listView.getAdapter() != null);
        assertEquals(6, help.listView.getAdapter().getCount());
        // Row 1 is built fresh from the adapter. Clicking its name starts the web page for that
        // help item, with type 10 and id 2.
        View row = help.listView.getAdapter().getView(1, null, help.listView);
        assertTrue(((TextView) row.findViewById(R.id.tv_name)).getText().toString().startsWith("验证码收不到怎么办"));
        row.findViewById(R.id.tv_name).performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(10, page.getIntExtra("type", 0));
        assertEquals(2, page.getIntExtra("id", 0));
    }

    @Test
    public void feedbackIsSentUnlessEmpty() {
        FeedBackActivity feedback = open(FeedBackActivity.class).get();
        // Content made only of spaces counts as empty, and the screen stays open.
        feedback.etContent.setText("  ");
        click(feedback.tvSubmit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.etContent.setText("希望多些小户型案例");
        click(feedback.tvSubmit);
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    /** The shares the share jobs stored, by year, then day, then item. */
    @Test
    public void theShareRecordsListTheUsersShares() {
        login("13900139211");
        // Two shares are recorded for this user, the second after the first's reply, so the QQ
        // share is the newest.
        ApiClient.addShareRecord("微信", "1", "", "2", replies);
        awaitReplies();
        ApiClient.addShareRecord("QQ", "501", "", "11", replies);
        awaitReplies();
        ShareRecordActivity records = open(ShareRecordActivity.class).get();
        waitFor(() -> records.listView.getAdapter() != null);
        ListView years = records.listView;
        // Both shares fall in one year and on one day, giving one year row, one day row and two
        // items.
        assertEquals(1, years.getAdapter().getCount());
        View year = years.getAdapter().getView(0, null, years);
        // The year shown is the current one, since the records were made during the test.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                ((TextView) year.findViewById(R.id.tv_year)).getText().toString());
        ListView days = year.findViewById(R.id.listView);
        assertEquals(1, days.getAdapter().getCount());
        ListView items = days.getAdapter().getView(0, null, days).findViewById(R.id.listView);
        assertEquals(2, items.getAdapter().getCount());
        String newest = ((TextView) items.getAdapter().getView(0, null, items).findViewById(R.id.tv_title)).getText().toString();
        // The newest item's title begins with 视频 and the platform. The message argument shows the
        // title that was read if the check fails.
        assertTrue(newest, newest.startsWith("视频QQ"));
    }
}
