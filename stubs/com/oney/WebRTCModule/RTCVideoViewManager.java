// Stand-in for react-native-webrtc's RTCVideoViewManager: the manager of WebRTCView, named "RTCVideoView".
package com.oney.WebRTCModule;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Sets only streamURL; react-native-webrtc's manager also sets mirror, objectFit and zOrder.
 */
public class RTCVideoViewManager extends SimpleViewManager<WebRTCView> {
  @Override
  public String getName() {
    return "RTCVideoView";
  }

  @Override
  public WebRTCView createViewInstance(ThemedReactContext context) {
    return new WebRTCView(context);
  }

  @ReactProp(name = "streamURL")
  public void setStreamURL(WebRTCView view, String streamURL) {
    view.setStreamURL(streamURL);
  }
}
