// Stand-in for WebRTC's MediaStreamTrack (the served build needs its native library, which cannot load here):
// a track with its id, enabled flag and state.
package org.webrtc;

public class MediaStreamTrack {
  public enum State {
    LIVE,
    ENDED
  }

  private final String id;
  private boolean enabled = true;
  private State state = State.LIVE;

  public MediaStreamTrack(String id) {
    this.id = id;
  }

  public String id() {
    return id;
  }

  public boolean enabled() {
    return enabled;
  }

  public boolean setEnabled(boolean enable) {
    enabled = enable;
    return true;
  }

  public State state() {
    return state;
  }

  /** The track is released; it has ended. */
  public void dispose() {
    state = State.ENDED;
  }
}
