package message;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every message that MessageCallback sees to each registered callback, in registration
 * order.
 */
public final class MessageDispatcher {
    private static final List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();

    public static void register(Handler.Callback callback) {
        callbacks.add(callback);
    }

    static void dispatch(Message msg) {
        for (Handler.Callback callback : new ArrayList<Handler.Callback>(callbacks)) {
            callback.handleMessage(msg);
        }
    }
}
