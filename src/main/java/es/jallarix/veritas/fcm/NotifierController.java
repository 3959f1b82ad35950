/*
 * Relays push-message events inside the app as local broadcasts and passes them to one listener
 * callback at a time. Each notify method builds an Intent whose action is one of the four NOTIFY_
 * constants, adds id or title and body extras under the *_PARAM keys, and sends it through
 * LocalBroadcastManager with the context given to the constructor. suscribe stores the callback
 * and registers the single inner receiver for one action. That receiver forwards each matching
 * Intent to the callback. checkIfForMe lets the callback tell which action arrived.
 */
package es.jallarix.veritas.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotifierController {

    /**
     * Context used only by the notify methods to send broadcasts; suscribe and unSuscribe take
     * their own context.
     */
    private Context context;
    public static final String NOTIFY_CHAT = "NOTIFY_CHAT";
    public static final String NOTIFY_READED_CHAT = "NOTIFY_READED_CHAT";
    public static final String NOTIFY_QUERY = "NOTIFY_QUERY";
    public static final String NOTIFY_REMINDER = "NOTIFY_REMINDER";
    public static final String ID_PARAM = "id";
    public static final String TITLE_PARAM = "title";
    public static final String BODY_PARAM = "body";

    /**
     * Returns true only when the intent is non-null, has an action, and that action equals type
     * exactly; a null type gives false because equals(null) is false.
     */
    public static boolean checkIfForMe(Intent intent, String type) {
        boolean result = false;
        if ((intent != null) && (intent.getAction() != null) && (intent.getAction().equals(type))) {
            result = true;
        }
        return result;
    }

    public NotifierController(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * One receiver instance shared by every suscribe call; it reads the receiver field when a
     * broadcast arrives, so it always forwards to the callback stored by the latest suscribe.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The callback is null until suscribe has run, so a broadcast delivered before that is
            // dropped.
            if (receiver != null) {
                receiver.handleNotification(context, intent);
            }
        }
    };

    private SuscribedToReceiver receiver;
    public interface SuscribedToReceiver {
        void handleNotification(Context context, Intent intent);
    }

    /**
     * Replaces the stored callback and adds a filter for this one action to the shared receiver,
     * so only broadcasts whose action equals notification reach it.
     */
    public void suscribe(final Context context, SuscribedToReceiver receiver, final String notification) {
        this.receiver = receiver;
        LocalBroadcastManager.getInstance(context).registerReceiver(notificationReceiver,new IntentFilter(notification));
    }
    /**
     * Unregisters the shared receiver from the manager for the given context; the stored callback
     * field is left as it was.
     */
    public void unSuscribe(final Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(notificationReceiver);
    }

    /**
     * Title and body go as String extras under TITLE_PARAM and BODY_PARAM for the callback to read
     * back.
     */
    public void notifyReminderPushReceived(String title, String body) {
        Intent intent = new Intent(NOTIFY_REMINDER);
        intent.putExtra(TITLE_PARAM, title);
        intent.putExtra(BODY_PARAM, body);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The id travels under ID_PARAM; the callback reads it from the intent after matching
     * NOTIFY_CHAT.
     */
    public void notifyChatPushReceived(Long id) {
        Intent intent = new Intent(NOTIFY_CHAT);
        intent.putExtra(ID_PARAM, id);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Carries no extras; the action alone is the signal.
     */
    public void notifyReadedChatPushReceived() {
        Intent intent = new Intent(NOTIFY_READED_CHAT);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void notifyQueryPushReceived(Long id) {
        Intent intent = new Intent(NOTIFY_QUERY);
        intent.putExtra(ID_PARAM, id);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
