/*
 * A face-detecting WebRTC video view whose renderer is sized from the video frame instead of the
 * view's bounds. dimension and defaultSize, both in density-independent units, are guarded by the
 * inherited layoutSyncRoot together with the frame size and rotation, and changing either requests
 * a fresh layout. onLayout takes a snapshot of that state, swaps width and height when the
 * rotation is not a multiple of 180 degrees, and places the renderer at the top-left corner with
 * the scaled size. Face detection uses its own flag and detector, built on attach and stopped on
 * detach.
 */
package com.vallelix.views;

import androidx.core.view.ViewCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.PixelUtil;

import facedetection.FaceDetector;

public class CompactVideoView extends BaseVideoView implements FaceDetectListener {

    private int defaultSize;
    private int dimension;
    private boolean faceDetection;
    private FaceDetector faceDetector;

    public CompactVideoView(ThemedReactContext context) {
        super(context);
    }

    private void requestSurfaceViewRendererLayout() {
        // Ask the renderer for a new layout and, if needed, lay it out directly.
        surfaceViewRenderer.requestLayout();

        // Inside a layout pass the requested layout covers it; otherwise onLayout runs now with
        // the current bounds so the renderer is resized immediately.
        if (!ViewCompat.isInLayout(this)) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    @Override
    public void onFaceDetected(boolean isDetected) {
        WritableMap map = Arguments.createMap();
        map.putBoolean("detected", isDetected);
        ((ReactContext) getContext())
                .getJSModule(RCTEventEmitter.class)
                .receiveEvent(getId(), "faceDetect", map);
    }

    public int getDefaultSize() {
        return defaultSize;
    }

    public int getDimension() {
        return dimension;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        faceDetector = new FaceDetector(surfaceViewRenderer, this);
        // The detector starts at once only if face detection was enabled before attach.
        if (faceDetection) faceDetector.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (faceDetector != null) faceDetector.stop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        try {
            int frameHeight;
            int frameWidth;
            int frameRotation;
            int dimension;
            int defaultSize;

            // Read the layout state under the lock; the renderer is sized outside it.
            synchronized (layoutSyncRoot) {
                frameHeight = this.frameHeight;
                frameWidth = this.frameWidth;
                frameRotation = this.frameRotation;
                dimension = this.dimension;
                defaultSize = this.defaultSize;
            }

            // Example: a 640x480 frame with rotation 90 is treated as 480x640, that is, portrait.
            if (frameRotation % 180 != 0) {
                int t = frameWidth;
                frameWidth = frameHeight;
                frameHeight = t;
            }

            // The longer side of the frame gets the dimension; without frame
            // dimensions both sides use the default size.
            int scaledHeight = defaultSize;
            int scaledWidth = defaultSize;
            // Example: dimension 200 with a 640x480 frame gives width 200 and height
            // (int)(200*480/640) = 150, while 480x640 gives 150x200; a zero on either frame side
            // keeps defaultSize for both.
            if (frameHeight != 0 && frameWidth != 0) {
                if (frameWidth > frameHeight) {
                    scaledWidth = dimension;
                    scaledHeight = (int) ((double)dimension * frameHeight / frameWidth);
                } else {
                    scaledHeight = dimension;
                    scaledWidth = (int) ((double)dimension * frameWidth / frameHeight);
                }
            }

            // The scaled sizes are in dp and become pixels here, with fractions truncated by the
            // casts.
            int heightPx = (int) PixelUtil.toPixelFromDIP(scaledHeight);
            int widthPx = (int) PixelUtil.toPixelFromDIP(scaledWidth);

            surfaceViewRenderer.layout(0, 0, widthPx, heightPx);
        } catch (Exception e) {
            e.printStackTrace();
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    public void setDefaultSize(int defaultSize) {
        // The lock is reentrant, so the nested onLayout can take it again on the same thread;
        // equal values skip the relayout.
        synchronized (layoutSyncRoot) {
            if (this.defaultSize != defaultSize) {
                this.defaultSize = defaultSize;
                requestSurfaceViewRendererLayout();
            }
        }
    }

    public void setDimension(int dimension) {
        synchronized (layoutSyncRoot) {
            if (this.dimension != dimension) {
                this.dimension = dimension;
                requestSurfaceViewRendererLayout();
            }
        }
    }



    @Override
    public void setFaceDetection(boolean faceDetection) {
        // Only this class's own detector is started or stopped, and an unchanged flag does
        // nothing.
        if (this.faceDetection != faceDetection) {
            this.faceDetection = faceDetection;

            if (this.faceDetector != null) {
                if (faceDetection) {
                    this.faceDetector.start();
                } else {
                    this.faceDetector.stop();
                }
            }
        }
    }

}
