/*
 * Hands each message the Handler receives to MessageDispatcher.dispatch, then returns false so the
 * Handler's own handleMessage still runs.
 */
package message;

import android.os.Handler;
import android.os.Message;

final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        MessageDispatcher.dispatch(msg);
        return false;
    }
}
