/*
 * Emits a named event with its map body to JavaScript through the context's device event emitter
 * module; NotificationEventEmitter calls this once it has a context.
 */
package com.vallelix.modules.notifications;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Sends notification events to JavaScript's DeviceEventEmitter.
 */
public class NotificationEvents {
    public static void sendEvent(ReactContext context, String name, WritableMap body) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, body);
    }
}
