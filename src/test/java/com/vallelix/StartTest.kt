/*
 * Robolectric tests of app startup and of the behaviour MainActivity drives. Each test launches
 * MainActivity and inspects the MainApplication's React host or the system AudioManager. The tests
 * cover the registered native modules, Expo modules and view managers, AppStateAndroid state and
 * its events, speakerphone switching, and voice-call volume reaching app-host listeners.
 */
package com.vallelix

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import audio.AudioVolumeListener
import com.facebook.react.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
  /**
   * Getters, so each use reads the application Robolectric set up for the current test.
   */
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication
  private val audioManager get() = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /** The README's start command runs this: it launches MainActivity and prints what started. */
  @Test
  fun startBuildsTheReactHostWithTheProjectsModules() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = app.reactHost
    println("Started \"${host.mainComponentName}\" in ${host.currentActivity?.javaClass?.simpleName}")
    println("Native modules: ${host.nativeModuleNames}")
    println("Expo modules: ${host.expoModuleNames}")
    println("View managers: ${host.viewManagerNames}")
    assertTrue(host.isRunning())
    // Exact sets, so any module added or removed fails this test until the expected set is
    // updated.
    assertEquals(
      setOf("SDVReactNativeNotifications", "CmSdkReactNativeV3", "AppConfig", "WebRTCModule", "WebRTCVolumeModule"),
      host.nativeModuleNames
    )
    assertEquals(
      setOf(
        "AppStateAndroid", "InAppMessagingEvents", "UserDefaults", "ApplicationCache", "Email", "SoundPlayer",
        "SalesforceChat"
      ),
      host.expoModuleNames
    )
    assertEquals(setOf("ChromaKeyView", "RTCVideoView", "RTCCompactVideoView"), host.viewManagerNames)
  }

  @Test
  fun appStateFollowsTheActivityAndIsSentOnlyWhileObserved() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = app.reactHost
    // State is tracked even with no observer, but no event is sent.
    activity.pause()
    assertEquals("pause", host.callFunction("AppStateAndroid", "getState"))
    assertTrue(host.events.isEmpty())

    // While observed, each lifecycle change sends one androidMainActivityState event whose body
    // carries the new state.
    host.startObserving("AppStateAndroid", "androidMainActivityState")
    activity.stop()
    assertEquals("stop", host.callFunction("AppStateAndroid", "getState"))
    assertEquals(listOf(ReactHost.JsEvent("androidMainActivityState", mapOf("state" to "stop"))), host.events)

    // After stopObserving, start and resume still update getState, but the event count stays at
    // one.
    host.stopObserving("AppStateAndroid", "androidMainActivityState")
    activity.start().resume()
    assertEquals("resume", host.callFunction("AppStateAndroid", "getState"))
    assertEquals(1, host.events.size)
  }

  @Test
  fun speakerphoneFollowsResumePauseAndTheHeadset() {
    // Starts off, so the true read after launch comes from the activity turning the speakerphone
    // on.
    audioManager.isSpeakerphoneOn = false
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    assertTrue(audioManager.isSpeakerphoneOn)
    assertEquals(AudioManager.STREAM_VOICE_CALL, controller.get().volumeControlStream)

    // A state extra of 1 means a headset was plugged in and 0 means it was removed; idling
    // delivers each broadcast before the check.
    app.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1))
    ShadowLooper.idleMainLooper()
    assertFalse(audioManager.isSpeakerphoneOn)
    app.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0))
    ShadowLooper.idleMainLooper()
    assertTrue(audioManager.isSpeakerphoneOn)

    // Pausing the activity turns the speakerphone off again.
    controller.pause()
    assertFalse(audioManager.isSpeakerphoneOn)
  }

  @Test
  fun speakerphoneStaysOffWithAWiredHeadset() {
    // The wired headset is present before launch, so the speakerphone is never turned on.
    @Suppress("DEPRECATION")
    audioManager.isWiredHeadsetOn = true
    Robolectric.buildActivity(MainActivity::class.java).setup()
    assertFalse(audioManager.isSpeakerphoneOn)
  }

  @Test
  fun voiceCallVolumeChangesReachTheAppHostListeners() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val heard = mutableListOf<Pair<Int, Int>>()
    MainApplication.getAppHost().addVolumeListener(object : AudioVolumeListener {
      override fun onAudioVolumeChanged(value: Int, maxValue: Int) {
        heard += value to maxValue
      }
    })
    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
    // The stream is set to 2, then a change is reported on the system settings URI. The listener
    // receives (2, max) exactly once, and getCurrentVolume returns 2.
    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0)
    app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
    ShadowLooper.idleMainLooper()
    assertEquals(listOf(2 to max), heard)
    assertEquals(2, MainApplication.getAppHost().getCurrentVolume())
  }
}
