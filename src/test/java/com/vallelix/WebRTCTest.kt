/*
 * Robolectric tests of the WebRTC volume module and of the app's video views, run at xhdpi with
 * FaceDetector shadowed. Volume tests add audio tracks to peer connection 1 and set track volumes
 * by id against app-host system volume changes. View tests create views through the host, attach
 * them to MainActivity and feed bitmap frames to their SurfaceViewRenderer. They then read the
 * renderer size and the faceDetect and onDimensionsChange events, filtered by view id.
 */
package com.vallelix

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReadableMap
import com.oney.WebRTCModule.WebRTCModule
import com.oney.WebRTCModule.WebRTCView
import com.vallelix.views.BaseVideoView
import com.vallelix.views.CompactVideoView
import com.vallelix.views.RTCVideoViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.webrtc.AudioTrack
import org.webrtc.SurfaceViewRenderer

/** android.media.FaceDetector's native search finds nothing here; this one finds as many faces as a test sets. */
@Implements(android.media.FaceDetector::class)
class ShadowFaceDetector {
  /**
   * Ignores the bitmap and leaves the faces array untouched, returning only the count.
   */
  @Implementation
  fun findFaces(bitmap: Bitmap, faces: Array<android.media.FaceDetector.Face?>): Int = found

  companion object {
    /**
     * Static and shared, so render sets it before every frame.
     */
    @JvmStatic var found = 0
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi", shadows = [ShadowFaceDetector::class])
class WebRTCTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own resumed MainActivity.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val host: ReactHost = (RuntimeEnvironment.getApplication() as MainApplication).reactHost

  private fun volume(id: String, value: Double) =
    host.callNativeMethod("WebRTCVolumeModule", "mediaStreamTrackSetVolume", id, value)

  @Test
  fun setVolumeMutesRestoresAndFollowsTheSystemVolume() {
    // Opens peer connection 1 with an empty configuration; the tracks below are added through its
    // observer so the volume module can find them by id.
    host.callNativeMethod("WebRTCModule", "peerConnectionInit", mapOf<String, Any>(), 1)
    val tracks = listOf("a1", "a2", "off", "ended").map { AudioTrack(it) }
    tracks.forEach { host.getNativeModule(WebRTCModule::class.java)!!.getPeerConnectionObserver(1).onAddTrack(it) }
    val (a1, a2, off, ended) = tracks
    // Reads the current volume of a1, a2, off and ended, in that order.
    fun volumes() = tracks.map { it.volume() }

    volume("a1", 0.0)
    // System volume 1 of 4 gives 0.25 to every track except a1, which was set to 0.0 and stays
    // 0.0.
    MainApplication.getAppHost().onAudioVolumeChanged(1, 4)
    assertEquals(listOf(0.0, 0.25, 0.25, 0.25), volumes())
    // a1 set back to 1.0 reads the system level 0.25, while a2 set to 0.5 reads 0.5.
    volume("a1", 1.0)
    volume("a2", 0.5)
    assertEquals(listOf(0.25, 0.5, 0.25, 0.25), volumes())
    // System volume 3 of 6 puts all four tracks at 0.5.
    MainApplication.getAppHost().onAudioVolumeChanged(3, 6)
    assertEquals(listOf(0.5, 0.5, 0.5, 0.5), volumes())

    // A disabled or ended track keeps its volume.
    off.setEnabled(false)
    ended.dispose()
    // Setting 0.2 on the disabled and the disposed track leaves both at 0.5.
    volume("off", 0.2)
    volume("ended", 0.2)
    assertEquals(listOf(0.5, 0.5), listOf(off.volume(), ended.volume()))
  }

  private fun attach(view: View) {
    // setContentView detaches whatever view was shown before, and idling runs the attach
    // callbacks.
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Detached and attached again, as when a screen is left and returned to. */
  private fun reattach(view: View) {
    attach(View(activity))
    attach(view)
  }

  /**
   * Expects the view to be a WebRTCView whose first child is the renderer; the casts throw
   * otherwise.
   */
  private fun renderer(view: View) = (view as WebRTCView).getChildAt(0) as SurfaceViewRenderer

  /**
   * Sets the face count, renders a blank ARGB frame of the given size and rotation, and idles so
   * that posted layout and events run.
   */
  private fun render(view: View, faces: Int, width: Int = 640, height: Int = 480, rotation: Int = 0) {
    ShadowFaceDetector.found = faces
    renderer(view).renderFrame(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), rotation)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * The detected flags of this view's faceDetect events, oldest first.
   */
  private fun faceEvents(view: View) = host.events.filter { it.name == "faceDetect" && it.viewId == view.id }
    .map { (it.body as ReadableMap).getBoolean("detected") }

  private fun rendererSize(view: View) = renderer(view).let { listOf(it.width, it.height) }

  @Test
  fun compactVideoViewSizesItsRendererAndReportsFaces() {
    // dimension 200 and defaultSize 40 are in dp.
    val props = mapOf("dimension" to 200, "defaultSize" to 40, "streamURL" to "s1", "faceDetection" to true)
    val view = host.createView("RTCCompactVideoView", props) as CompactVideoView
    assertEquals(listOf(200, 40, "s1"), listOf(view.dimension, view.defaultSize, view.streamURL))
    // xhdpi: 2 px a dp; no frame yet, so both sides take defaultSize.
    assertEquals(listOf(80, 80), rendererSize(view))

    attach(view)
    // A 640x480 frame makes the renderer 400x300: the longer side gets 200 dp, which is 400 px,
    // and the other side gets 400 × 480 / 640 = 300.
    render(view, faces = 1)
    assertEquals(listOf(400, 300), rendererSize(view))
    // Rotated 90, the frame is portrait, so the long 400 px side becomes the height and the
    // renderer is 300x400.
    render(view, faces = 1, rotation = 90)
    assertEquals(listOf(300, 400), rendererSize(view))
    reattach(view)
    render(view, faces = 0)
    // Two frames with a face gave one true event, and after reattaching a frame without a face
    // gave false.
    assertEquals(listOf(true, false), faceEvents(view))
  }

  private fun dimensionEvents(view: View) = host.events.filter { it.name == "onDimensionsChange" && it.viewId == view.id }
    .map { (it.body as ReadableMap).let { size -> listOf(size.getInt("width"), size.getInt("height")) } }

  @Test
  fun compactVideoViewSendsEachFrameSizeOnlyWhileAsked() {
    // With onDimensionsChange set, every frame's width and height are sent, including a portrait
    // frame after a landscape one.
    val on = host.createView("RTCCompactVideoView", mapOf("dimension" to 200, "onDimensionsChange" to true))
    attach(on)
    render(on, faces = 0, width = 1280, height = 720)
    render(on, faces = 0, width = 480, height = 640)
    assertEquals(listOf(listOf(1280, 720), listOf(480, 640)), dimensionEvents(on))

    // Without that prop, rendering sends no dimension events.
    val off = host.createView("RTCCompactVideoView", mapOf("dimension" to 200))
    attach(off)
    render(off, faces = 0, width = 1280, height = 720)
    assertEquals(emptyList<Any>(), dimensionEvents(off))
  }

  @Test
  fun videoViewIsTheAppsAndReportsFacesUntilDetectionIsOff() {
    // RTCVideoView must be served by the app's own manager.
    assertTrue(host.getViewManager("RTCVideoView") is RTCVideoViewManager)
    val view = host.createView("RTCVideoView", mapOf("streamURL" to "s2", "faceDetection" to true)) as BaseVideoView
    assertEquals("s2", view.streamURL)

    attach(view)
    render(view, faces = 0)
    render(view, faces = 1)
    reattach(view)
    // Face detection is turned off after a false then a true report; the next frame, with no face,
    // sends nothing.
    host.updateView("RTCVideoView", view, mapOf("faceDetection" to false))
    render(view, faces = 0)
    assertEquals(listOf(false, true), faceEvents(view))
  }
}
