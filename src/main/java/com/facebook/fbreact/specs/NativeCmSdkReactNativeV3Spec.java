/*
 * Defines the abstract contract of a React Native native module: a concrete subclass supplies
 * every method, and the bridge exposes each @ReactMethod to JavaScript under the name
 * "CmSdkReactNativeV3". All methods return void; apart from the two listener methods, each takes a
 * Promise, so results and errors reach JavaScript only through it. The class keeps no state beyond
 * the constant name.
 */
package com.facebook.fbreact.specs;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeCmSdkReactNativeV3Spec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this, so JavaScript looks the module up by this exact string; changing it
   * breaks that lookup.
   */
  public static final String NAME = "CmSdkReactNativeV3";

  /**
   * The context is handed to the base class, which keeps it for subclasses to use.
   */
  public NativeCmSdkReactNativeV3Spec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void addListener(String eventName);

  /**
   * The count arrives as a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void setWebViewConfig(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void setUrlConfig(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void resetConsentManagementData(Promise promise);

  @ReactMethod
  public abstract void checkAndOpen(boolean showDialog, Promise promise);

  @ReactMethod
  public abstract void forceOpen(boolean showDialog, Promise promise);

  @ReactMethod
  public abstract void getUserStatus(Promise promise);

  @ReactMethod
  public abstract void getStatusForPurpose(String purposeId, Promise promise);

  @ReactMethod
  public abstract void getStatusForVendor(String vendorId, Promise promise);

  @ReactMethod
  public abstract void acceptAll(Promise promise);

  @ReactMethod
  public abstract void rejectAll(Promise promise);

  /**
   * A ReadableArray carries no element type, so each id must be read by type at runtime; the flag
   * travels with the whole list in one call.
   */
  @ReactMethod
  public abstract void acceptPurposes(ReadableArray purposeIds, boolean includeSpecialFeatures, Promise promise);

  @ReactMethod
  public abstract void rejectPurposes(ReadableArray purposeIds, boolean includeSpecialFeatures, Promise promise);

  @ReactMethod
  public abstract void acceptVendors(ReadableArray vendorIds, Promise promise);

  @ReactMethod
  public abstract void rejectVendors(ReadableArray vendorIds, Promise promise);

  /**
   * Also a double, for the same reason as the count in removeListeners.
   */
  @ReactMethod
  public abstract void setATTStatus(double attStatus, Promise promise);

  @ReactMethod
  public abstract void getGoogleConsentModeStatus(Promise promise);

  @ReactMethod
  public abstract void exportCMPInfo(Promise promise);

  /**
   * The payload arrives as one string; any parsing is left to the subclass.
   */
  @ReactMethod
  public abstract void importCMPInfo(String cmpInfoJson, Promise promise);
}
