// Stand-in for WebRTC's SurfaceViewRenderer, a GL video renderer: a plain View that takes decoded frames as
// bitmaps (renderFrame stands in for a frame of the video track), tells its RendererEvents of a new frame size
// and hands each frame, scaled, to its frame listeners.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SurfaceViewRenderer extends View {
  private final Map<EglRenderer.FrameListener, Float> frameListeners = new ConcurrentHashMap<>();
  private RendererCommon.RendererEvents rendererEvents;
  private int frameWidth;
  private int frameHeight;
  private int frameRotation;
  private boolean mirror;

  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public void init(RendererCommon.RendererEvents rendererEvents) {
    this.rendererEvents = rendererEvents;
  }

  public void setMirror(boolean mirror) {
    this.mirror = mirror;
  }

  public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
    frameListeners.put(listener, scale);
  }

  public void removeFrameListener(EglRenderer.FrameListener listener) {
    frameListeners.remove(listener);
  }

  public void renderFrame(Bitmap frame, int rotation) {
    boolean first = frameWidth == 0;
    if (frame.getWidth() != frameWidth || frame.getHeight() != frameHeight || rotation != frameRotation) {
      frameWidth = frame.getWidth();
      frameHeight = frame.getHeight();
      frameRotation = rotation;
      if (rendererEvents != null) rendererEvents.onFrameResolutionChanged(frameWidth, frameHeight, rotation);
    }
    if (first && rendererEvents != null) rendererEvents.onFirstFrameRendered();
    for (Map.Entry<EglRenderer.FrameListener, Float> e : frameListeners.entrySet()) {
      int width = Math.max(1, (int) (frameWidth * e.getValue()));
      int height = Math.max(1, (int) (frameHeight * e.getValue()));
      e.getKey().onFrame(Bitmap.createScaledBitmap(frame, width, height, true));
    }
  }
}
