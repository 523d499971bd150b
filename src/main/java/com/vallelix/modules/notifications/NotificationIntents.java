/*
 * Builds the PendingIntent a notification tap fires and turns such an intent back into an event
 * map. createContentIntent puts the notification bundle and its "id" string in as extras, and
 * getNotification accepts an intent only when both keys are present, wrapping the bundle together
 * with the intent's action.
 */
package com.vallelix.modules.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/**
 * The intent a notification tap sends to MainActivity, and the opened event read back from it.
 */
public class NotificationIntents {
    static PendingIntent createContentIntent(Context context, Bundle notification) {
        // FLAG_ACTIVITY_SINGLE_TOP lets a MainActivity already on top receive the tap through
        // onNewIntent instead of a new instance.
        Intent intent = new Intent()
                .setClassName(context, "com.vallelix.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("notificationId", notification.getString("id"))
                .putExtra("notification", notification);
        // The request code is the hash of the "id" string, or 0 without one, so each id has its
        // own PendingIntent and FLAG_UPDATE_CURRENT swaps in the newest extras for a repeated id;
        // notifications without an id all share code 0.
        int requestCode = NotificationModel.fromBundle(notification, 0).getId();
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Null for an intent that is not a notification tap.
     */
    public static WritableMap getNotification(Intent intent) {
        Bundle notification = intent.getBundleExtra("notification");
        // hasExtra checks only the key, so a notification with no "id" still passes: its
        // "notificationId" extra was put as null.
        if (notification == null || !intent.hasExtra("notificationId")) {
            return null;
        }
        WritableMap event = Arguments.createMap();
        event.putString("action", intent.getAction());
        event.putMap("notification", Arguments.makeNativeMap(notification));
        return event;
    }
}
