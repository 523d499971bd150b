package com.vallelix.modules.notifications;

import com.facebook.react.bridge.ReactContext;

/**
 * Run when the notifications module starts: hands its React context to NotificationEventEmitter.
 */
public class NotificationsInitializer {
    private static final NotificationsInitializer instance = new NotificationsInitializer();

    public static NotificationsInitializer getInstance() {
        return instance;
    }

    public void initialize(ReactContext context) {
        NotificationEventEmitter.getInstance().setReactContext(context);
    }
}
