/*
 * Keeps remote WebRTC audio tracks at the device's media volume level. systemVolume holds current
 * over max volume from the app host and is refreshed by host volume callbacks. After each change
 * or host resume, it is pushed to every remote audio track, found by reflecting into
 * WebRTCModule's private peer connection fields. JavaScript can set one track's volume through
 * mediaStreamTrackSetVolume. Tracks set to zero go into mutedStreams and are skipped by later
 * system-wide updates until set to one or more.
 */
package com.vallelix.modules;

import audio.AudioVolumeListener;

import android.util.SparseArray;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.oney.WebRTCModule.WebRTCModule;
import com.vallelix.MainApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;

public class WebRTCVolumeModule extends ReactContextBaseJavaModule implements AudioVolumeListener, LifecycleEventListener {
  private static final String MODULE_NAME = "WebRTCVolumeModule";
  /**
   * Fraction that becomes the WebRTC track volume. It is 1 when the host reports no maximum.
   */
  private double systemVolume;
  /**
   * Ids of tracks JavaScript set to zero; only mediaStreamTrackSetVolume adds or removes entries.
   */
  private Set<String> mutedStreams = new HashSet<>();

  WebRTCVolumeModule(ReactApplicationContext reactContext) {
    super(reactContext);
    int currentValue = MainApplication.Companion.getAppHost().getCurrentVolume();
    int maxValue = MainApplication.Companion.getAppHost().getMaxVolume();
    // A zero maximum would divide by zero, so full volume is assumed. Example: current 6 of max 15
    // gives 0.4.
    if (maxValue == 0) {
      systemVolume = 1;
    } else {
      systemVolume = (double) currentValue / maxValue;
    }
    // Registers with both the app host and the React lifecycle, so volume changes and resumes each
    // trigger updateWebRTCTracksVolume.
    MainApplication.Companion.getAppHost().addVolumeListener(this);
    reactContext.addLifecycleEventListener(this);
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

  private void updateWebRTCTracksVolume() {
    // Skipped entirely, before any module lookup, when no catalyst instance is active.
    if (this.getReactApplicationContext().hasActiveCatalystInstance()) {
      try {
        WebRTCModule webRTCModule = this.getReactApplicationContext().getNativeModule(WebRTCModule.class);
        Class<?> webRtcModuleClass = webRTCModule.getClass();

        // Each private field and method named here must exist in the WebRTC library. If one does
        // not, reflection throws and the catch logs it, leaving every track's volume as it was.
        Field peerConnectionsField = webRtcModuleClass.getDeclaredField("mPeerConnectionObservers");
        peerConnectionsField.setAccessible(true);
        SparseArray peerConnectionsSparseArray = (SparseArray) peerConnectionsField.get(webRTCModule);

        if (peerConnectionsSparseArray != null) {
          for (int i = 0; i < peerConnectionsSparseArray.size(); i++) {
            Object peerConnection = peerConnectionsSparseArray.valueAt(i);
            if (peerConnection != null) {
              Class<?> peerConnectionClass = peerConnection.getClass();
              Field remoteTrackField = peerConnectionClass.getDeclaredField("remoteTracks");
              remoteTrackField.setAccessible(true);


              Object remoteTrack = remoteTrackField.get(peerConnection);
              if (remoteTrack != null) {
                Class<?> remoteTrackClass = remoteTrack.getClass();
                Method valuesMethod = remoteTrackClass.getDeclaredMethod("values");
                valuesMethod.setAccessible(true);
                // values() on the remoteTracks object yields its tracks. Only AudioTrack entries
                // whose id is not in mutedStreams receive systemVolume.
                Collection<MediaStreamTrack> remoteTracks = (Collection<MediaStreamTrack>) valuesMethod.invoke(remoteTrack);
                if (remoteTracks != null) {
                  for (final MediaStreamTrack track : remoteTracks) {
                    if (track instanceof AudioTrack) {
                      AudioTrack audioTrack = (AudioTrack) track;
                      if (!mutedStreams.contains(track.id())) {
                        audioTrack.setVolume(systemVolume);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  @ReactMethod
  public void mediaStreamTrackSetVolume(String trackId, double volume) {
    // Zero mutes the track and records its id. One or more unmutes it and is replaced by
    // systemVolume, so 1 with a system volume of 0.4 applies 0.4. Values between zero and one are
    // applied as given and leave mutedStreams unchanged.
    if (volume == 0) {
      mutedStreams.add(trackId);
    } else if (volume >= 1) {
      mutedStreams.remove(trackId);
      volume = systemVolume;
    }
    try {
      WebRTCModule webRTCModule = this.getReactApplicationContext().getNativeModule(WebRTCModule.class);
      Class<?> webRtcModuleClass = webRTCModule.getClass();
      Method getTrackMethod = webRtcModuleClass.getDeclaredMethod("getTrack", String.class);
      getTrackMethod.setAccessible(true);
      MediaStreamTrack track = (MediaStreamTrack) getTrackMethod.invoke(webRTCModule, trackId);
      if (track instanceof AudioTrack) {
        // mutedStreams is already updated at this point, even when a disabled or ended track
        // returns without a volume change.
        if (!track.enabled() || track.state() == MediaStreamTrack.State.ENDED) {
          return;
        }
        ((AudioTrack) track).setVolume(volume);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override
  public void onAudioVolumeChanged(int value, int maxValue) {
    // Example: value 5 of max 10 gives 0.5, which is then applied to every unmuted remote audio
    // track.
    systemVolume = (double) value / maxValue;
    updateWebRTCTracksVolume();
  }

  @Override
  public void onHostResume() {
    updateWebRTCTracksVolume();
  }

  @Override
  public void onHostPause() {
    // do nothing
  }

  @Override
  public void onHostDestroy() {
    // do nothing
  }
}
