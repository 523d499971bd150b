// Stand-in for the app's fork of react-native-webrtc's WebRTCView: a ViewGroup holding the video renderer,
// which fills it, and the size and rotation of the renderer's frames, guarded by layoutSyncRoot; with
// onDimensionsChange on, each new frame size goes to JavaScript as that event.
package com.oney.WebRTCModule;

import android.content.Context;
import android.view.ViewGroup;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Frame-size callbacks store the frame fields under layoutSyncRoot, send onDimensionsChange with
 * the view's id as target when it is enabled, then post a relayout; setStreamURL, setZOrder and
 * setSnapshotOption only store their values and don't attach a stream or change drawing order.
 */
public class WebRTCView extends ViewGroup {
  protected final SurfaceViewRenderer surfaceViewRenderer;
  protected final Object layoutSyncRoot = new Object();
  protected int frameHeight;
  protected int frameWidth;
  protected int frameRotation;
  private String streamURL;
  private int zOrder;
  private ReadableMap snapshotOption;
  private boolean onDimensionsChange;

  public WebRTCView(Context context) {
    super(context);
    surfaceViewRenderer = new SurfaceViewRenderer(context);
    addView(surfaceViewRenderer);
    surfaceViewRenderer.init(new RendererCommon.RendererEvents() {
      @Override
      public void onFirstFrameRendered() {}

      @Override
      public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        synchronized (layoutSyncRoot) {
          frameWidth = videoWidth;
          frameHeight = videoHeight;
          frameRotation = rotation;
        }
        if (onDimensionsChange) {
          WritableMap event = Arguments.createMap();
          event.putInt("width", videoWidth);
          event.putInt("height", videoHeight);
          ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class)
              .receiveEvent(getId(), "onDimensionsChange", event);
        }
        post(WebRTCView.this::requestLayout);
      }
    });
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    surfaceViewRenderer.layout(0, 0, r - l, b - t);
  }

  public String getStreamURL() {
    return streamURL;
  }

  public void setStreamURL(String streamURL) {
    this.streamURL = streamURL;
  }

  public void setMirror(boolean mirror) {
    surfaceViewRenderer.setMirror(mirror);
  }

  public void setZOrder(int zOrder) {
    this.zOrder = zOrder;
  }

  public void setSnapshotOption(ReadableMap snapshotOption) {
    this.snapshotOption = snapshotOption;
  }

  public void setOnDimensionsChange(boolean onDimensionsChange) {
    this.onDimensionsChange = onDimensionsChange;
  }
}
