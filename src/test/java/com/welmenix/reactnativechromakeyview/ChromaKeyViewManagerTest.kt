/*
 * Drives the ChromaKeyView manager as JavaScript would, through the application's ReactHost after
 * Robolectric launches MainActivity. It checks that props given on creation reach the view, and
 * that props sent as null fall back to defaults. It checks that each of the three direct events
 * registers under its own name, and that a color the manager cannot parse makes the update fail.
 */
package com.welmenix.reactnativechromakeyview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.vallelix.MainActivity
import com.vallelix.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChromaKeyViewManagerTest {
  /** Launches the app as a user does and gets the host JavaScript talks to. */
  private fun host() = Robolectric.buildActivity(MainActivity::class.java).setup()
    .let { (RuntimeEnvironment.getApplication() as MainApplication).reactHost }

  @Test
  fun chromaKeyViewTakesItsPropsAndExportsItsEvents() {
    val host = host()
    val view = host.createView("ChromaKeyView", mapOf(
      "muted" to true, "accuracy" to 0.7, "source" to "intro.mp4", "alphaColor" to "#00ff00", "color" to "#ff0000"))
    view as ChromaKeyView
    // The Double 0.7 from the props is expected back on the view as the Float 0.7f.
    assertEquals(listOf(true, 0.7f, "intro.mp4", "#00ff00"), listOf(view.muted, view.accuracy, view.source, view.alphaColor))
    assertEquals(Color.RED, (view.background as ColorDrawable).color)
    // Null is how JavaScript clears a prop, so the view should return to accuracy 0.4 and a
    // transparent background.
    host.updateView("ChromaKeyView", view, mapOf("accuracy" to null, "color" to null))
    assertEquals(0.4f, view.accuracy)
    assertEquals(Color.TRANSPARENT, (view.background as ColorDrawable).color)
    val events = host.getViewManager("ChromaKeyView")!!.exportedCustomDirectEventTypeConstants
    assertEquals(setOf("onReady", "onStart", "onEnd"), events.keys)
    events.forEach { (name, info) -> assertEquals(mapOf("registrationName" to name), info) }
  }

  @Test
  fun unparsableColorFails() {
    val host = host()
    val view = host.createView("ChromaKeyView")
    // The failure is expected wrapped in a RuntimeException whose cause is an
    // IllegalArgumentException.
    val e = assertThrows(RuntimeException::class.java) { host.updateView("ChromaKeyView", view, mapOf("color" to "#12")) }
    assertTrue(e.cause is IllegalArgumentException)
  }
}
