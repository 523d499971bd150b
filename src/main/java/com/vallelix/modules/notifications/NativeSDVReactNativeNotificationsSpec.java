/*
 * Abstract base for the notifications native module, which JavaScript sees as
 * SDVReactNativeNotifications. Subclasses supply the exported constants through
 * getTypedExportedConstants and implement every abstract React method. Methods taking a Promise
 * report their result through it. getConstants is final, so debug and internal builds always check
 * the subclass's constants against three background-fetch names before returning them.
 */
package com.vallelix.modules.notifications;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class NativeSDVReactNativeNotificationsSpec extends ReactContextBaseJavaModule implements TurboModule {

    public static final String NAME = "SDVReactNativeNotifications";

    public NativeSDVReactNativeNotificationsSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public final Map<String, Object> getConstants() {
        // Release builds return this map unchecked; only debug or internal builds run the checks
        // below.
        final Map<String, Object> constants = getTypedExportedConstants();
        boolean isDebugModeEnabled = ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD;
        if (isDebugModeEnabled) {
            // optionalFlowConstants stays empty, so these three names are the only keys allowed,
            // and all three are required.
            Set<String> obligatoryFlowConstants = new HashSet<>(Arrays.asList("backgroundFetchResultFailed", "backgroundFetchResultNewData", "backgroundFetchResultNoData"));
            Set<String> optionalFlowConstants = new HashSet<>();
            Set<String> undeclaredConstants = new HashSet<>(constants.keySet());
            // After the declared names are removed, any key left over was added by the subclass
            // beyond them. Example: keys backgroundFetchResultFailed,
            // backgroundFetchResultNewData, backgroundFetchResultNoData and extra leave {extra},
            // and the check throws.
            undeclaredConstants.removeAll(obligatoryFlowConstants);
            undeclaredConstants.removeAll(optionalFlowConstants);
            if (!undeclaredConstants.isEmpty()) {
                String message = String.format(
                        "Native Module Flow doesn't declare constants: %s",
                        undeclaredConstants);
                throw new IllegalStateException(message);
            }
            // This mutates obligatoryFlowConstants so that it holds the required names the map
            // lacks. Example: a map with only backgroundFetchResultFailed leaves the other two
            // names, and the second exception lists them.
            obligatoryFlowConstants.removeAll(constants.keySet());
            if (!obligatoryFlowConstants.isEmpty()) {
                String message = String.format(
                        "Native Module doesn't fill in constants: %s",
                        obligatoryFlowConstants);
                throw new IllegalStateException(message);
            }
        }
        return constants;
    }


    /**
     * Called on every getConstants call, and its map is the one validated and exported. In debug
     * or internal builds it must hold exactly the three background-fetch keys, or getConstants
     * throws.
     */
    protected abstract Map<String, Object> getTypedExportedConstants();


    /**
     * fetchResult is a double because the bridge delivers JavaScript numbers as doubles.
     */
    @ReactMethod
    public abstract void complete(String handlerKey, double fetchResult);

    @ReactMethod
    public abstract void getInitialNotification(Promise promise);

    @ReactMethod
    public abstract void jsInitialised(Promise promise);

    @ReactMethod
    public abstract void getBadge(Promise promise);

    /**
     * badge is a double for the same reason; turning it into a whole count is left to the
     * subclass.
     */
    @ReactMethod
    public abstract void setBadge(double badge, Promise promise);

    @ReactMethod
    public abstract void requestPermissions(Promise promise);

    @ReactMethod
    public abstract void hasPermissions(Promise promise);

    @ReactMethod
    public abstract void getChannels(Promise promise);

    @ReactMethod
    public abstract void getChannel(String channelId, Promise promise);

    /**
     * The plural create methods take a ReadableArray of entries, while the singular ones take a
     * single ReadableMap.
     */
    @ReactMethod
    public abstract void createChannels(ReadableArray data, Promise promise);

    @ReactMethod
    public abstract void createChannel(ReadableMap data, Promise promise);

    @ReactMethod
    public abstract void deleteChannel(String channelId, Promise promise);

    @ReactMethod
    public abstract void getChannelGroup(String channelGroupId, Promise promise);

    @ReactMethod
    public abstract void getChannelGroups(Promise promise);

    @ReactMethod
    public abstract void createChannelGroups(ReadableArray data, Promise promise);

    @ReactMethod
    public abstract void createChannelGroup(ReadableMap data, Promise promise);

    @ReactMethod
    public abstract void deleteChannelGroup(String channelGroupId, Promise promise);

    @ReactMethod
    public abstract void cancelNotification(String notificationId, Promise promise);

    @ReactMethod
    public abstract void cancelAllNotifications(Promise promise);

    @ReactMethod
    public abstract void removeDeliveredNotification(String notificationId, Promise promise);

    @ReactMethod
    public abstract void removeDeliveredNotificationsByTag(String channelId, Promise promise);

    @ReactMethod
    public abstract void removeAllDeliveredNotifications(Promise promise);

    @ReactMethod
    public abstract void getScheduledNotifications(Promise promise);

    @ReactMethod
    public abstract void scheduleNotification(ReadableMap notification, Promise promise);

    @ReactMethod
    public abstract void displayNotification(ReadableMap notification, Promise promise);

    @ReactMethod
    public abstract void setCategories(ReadableArray data, Promise promise);
}
