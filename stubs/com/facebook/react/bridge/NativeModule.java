// Stand-in for React Native's NativeModule interface (react-native is not served here).
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();

  void initialize();

  void invalidate();
}
