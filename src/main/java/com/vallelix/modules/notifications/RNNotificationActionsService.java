/*
 * Carries notification action taps back to JavaScript. createActionPendingIntent builds a one-shot
 * PendingIntent that starts this service with the action name and the notification bundle as
 * extras. If the app is in the foreground, the service sends a notifications_notification_opened
 * event directly and stops. Otherwise HeadlessJsTaskService runs the SDVRNNotificationAction task,
 * whose data comes from getTaskConfig. Intents missing either extra or the expected action string
 * are ignored.
 */
package com.vallelix.modules.notifications;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

public class RNNotificationActionsService extends HeadlessJsTaskService {
    static PendingIntent createActionPendingIntent(Context context, Bundle data, String name) {
        // The request code is the notification id plus the action name's hash, so separate actions
        // on one notification get separate PendingIntents. The int sum wraps on overflow.
        int intentId = NotificationModel.fromBundle(data, 0).getId() + name.hashCode();

        Intent intent = new Intent(context, RNNotificationActionsService.class);
        intent.putExtra("action", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification", data);
        intent.setAction("com.vallelix.modules.notifications.BackgroundAction");

        // Mutable so the system can attach RemoteInput results to the intent; one-shot so it can
        // fire only once.
        return PendingIntent.getService(context, intentId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
    }

    private static boolean isActionIntent(Intent intent) {
        return  (intent != null &&
                intent.getExtras() != null &&
                intent.hasExtra("notification") &&
                intent.hasExtra("action") &&
                "com.vallelix.modules.notifications.BackgroundAction".equals(intent.getAction()));
    }

    private static WritableMap buildActionEvent(Intent intent) {
        Bundle extras = intent.getExtras();
        WritableMap notification = Arguments.makeNativeMap(extras.getBundle("notification"));
        WritableMap event = Arguments.createMap();
        event.putString("action", extras.getString("action"));
        event.putMap("notification", notification);

        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        // results is added only when the intent carries RemoteInput results, such as a typed
        // reply.
        if (remoteInput != null) {
            WritableMap resultMap = Arguments.makeNativeMap(remoteInput);
            event.putMap("results", resultMap);
        }
        return event;
    }

    @Override
    protected HeadlessJsTaskConfig getTaskConfig(Intent intent) {
        if (isActionIntent(intent)) {
            WritableMap event = buildActionEvent(intent);
            // Runs with a 60000 ms timeout; true lets the task run while the app is in the
            // foreground.
            return new HeadlessJsTaskConfig("SDVRNNotificationAction", event, 60000, true);
        }

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isActionIntent(intent)) {
            if (AppState.isInForeground(this)) {
                WritableMap event = buildActionEvent(intent);
                NotificationEventEmitter.getInstance().sendEvent("notifications_notification_opened", event);

                // The event was already sent directly, so this start is stopped and not restarted.
                stopSelf(startId);
                return Service.START_NOT_STICKY;

            } else {
                return super.onStartCommand(intent, flags, startId);
            }
        }

        return Service.START_NOT_STICKY;
    }
}
