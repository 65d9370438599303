package app.util;

import android.widget.Toast;

import com.ixlevan.utils.library.base.BaseApplication;

/**
 * Short toasts from anywhere, on the application context. An empty text shows nothing.
 */
public class ToastUtil {

    public static void show(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
