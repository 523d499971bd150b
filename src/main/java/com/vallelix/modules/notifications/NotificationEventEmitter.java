package com.vallelix.modules.notifications;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

/**
 * Sends events for the services, which have no React context, through the one NotificationsInitializer
 * hands over. Events sent before that are dropped.
 */
public class NotificationEventEmitter {
    private static final NotificationEventEmitter instance = new NotificationEventEmitter();

    private volatile ReactContext reactContext;

    public static NotificationEventEmitter getInstance() {
        return instance;
    }

    void setReactContext(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void sendEvent(String name, WritableMap body) {
        ReactContext context = reactContext;
        if (context != null) {
            NotificationEvents.sendEvent(context, name, body);
        }
    }
}
