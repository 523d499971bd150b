// Stand-in for react-native-webrtc's PeerConnectionObserver: one peer connection and the tracks its remote
// peer added, by track id.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;
import org.webrtc.MediaStreamTrack;

public class PeerConnectionObserver {
  final Map<String, MediaStreamTrack> remoteTracks = new HashMap<>();

  /** The remote peer added a track (what the network would deliver). */
  public void onAddTrack(MediaStreamTrack track) {
    remoteTracks.put(track.id(), track);
  }
}
