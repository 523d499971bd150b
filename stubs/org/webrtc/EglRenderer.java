// Stand-in for WebRTC's EglRenderer, of which the frame listener is used: it gets rendered frames as bitmaps.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
  public interface FrameListener {
    void onFrame(Bitmap frame);
  }
}
