/*
 * Routes each prop update for a CompactVideoView to the matching RTCCompactVideoViewManager setter
 * by name, and does nothing for a name the switch does not list. The delegate keeps no state of
 * its own besides the manager.
 */
package com.vallelix.views;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManagerDelegate;

/**
 * Sets each prop RTCCompactVideoViewManager.getNativeProps names through the manager's setter; JS numbers
 * arrive as Double, and a prop set to null takes the type's zero value.
 */
public class CompactVideoViewManagerDelegate implements ViewManagerDelegate<CompactVideoView> {
    private final RTCCompactVideoViewManager manager;

    public CompactVideoViewManagerDelegate(RTCCompactVideoViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void setProperty(CompactVideoView view, String propName, Object value) {
        switch (propName) {
            case "mirror":
                // A non-null value here must be a Boolean, or the cast throws ClassCastException.
                manager.setMirror(view, value != null && (Boolean) value);
                break;
            case "dimension":
                manager.setDimension(view, value == null ? 0f : ((Number) value).floatValue());
                break;
            case "defaultSize":
                manager.setDefaultSize(view, value == null ? 0f : ((Number) value).floatValue());
                break;
            case "streamURL":
                // streamURL and snapshotOption pass null through to the manager unchanged.
                manager.setStreamURL(view, (String) value);
                break;
            case "zOrder":
                // intValue truncates, so a JS 2.9 gives zOrder 2; floatValue keeps 1.5 as 1.5.
                manager.setZOrder(view, value == null ? 0 : ((Number) value).intValue());
                break;
            case "faceDetection":
                manager.setFaceDetection(view, value != null && (Boolean) value);
                break;
            case "snapshotOption":
                manager.setSnapshotOption(view, (ReadableMap) value);
                break;
            case "rotation":
                manager.setRotation(view, value == null ? 0 : ((Number) value).intValue());
                break;
            case "onDimensionsChange":
                manager.setOnDimensionsChange(view, value != null && (Boolean) value);
                break;
        }
    }
}
