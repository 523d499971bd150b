// Stand-in for WebRTC's RendererCommon, of which the renderer's events are used.
package org.webrtc;

public class RendererCommon {
  public interface RendererEvents {
    void onFirstFrameRendered();

    void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
  }
}
