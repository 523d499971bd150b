package com.vallelix.modules.notifications;

import android.os.Bundle;

/**
 * A notification as NotificationsManager keeps it: the JavaScript map as a Bundle.
 */
public class NotificationModel {
    private final int id;

    private NotificationModel(int id) {
        this.id = id;
    }

    /**
     * The int id is the hash of the bundle's "id" string, or defaultId when it has none.
     */
    public static NotificationModel fromBundle(Bundle bundle, int defaultId) {
        String id = bundle.getString("id");
        return new NotificationModel(id == null ? defaultId : new NotificationId(id).intValue());
    }

    public int getId() {
        return id;
    }
}
