/*
 * Carries notification dismissals back to JavaScript. createDeletePendingIntent builds a one-shot
 * PendingIntent that starts this service with the notification bundle as an extra. If the app is
 * in the foreground, the service emits notifications_notification_deleted directly and stops.
 * Otherwise it runs the SDVRNNotificationDelete headless task. Intents without the bundle or the
 * expected action are ignored.
 */
package com.vallelix.modules.notifications;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

public class RNNotificationDeleteService extends HeadlessJsTaskService {
    static PendingIntent createDeletePendingIntent(Context context, Bundle data) {
        // The request code is the notification id plus a fixed offset, giving one delete
        // PendingIntent per notification id. The int sum wraps on overflow.
        int intentId = NotificationModel.fromBundle(data, 0).getId() + 1671672458;

        Intent intent = new Intent(context, RNNotificationDeleteService.class);
        intent.putExtra("notification", data);
        intent.setAction("com.vallelix.modules.notifications.DeleteAction");

        return PendingIntent.getService(context, intentId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
    }

    private static boolean isDeleteIntent(Intent intent) {
        return  (intent != null &&
                intent.getExtras() != null &&
                intent.hasExtra("notification") &&
                "com.vallelix.modules.notifications.DeleteAction".equals(intent.getAction()));
    }

    private static WritableMap buildDeleteEvent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Only the notification bundle is sent, with no action name or input results.
        WritableMap notification = Arguments.makeNativeMap(extras.getBundle("notification"));
        WritableMap event = Arguments.createMap();
        event.putMap("notification", notification);

        return event;
    }

    @Override
    protected HeadlessJsTaskConfig getTaskConfig(Intent intent) {
        if (isDeleteIntent(intent)) {
            WritableMap event = buildDeleteEvent(intent);
            // Runs with a 60000 ms timeout; true lets the task run while the app is in the
            // foreground.
            return new HeadlessJsTaskConfig("SDVRNNotificationDelete", event, 60000, true);
        }

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isDeleteIntent(intent)) {
            if (AppState.isInForeground(this)) {
                WritableMap event = buildDeleteEvent(intent);
                NotificationEventEmitter.getInstance().sendEvent("notifications_notification_deleted", event);

                stopSelf(startId);
                return Service.START_NOT_STICKY;

            } else {
                return super.onStartCommand(intent, flags, startId);
            }
        }

        // Intents that fail isDeleteIntent are dropped without starting any task.
        return Service.START_NOT_STICKY;
    }
}
