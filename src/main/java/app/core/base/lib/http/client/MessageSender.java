package app.core.base.lib.http.client;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a server reply to a screen's Handler as a Message (what, obj). Replies arrive on OkHttp's
 * threads, so they always go through sendMessage and the Handler's own looper delivers them.
 */
public class MessageSender {

    public static void send(Handler handler, int what, Object obj) {
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }
}
