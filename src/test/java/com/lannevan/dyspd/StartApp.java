package com.lannevan.dyspd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannevan.dyspd.activity.MyTabActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the stub server, runs the app under Robolectric as Android
 * does - MyApplication, then the manifest's launcher activity (the splash), which opens the tab
 * shell on the home page, then the other tabs from the tab bar - and prints what each screen shows and writes
 * target/start*.png.
 * Run by name only: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StubScreens {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(cls, launch).setup().visible().get();
        show(splash, "target/start.png");

        // The splash moves on to the tab shell; its first tab is the home page. Robolectric does not
        // run a tab's activity inside the TabHost, so the home page is started from the tab's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity tabs = Robolectric.buildActivity(MyTabActivity.class, next).setup().visible().get();
        show(tabs, "target/start-tabs.png");
        showTab(tabs, R.id.lin_main, "target/start-home.png");
        // then the other tabs, tapped in the bar as a user does
        showTab(tabs, R.id.lin_decorate, "target/start-decorate.png");
        showTab(tabs, R.id.lin_found, "target/start-found.png");
        showTab(tabs, R.id.lin_user, "target/start-user.png");
    }

    /** Taps the tab's button and shows the screen of the tab it selects. */
    private static void showTab(Activity tabs, int button, String png) throws Exception {
        tabs.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        Intent tab = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(tab.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, tab).setup().visible().get();
        for (int i = 0; i < 300; i++) { // the replies arrive on the network threads
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        show(shown, png);
    }

    static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
