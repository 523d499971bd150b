/*
 * Hosts the React Native root component and manages audio routing while the activity is in the
 * foreground. onResume creates one AudioManager, AudioRouteObserver and HeadsetReceiver if they do
 * not exist yet, starts the observer and records the speakerphone state. It then turns the
 * speakerphone on when neither a wired headset nor Bluetooth A2DP is active. onPause reverses
 * these steps: it restores the recorded speakerphone state, stops the observer and unregisters the
 * receiver, so resume and pause must alternate. Resume, pause and stop are also published through
 * AppStateModule.
 */
package com.vallelix

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import app.modules.AppStateModule
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import audio.AudioRouteObserver
import audio.HeadsetReceiver
import fragments.FragmentCallbacks

class MainActivity : ReactActivity() {

  /**
   * Forwards the state name to AppStateModule.publishState. It is called as the last step of
   * onResume, onPause and onStop with "resume", "pause" and "stop".
   */
  private fun logLifecycleEvent(state: String) {
    AppStateModule.publishState(state)
  }

  private var headsetReceiver: HeadsetReceiver? = null
  private var audioManager: AudioManager? = null
  private var audioRouteObserver: AudioRouteObserver? = null
  /**
   * Holds the speakerphone state seen at the last resume so that onPause can write it back. It is
   * non-null whenever onPause follows an onResume.
   */
  private var speakerphoneWasOn: Boolean? = null

  override fun createReactActivityDelegate(): ReactActivityDelegate {
    // Expo's wrapper goes around the default delegate, and fabricEnabled decides which renderer
    // the "main" component uses.
    return ReactActivityDelegateWrapper(
          this,
          true,
          DefaultReactActivityDelegate(
              this,
              mainComponentName,
              fabricEnabled
          ))
  }

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  override fun getMainComponentName(): String = "main"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Both registrations run before super.onCreate, so they are in place before the rest of the
    // activity's creation.
    SplashScreenManager.registerOnActivity(this)
    FragmentCallbacksRegistry().register(FragmentCallbacks())
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Created once and reused on later resumes; the observer and receiver below are built with
    // this instance, so it has to exist first.
    if (audioManager == null) {
      audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
    }
    if (audioRouteObserver == null) {
      audioRouteObserver = AudioRouteObserver(
        applicationContext,
        Handler(),
        audioManager,
        MainApplication.getAppHost()
      )
    }
    if (headsetReceiver == null) {
      headsetReceiver = HeadsetReceiver(
        audioManager,
        audioRouteObserver
      )
    }

    // Started on every resume and stopped again in onPause.
    audioRouteObserver!!.start()

    // Captured before the forced change below, so onPause can put back whatever route was in use
    // before this activity took over.
    speakerphoneWasOn = audioManager!!.isSpeakerphoneOn

    if (!audioManager!!.isWiredHeadsetOn && !audioManager!!.isBluetoothA2dpOn) {
      // only route audio to speakerphone if no other audio devices are available
      audioManager!!.isSpeakerphoneOn = true
    }

    val filter = IntentFilter("android.intent.action.HEADSET_PLUG")
    // The receiver is registered only while the activity is resumed; onPause unregisters it, so
    // re-registering on the next resume keeps a single registration.
    registerReceiver(headsetReceiver, filter)
    // While this activity is shown, the hardware volume keys adjust the voice-call stream.
    volumeControlStream = AudioManager.STREAM_VOICE_CALL

    logLifecycleEvent("resume")
  }

  override fun onPause() {
    super.onPause()

    // Writes back the value captured in onResume; the !! relies on onResume having run first.
    audioManager!!.isSpeakerphoneOn = speakerphoneWasOn!!

    audioRouteObserver?.stop()

    unregisterReceiver(headsetReceiver)
    logLifecycleEvent("pause")
  }

  override fun onStop() {
    super.onStop()
    logLifecycleEvent("stop")
  }

}
