package com.vallelix.modules.notifications;

/**
 * A notification's id as JavaScript gives it. Android knows the notification by the string's hash,
 * as NotificationModel does.
 */
public class NotificationId {
    private final String id;

    public NotificationId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int intValue() {
        return id.hashCode();
    }
}
