// Stand-in for react-native-webrtc's WebRTCModule: keeps the peer connections JavaScript opens, by id, with
// the tracks of their remote peers.
package com.oney.WebRTCModule;

import android.util.SparseArray;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import org.webrtc.MediaStreamTrack;

/**
 * Stores an empty observer per id and ignores the configuration, where react-native-webrtc opens a
 * peer connection; getTrack skips the local tracks the library also searches.
 */
public class WebRTCModule extends ReactContextBaseJavaModule {
  private final SparseArray<PeerConnectionObserver> mPeerConnectionObservers = new SparseArray<>();

  public WebRTCModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "WebRTCModule";
  }

  @ReactMethod
  public void peerConnectionInit(ReadableMap configuration, int id) {
    mPeerConnectionObservers.put(id, new PeerConnectionObserver());
  }

  @ReactMethod
  public void peerConnectionClose(int id) {
    mPeerConnectionObservers.remove(id);
  }

  public PeerConnectionObserver getPeerConnectionObserver(int id) {
    return mPeerConnectionObservers.get(id);
  }

  private MediaStreamTrack getTrack(String trackId) {
    for (int i = 0; i < mPeerConnectionObservers.size(); i++) {
      MediaStreamTrack track = mPeerConnectionObservers.valueAt(i).remoteTracks.get(trackId);
      if (track != null) return track;
    }
    return null;
  }
}
