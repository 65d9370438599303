/*
 * Drives the login screens through Robolectric, using the waiting and tapping helpers of the
 * StubScreens class it extends. Each screen is built through open, which records its controller in
 * opened so that closeScreens can tear the screens down after the test. next follows the intent
 * that the previous screen started, checks its target class, and then builds that screen. Results
 * are read back from MyApplication.isLogin, from PrefsUtils, from toasts, and from the
 * started-activity queue of the launching screen's shadow. Later steps in a test depend on earlier
 * ones, such as a code that was sent or an account that was registered.
 */
package com.lannevan.dyspd.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.view.DynamicEmptyView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.PrefsUtils;

/** Login from a logged-out tap, SMS and password login, register, reset, and the choices after a first login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StubScreens {
    /**
     * Holds every controller built by open, in the order the screens were opened. A screen built
     * directly with Robolectric.buildActivity is not in this list, so it is not torn down here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screens are destroyed after each test: that stops their countdown timers. */
    @After
    public void closeScreens() {
        // replies still on their way land first: one landing on a destroyed screen fails the next test
        awaitReplies();
        for (ActivityController<?> screen : opened) {
            // Walks the lifecycle back from the resumed state that setup leaves. Destroy is the
            // step that stops each screen's timers.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the returned screen has already been through
        // onResume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Builds an explicit intent with no extras, as a plain launch of that screen would have.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that from started, opened. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue. It returns null when
        // nothing was started, and the next line then fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void toastIs(String text) {
        // Some toasts come only after an asynchronous reply, so this polls. Checks that are purely
        // local read the toast at once instead.
        StubScreens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoggedOutCollectGoesThroughSmsLoginAndThenWorks() {
        // Extra id 2 selects the shop. The wait on tv_shop1 ensures the page's data has arrived
        // before the collect icon is tapped.
        ShopDetailsActivity page = open(ShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("id", 2));
        TextView name = page.findViewById(R.id.tv_shop1);
        ImageView collect = page.findViewById(R.id.iv_collect);
        StubScreens.waitFor(() -> name.getText().length() > 0);
        // While logged out, tapping collect starts MobileLoginActivity instead of collecting, and
        // next asserts that target.
        click(collect);
        MobileLoginActivity login = next(page, MobileLoginActivity.class);

        login.etMobile.setText("13900139101");
        // Ticks the agreement row first, because the login refuses without it and shows the terms
        // toast instead.
        click(login.findViewById(R.id.ll_agreement));
        // smsCode runs the send tap and returns the code issued for this number.
        String code = StubScreens.smsCode("13900139101", () -> click(login.tvSend));
        // Types a code that is sure to differ from the issued one: 654321 if the issued code is
        // 123456, and 123456 otherwise.
        login.etCode.setText(code.equals("123456") ? "654321" : "123456");
        click(login.tvLogin);
        toastIs("验证码错误");
        assertFalse(MyApplication.isLogin());

        login.etCode.setText(code);
        click(login.tvLogin);
        // A correct code finishes the login screen. Only after that are the login flag and the
        // saved MOBILE and USER_ID values checked.
        StubScreens.waitFor(login::isFinishing);
        assertTrue(MyApplication.isLogin());
        assertEquals("13900139101", PrefsUtils.getInstance(login).getString("MOBILE"));
        assertTrue(PrefsUtils.getInstance(login).getInt("USER_ID") > 0);
        // a first login goes on to the room choice
        assertEquals(RoomEntryActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Taps the same collect view on the shop page, which is still open and now logged in.
        // After the reply it should show the coll_yes image.
        click(collect);
        StubScreens.waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.coll_yes);
    }

    @Test
    public void smsLoginRefusesMissingAndBadFields() {
        MobileLoginActivity login = open(MobileLoginActivity.class);
        // The checks run in a fixed order: terms, empty number, number format, then code. Each
        // step fills in just enough to reach the next message, and the toasts are read at once.
        click(login.tvLogin);
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.ll_agreement));
        click(login.tvLogin);
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        // the 3-4-4 formatting drops a space typed where no digit stands before it
        login.etMobile.setText(" ");
        assertEquals("", login.etMobile.getText().toString());
        // Eleven digits starting with 12 are refused while 139… passes, so the check is on the
        // number's form and not only its length.
        login.etMobile.setText("12345678901");
        click(login.tvLogin);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        login.etMobile.setText("13900139102");
        click(login.tvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A seven-digit number makes the send button refuse as well. Its label stays 获取验证码, which
        // shows no countdown started.
        login.etMobile.setText("1390013");
        click(login.tvSend);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", login.tvSend.getText().toString());
    }

    /** The send button counts down after a code went out, and a screen opened again goes on from the time left. */
    @Test
    public void theSendButtonCountsDownAlsoOnAScreenOpenedAgain() {
        MobileLoginActivity login = open(MobileLoginActivity.class);
        login.etMobile.setText("13900139103");
        StubScreens.smsCode("13900139103", () -> click(login.tvSend));
        StubScreens.waitFor(() -> login.tvSend.getText().toString().endsWith("秒后重新获取"));

        // The deadline is now plus 30000 ms. A screen opened just after this should show 25 to 30
        // seconds left, and the slack covers the time spent opening the screen and waiting.
        String deadline = String.valueOf(System.currentTimeMillis() + 30000);
        PrefsUtils.getInstance(login).putString("retister_time", deadline);
        MobileLoginActivity again = open(MobileLoginActivity.class);
        StubScreens.waitFor(() -> again.tvSend.getText().toString().endsWith("秒后重新获取"));
        int left = Integer.parseInt(again.tvSend.getText().toString().replace("秒后重新获取", ""));
        assertTrue(left + " s", left <= 30 && left >= 25);
        // Opening the screen again reads the deadline without rewriting it, so the stored value is
        // unchanged.
        assertEquals(deadline, PrefsUtils.getInstance(login).getString("retister_time"));
    }

    @Test
    public void aRegisteredPasswordLogsIn() {
        NumberLoginActivity login = open(NumberLoginActivity.class);
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        register.etMobile.setText("13900139104");
        String code = StubScreens.smsCode("13900139104", () -> click(register.tvSend));
        register.etCode.setText(code);
        // With the code filled in but the agreement unticked, the terms toast comes first. The
        // missing-password toast follows once the row is ticked.
        click(register.tvRegister);
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast());
        click(register.findViewById(R.id.ll_agreement));
        click(register.tvRegister);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        register.etPwd.setText("abc123");
        click(register.tvRegister);
        StubScreens.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Returns to the password login, which stayed open beneath the register screen.
        click(login.findViewById(R.id.ll_agreement));
        login.etMobile.setText(" ");
        assertEquals("", login.etMobile.getText().toString());
        login.etMobile.setText("13900139104");
        login.etPwd.setText("abc123");
        click(login.tvLogin);
        // Password login is asynchronous, so the test polls isLogin instead of reading it once.
        StubScreens.waitFor(MyApplication::isLogin);
        // the first login opens the room choice and the login stays
        assertEquals(RoomEntryActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isFinishing());
        // the password goes in the request bodies, not in the addresses that are logged
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("dyspd")) {
            // The log message itself is the failure text, so a failure shows which line carried
            // the password.
            assertFalse(line.msg, line.msg.contains("abc123"));
        }
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        String mobile = "13900139105";
        Handler h = new Handler(Looper.getMainLooper());
        // Sets up the account straight through ApiClient, not through the register screen. Replies
        // arrive on the main-looper handler, and awaitReplies lets both calls finish before any
        // screen opens.
        String code = StubScreens.smsCode(mobile, () -> ApiClient.sendSmsCode(mobile, "1", h));
        ApiClient.register("上海", mobile, "old111", code, "", 0, h);
        StubScreens.awaitReplies();

        NumberLoginActivity login = open(NumberLoginActivity.class);
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPwdActivity reset = next(login, ForgetPwdActivity.class);
        reset.etMobile.setText(mobile);
        String resetCode = StubScreens.smsCode(mobile, () -> click(reset.tvSend));
        reset.etPwd.setText("new222");
        // With the code still empty, confirm refuses with the code toast, so the new password has
        // not been applied yet.
        click(reset.tvConfirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        reset.etCode.setText(resetCode);
        click(reset.tvConfirm);
        StubScreens.waitFor(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.ll_agreement));
        login.etMobile.setText(mobile);
        login.etPwd.setText("old111");
        // The old password must now fail with the account-or-password toast and leave the app
        // logged out.
        click(login.tvLogin);
        toastIs("账号或密码错误");
        assertFalse(MyApplication.isLogin());
        login.etPwd.setText("new222");
        click(login.tvLogin);
        StubScreens.waitFor(MyApplication::isLogin);
    }

    @Test
    public void theRoomChoiceIsSaved() {
        // Signs the number in beforehand, so the room screen opens as it would for a logged-in
        // user.
        StubScreens.login("13900139106");
        RoomEntryActivity room = open(RoomEntryActivity.class);
        click(room.findViewById(R.id.tv_cofirm));
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());
        // Entry 2 of the room picker shows as 三室, and entry 1 of the area picker shows as 60-90㎡.
        // Confirm saves and finishes only once both are chosen.
        StubScreens.pick(room.relRoom, 2);
        assertEquals("三室", room.tvRoom.getText().toString());
        click(room.findViewById(R.id.tv_cofirm));
        assertEquals("请选择面积", ShadowToast.getTextOfLatestToast());
        StubScreens.pick(room.relArea, 1);
        assertEquals("60-90㎡", room.tvArea.getText().toString());
        click(room.findViewById(R.id.tv_cofirm));
        StubScreens.waitFor(room::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** The dynamic page's empty view opens the style choice; the styles tapped are saved. */
    @Test
    public void theStylesChosenAreSaved() {
        StubScreens.login("13900139107");
        // A bare Activity hosts the empty view, so the style screen's intent is read from that
        // host's shadow. This host is not added to opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DynamicEmptyView(host).findViewById(R.id.tv_case).performClick();
        HobbyActivity hobby = next(host, HobbyActivity.class);
        // All six tags must load before tapping. Confirm with no tag picked is refused with the
        // style toast.
        StubScreens.waitFor(() -> hobby.cloudView.getChildCount() == 6);
        click(hobby.findViewById(R.id.tv_confirm));
        assertEquals("请选择喜欢的风格", ShadowToast.getTextOfLatestToast());
        ViewGroup tags = hobby.cloudView;
        tags.getChildAt(0).findViewById(R.id.tv_tag).performClick();
        tags.getChildAt(3).findViewById(R.id.tv_tag).performClick();
        // A picked tag shows its img_red mark. Tags 0 and 3 are the ones picked here.
        assertEquals(View.VISIBLE, tags.getChildAt(3).findViewById(R.id.img_red).getVisibility());
        click(hobby.findViewById(R.id.tv_confirm));
        StubScreens.waitFor(hobby::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
