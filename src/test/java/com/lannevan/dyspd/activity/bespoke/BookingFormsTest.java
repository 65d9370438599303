/*
 * Fills in the store booking form and the free-quote page, each opened with the entrance and title
 * extras its callers send, and checks the toasts and what the stub server keeps. The number shown
 * on the quote page serves as the count of bookings the server holds; it is read before and after
 * a booking.
 */
package com.lannevan.dyspd.activity.bespoke;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The booking form and the free quote, opened with the extras their callers send. */
@RunWith(RobolectricTestRunner.class)
public class BookingFormsTest extends StubScreens {
    private static QuotationsActivity quotations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationsActivity.class)
                .putExtra("entranceName_var", "首页-免费报价").putExtra("titleName_var", "首页");
        return Robolectric.buildActivity(QuotationsActivity.class, intent).setup().get();
    }

    /** The number of quotes and bookings the quote page shows. */
    private static int bookings() {
        QuotationsActivity page = quotations();
        // tvNum stays empty until the reply fills it. Parsing earlier would throw
        // NumberFormatException on "".
        StubScreens.waitFor(() -> page.tvNum.getText().length() > 0);
        return Integer.parseInt(page.tvNum.getText().toString());
    }

    @Test
    public void aStoreBookingRefusesABadPhoneAndKeepsAGoodOne() {
        int before = bookings();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BespokeNearActivity.class)
                .putExtra("id", 1).putExtra("entranceName_var", "首页地图底部-预约到店").putExtra("titleName_var", "首页");
        BespokeNearActivity form = Robolectric.buildActivity(BespokeNearActivity.class, intent).setup().get();
        // The store name appears once the reply for store id 1 has arrived, so the form is fully
        // loaded before it is filled in.
        StubScreens.waitFor(() -> form.tvName.getText().toString().equals("上海徐汇旗舰店"));
        form.etName.setText("王");
        // A seven-digit number is refused on the phone with a toast, and nothing reaches the
        // server.
        form.etMobile.setText("1380013");
        form.etAddress.setText("御景湾");
        click(form.findViewById(R.id.tv_bespoke));
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());

        // Eleven digits pass the check. click idles the looper, so the debounced listener takes
        // this second tap.
        form.etMobile.setText("13800138001");
        click(form.findViewById(R.id.tv_bespoke));
        StubScreens.waitFor(form::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The accepted booking raises the count the quote page reads by exactly one.
        assertEquals(before + 1, bookings());
    }

    @Test
    public void theFreeQuoteIsSentAndTheFormCleared() {
        QuotationsActivity page = quotations();
        page.etName.setText("李");
        page.etPhone.setText("13900139002");
        page.etAddress.setText("御景湾");
        page.etArea.setText("89");
        click(page.findViewById(R.id.tv_quotations));
        // The toast is polled because it follows a reply from the network threads; after it shows,
        // the form is cleared.
        StubScreens.waitFor(() -> "您已预约成功！稍后会有专业人员与您联系！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", page.etName.getText().toString());
    }
}
