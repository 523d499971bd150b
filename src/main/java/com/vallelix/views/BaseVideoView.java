/*
 * A WebRTC video view that reports to JavaScript, as a "faceDetect" event, whether a face is seen
 * in the rendered video. A detector is built on the renderer at each window attach and started
 * only when face detection is on. Detaching stops it, and the setter starts or stops the current
 * detector when the flag changes.
 */
package com.vallelix.views;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.oney.WebRTCModule.WebRTCView;

import facedetection.FaceDetector;

public class BaseVideoView extends WebRTCView implements FaceDetectListener {

    private boolean faceDetection;
    private FaceDetector faceDetector;



    public BaseVideoView(ThemedReactContext context) {
        super(context);
    }


    @Override
    public void onFaceDetected(boolean isDetected) {
        // The payload is {detected: true or false}, sent for the view whose id is getId().
        WritableMap map = Arguments.createMap();
        map.putBoolean("detected", isDetected);
        ((ReactContext) getContext())
                .getJSModule(RCTEventEmitter.class)
                .receiveEvent(getId(), "faceDetect", map);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        faceDetector = new FaceDetector(surfaceViewRenderer, this);
        // A flag set before the first attach takes effect here, since the setter has no detector
        // to act on yet.
        if (faceDetection) faceDetector.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The next attach builds a new detector, so this one stops here.
        if (faceDetector != null) faceDetector.stop();
    }

    public void setFaceDetection(boolean faceDetection) {
        // Calls with an unchanged value do nothing.
        if (this.faceDetection != faceDetection) {
            this.faceDetection = faceDetection;

            if (faceDetector != null) {
                if (faceDetection) {
                    faceDetector.start();
                } else {
                    faceDetector.stop();
                }
            }
        }
    }

    public void setStreamUrl(String streamURL) {
        // Passes the URL on to the inherited setStreamURL.
        setStreamURL(streamURL);
    }



}
