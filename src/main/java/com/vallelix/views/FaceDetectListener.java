package com.vallelix.views;

/**
 * Told whether a face is in the video, each time that changes.
 */
public interface FaceDetectListener {
    void onFaceDetected(boolean isDetected);
}
