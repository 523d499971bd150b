/*
 * React Native calls getName to match the JS component, createViewInstance once for each mounted
 * component, and the @ReactProp setters whenever the matching prop changes, and each setter only
 * forwards its value to BaseVideoView. Because the parameters are a primitive boolean or int, a
 * prop that is removed or set to null arrives as false or 0.
 */
package com.vallelix.views;

import androidx.annotation.NonNull;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

/**
 * React Native view manager registered as "RTCVideoView" in place of the WebRTC library's; its views are
 * BaseVideoView, which adds face detection.
 */
public class RTCVideoViewManager extends SimpleViewManager<BaseVideoView> {
    private static final String REACT_CLASS = "RTCVideoView";

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @NonNull
    @Override
    public BaseVideoView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new BaseVideoView(reactContext);
    }

    /**
     * A map with only a "bubbled" registration name makes this a bubbling event, so parent
     * components can handle it as well.
     */
    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // BaseVideoView emits "faceDetect"; it reaches JS as onFaceDetection.
        return MapBuilder.builder()
                .put("faceDetect", MapBuilder.of(
                        "phasedRegistrationNames",
                        MapBuilder.of("bubbled", "onFaceDetection")))
                .build();
    }

    /**
     * A removed or null streamURL reaches setStreamUrl as null.
     */
    @ReactProp(name = "streamURL")
    public void setStreamURL(BaseVideoView view, String streamURL) {
        view.setStreamUrl(streamURL);
    }

    @ReactProp(name = "mirror")
    public void setMirror(BaseVideoView view, boolean mirror) {
        view.setMirror(mirror);
    }

    @ReactProp(name = "zOrder")
    public void setZOrder(BaseVideoView view, int zOrder) {
        view.setZOrder(zOrder);
    }

    @ReactProp(name = "faceDetection")
    public void setFaceDetection(BaseVideoView view, boolean faceDetection) {
        view.setFaceDetection(faceDetection);
    }
}
