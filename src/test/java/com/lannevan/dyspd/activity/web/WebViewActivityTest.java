/*
 * Checks the URL WebViewActivity loads for the intents that start it: the privacy link's span, a
 * help entry by type and id, and a type that takes its url extra as given. loaded builds the
 * screen from an intent and reads the WebView's last loaded URL through Robolectric's shadow. get
 * fetches that URL from the test server so its content can be checked.
 */
package com.lannevan.dyspd.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.view.TypedWebSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends StubScreens {
    private static String loaded(Intent intent) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void thePrivacyLinkOpensThePrivacyPage() throws Exception {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // The span starts the page from the host activity, and the test takes that intent instead
        // of building one. The extras checked below are therefore the span's own.
        new TypedWebSpan(new SpannableString("《隐私政策》"), login, 13).onClick(new View(login));
        Intent started = shadowOf(login).getNextStartedActivity();

        String url = loaded(started);
        // The expected URL is built from the test server's port, with the span's number 13 as the
        // last path segment.
        assertEquals("http://localhost:" + server.getPort() + "/h5/13", url);
        assertTrue(StubScreens.get(url).contains("隐私政策"));
    }

    @Test
    public void aHelpEntryLoadsByIdAndAFoundLinkAsGiven() throws Exception {
        Intent help = new Intent().putExtra("type", 10).putExtra("id", 2);
        help.setClassName("com.lannevan.dyspd", WebViewActivity.class.getName());
        String url = loaded(help);
        assertTrue(url.endsWith("/h5/10?id=2"));
        assertTrue(StubScreens.get(url).contains("验证码收不到"));

        // For type 14, the url extra is loaded unchanged and no server path is built.
        Intent link = new Intent().putExtra("type", 14).putExtra("url", "https://example.com/gift");
        link.setClassName("com.lannevan.dyspd", WebViewActivity.class.getName());
        assertEquals("https://example.com/gift", loaded(link));
    }
}
