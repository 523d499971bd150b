// Stand-in for WebRTC's AudioTrack: a MediaStreamTrack whose playout volume (0 to 10) is kept.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
  private double volume = 1;

  public AudioTrack(String id) {
    super(id);
  }

  public void setVolume(double volume) {
    this.volume = volume;
  }

  public double volume() {
    return volume;
  }
}
