package com.vallelix

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
  /** The README's start command runs this: it launches MainActivity and prints what started. */
  @Test
  fun startBuildsTheReactHostWithTheProjectsModules() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost
    println("Started \"${host.mainComponentName}\" in ${host.currentActivity?.javaClass?.simpleName}")
    println("Native modules: ${host.nativeModuleNames}")
    println("Expo modules: ${host.expoModuleNames}")
    println("View managers: ${host.viewManagerNames}")
    assertTrue(host.isRunning())
    assertTrue(host.nativeModuleNames.containsAll(listOf("AppConfig", "WebRTCModule", "WebRTCVolumeModule")))
    assertTrue(host.expoModuleNames.contains("AppStateAndroid"))
    assertTrue(host.viewManagerNames.containsAll(listOf("RTCVideoView", "RTCCompactVideoView")))
  }
}
