// Stand-in for React Native's DeviceEventManagerModule, of which only RCTDeviceEventEmitter is used: it sends
// a named event to JavaScript's DeviceEventEmitter.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter extends JavaScriptModule {
    void emit(String eventName, Object data);
  }
}
