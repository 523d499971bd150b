/*
 * Registers CompactVideoView with React Native under the name RTCCompactVideoView. It creates the
 * views, hands prop updates to a delegate built with this manager, and forwards each prop setter
 * to the matching view method, narrowing the numeric size props to int. It also declares the
 * native prop names and their types, a bubbling "faceDetect" event seen in JavaScript as
 * onFaceDetection, and a direct onDimensionsChange event.
 */
package com.vallelix.views;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;

import java.util.HashMap;
import java.util.Map;

public class RTCCompactVideoViewManager  extends SimpleViewManager<CompactVideoView>{
    private static final String REACT_CLASS = "RTCCompactVideoView";

    /**
     * Created once per manager and returned by getDelegate for prop updates.
     */
    private final ViewManagerDelegate<CompactVideoView> mDelegate = new CompactVideoViewManagerDelegate(this);

    @Override
    protected ViewManagerDelegate<CompactVideoView> getDelegate() {
        return mDelegate;
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // "faceDetect" matches the event name the view sends, and JavaScript handlers receive it
        // as onFaceDetection in the bubbling phase.
        return MapBuilder.builder()
                .put("faceDetect", MapBuilder.of(
                        "phasedRegistrationNames",
                        MapBuilder.of("bubbled", "onFaceDetection")))
                .build();
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // onDimensionsChange goes directly to the view's own handler of that name, without
        // bubbling.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> onDimensionsChange = new HashMap<>();
        onDimensionsChange.put("registrationName", "onDimensionsChange");
        map.put("onDimensionsChange", onDimensionsChange);
        return map;
    }


    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public void updateExtraData(CompactVideoView root, Object extraData) {
    }


    @NonNull
    @Override
    public CompactVideoView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new CompactVideoView(reactContext);
    }


    @Override
    public Map<String, String> getNativeProps() {
        // Adds to the map from the superclass, replacing the type of any key already present.
        Map<String, String> props = super.getNativeProps();
        props.put("mirror", "boolean");
        props.put("dimension", "number");
        props.put("defaultSize", "number");
        props.put("streamURL", "String");
        props.put("zOrder", "number");
        props.put("faceDetection", "boolean");
        props.put("snapshotOption", "Map");
        props.put("rotation", "number");
        props.put("onDimensionsChange", "boolean");
        return props;
    }


    public void setMirror(CompactVideoView view, boolean mirror) {
        view.setMirror(mirror);
    }


    public void setDimension(CompactVideoView view, float dimension) {
        // The float from JavaScript is truncated, so 120.9 becomes 120 dp.
        view.setDimension((int) dimension);
    }

    public void setDefaultSize(CompactVideoView view, float defaultSize) {
        // Truncated the same way as dimension, and used for both sides when no frame size is
        // known.
        view.setDefaultSize((int) defaultSize);
    }


    public void setStreamURL(CompactVideoView view, String streamURL) {
        // setStreamUrl passes the URL on to the inherited setStreamURL.
        view.setStreamUrl(streamURL);
    }

    public void setZOrder(CompactVideoView videoView, int zOrder) {
        videoView.setZOrder(zOrder);
    }

    public void setFaceDetection(CompactVideoView videoView, boolean faceDetection) {
        // Takes effect at once if the view is attached, otherwise at its next attach.
        videoView.setFaceDetection(faceDetection);
    }

    public void setSnapshotOption(CompactVideoView videoView, ReadableMap option) {
        videoView.setSnapshotOption(option);
    }

    public void setRotation(CompactVideoView videoView, int rotation) {
        videoView.setRotation(rotation);
    }

    public void setOnDimensionsChange(CompactVideoView videoView, boolean onDimensionsChange) {
        videoView.setOnDimensionsChange(onDimensionsChange);
    }

}
