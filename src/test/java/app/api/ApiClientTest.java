/*
 * Robolectric tests that call ApiClient against the stub server from StubScreens and check the
 * replies it posts to a Handler. Before each test, ApiClient is pointed at the server's port
 * through a system property. Replies.next then reads replies one at a time, and the tests check
 * the message code in what and the bean in obj. The tests cover paging, lookup by id, SMS login,
 * collecting and an unreachable server.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseListAllBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.RecommendBean;
import com.ixlevan.utils.library.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.PrefsUtils;
import com.lannevan.dyspd.StubScreens;

/** ApiClient against the stub server, through the paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends StubScreens {
    @Before
    public void pointAtServer() {
        // Runs before each test, so a test that changes the property, like the unreachable-server
        // one, does not carry over into the next.
        System.setProperty("dyspd.api.base", "http://localhost:" + server.getPort() + "/");
    }

    /** Collects the replies posted to it; next() waits for the next one. */
    static class Replies extends Handler {
        final List<Message> messages = new ArrayList<>();

        Replies() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Copies the message because the original is recycled once handleMessage returns.
            messages.add(Message.obtain(msg));
        }

        Message next() {
            // Waits through StubScreens.waitFor until a reply has arrived, then takes the oldest,
            // so replies are consumed in arrival order.
            StubScreens.waitFor(() -> !messages.isEmpty());
            return messages.remove(0);
        }
    }

    @Test
    public void recommendedCasesComeByCityAndPage() {
        Replies h = new Replies();
        int size = ApiClient.pageSize;
        // Shrinks the shared static page size to 2, and the finally block restores it for the
        // other tests.
        ApiClient.pageSize = 2;
        try {
            ApiClient.loadRecommend(h, "上海", 1, 10109);
            Message first = h.next();
            assertEquals(10109, first.what);
            List<RecommendBean.DataBean> page1 = ((RecommendBean) first.obj).getData();
            ApiClient.loadRecommend(h, "上海", 2, 10110);
            List<RecommendBean.DataBean> page2 = ((RecommendBean) h.next().obj).getData();
            assertEquals(2, page1.size());
            // Pages 1 and 2 must start with different ids, which shows the page argument reaches
            // the server.
            assertNotEquals(page1.get(0).getId(), page2.get(0).getId());
            for (RecommendBean.DataBean item : page1) {
                assertEquals("上海", item.getCityname());
            }
        } finally {
            ApiClient.pageSize = size;
        }
    }

    @Test
    public void detailIsFoundByIdAndAnUnknownIdIsRefused() {
        Replies h = new Replies();
        ApiClient.getDesignerDetails(2, 10126, h);
        DesignerDetailsBean found = (DesignerDetailsBean) h.next().obj;
        // Code 0 in the bean means the designer with id 2 was found.
        assertEquals(0, found.getCode());
        assertEquals(2, found.getData().getId());

        ApiClient.getDesignerDetails(999, 10126, h);
        assertNotEquals(0, ((DesignerDetailsBean) h.next().obj).getCode());
    }

    /** Sends an SMS code and reads it where the server prints it. */
    private static String smsCode(String mobile, Replies h) {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Captures System.out because the stub server prints the issued code there; autoflush
        // keeps the captured text current.
        System.setOut(new PrintStream(console, true));
        try {
            ApiClient.sendSmsCode(mobile, "1", h);
            assertEquals(10010, h.next().what);
        } finally {
            // Restoring the console in finally means a failed assertion does not leave output
            // captured.
            System.setOut(out);
        }
        // Pulls the digits after the mobile number from the captured text, so "SMS code for
        // 13800138000: 123456" gives 123456.
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(console.toString());
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndAcceptsTheIssuedOne() {
        Replies h = new Replies();
        String code = smsCode("13800138000", h);
        // Chooses a wrong code that always differs from the issued one.
        ApiClient.login("13800138000", code.equals("000000") ? "111111" : "000000", h);
        assertFalse(((UserInfo) h.next().obj).isSussess());

        ApiClient.login("13800138000", code, h);
        Message ok = h.next();
        assertEquals(10011, ok.what);
        UserInfo user = (UserInfo) ok.obj;
        assertTrue(user.isSussess());
        assertNotNull(user.getToken());
        assertEquals("13800138000", user.getData().getMobile());
    }

    @Test
    public void aCollectedCaseIsFlaggedInTheUsersList() {
        Replies h = new Replies();
        ApiClient.login("13900139000", smsCode("13900139000", h), h);
        String token = ((UserInfo) h.next().obj).getToken();
        // Stores the token under the TOKEN key before the calls that need a logged-in user.
        PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).putString("TOKEN", token);

        ApiClient.addCollect("103", h);
        Message collected = h.next();
        assertEquals(10083, collected.what);
        assertTrue(((BaseBean) collected.obj).isSussess());

        ApiClient.getCaseListAll("1", "", "", "", h, 10135);
        boolean flagged = false;
        for (CaseListAllBean.DataBean item : ((CaseListAllBean) h.next().obj).getData()) {
            if (item.getId() == 103) {
                // flagged stays false if case 103 is missing from the list, so its absence fails
                // the test.
                flagged = item.getFavorites() == 1;
            }
        }
        assertTrue(flagged);
    }

    @Test
    public void anUnreachableServerGivesWhat10000WithAText() {
        // Nothing is expected to listen on port 1, so the request fails and ApiClient should post
        // what 10000 with a String.
        System.setProperty("dyspd.api.base", "http://localhost:1/");
        Replies h = new Replies();
        ApiClient.getTel(h);
        Message failed = h.next();
        assertEquals(10000, failed.what);
        assertTrue(failed.obj instanceof String);
    }
}
