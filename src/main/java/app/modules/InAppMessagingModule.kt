package app.modules

import android.app.Application
import bc.a_2
import bc.i_2
import com.google.firebase.inappmessaging.l_2
import com.google.firebase.inappmessaging.m_2
import com.google.firebase.inappmessaging.n_2
import com.google.firebase.inappmessaging.o_2
import com.google.firebase.inappmessaging.p_2
import com.google.firebase.inappmessaging.q_2
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Expo Module for Firebase In-App Messaging native listeners (impression, click, dismiss, error).
 */
class InAppMessagingModule : Module() {
  @Volatile private var observing = false
  private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

  override fun definition() = ModuleDefinition {
    Name("InAppMessagingEvents")

    Events(
      "errorDisplayed",
      "impressionDetected",
      "messageClicked",
      "messageDismissed"
    )

    OnStartObserving {
      observing = true
      registerListeners()
    }

    OnStopObserving {
      observing = false
      l_2.i().k()
    }

    OnActivityEntersForeground {
      registerListeners()
    }

    OnDestroy {
      lifecycleCallbacks?.let { cb ->
        appContext.currentActivity?.application?.unregisterActivityLifecycleCallbacks(cb)
        lifecycleCallbacks = null
      }
    }
  }

  // Clears any previously registered listeners before adding ours again.
  private fun registerListeners() {
    val manager = l_2.i()
    manager.k()
    manager.e(listener)
    manager.f(listener)
    manager.c(listener)
    manager.d(listener)
  }

  /**
   * One shared instance implements all four listener types, so every registration passes the same
   * reference.
   */
  private val listener = object : p_2, q_2, m_2, n_2 {
    override fun a(inAppMessage: i_2) {
      emitEvent("impressionDetected", inAppMessage, null)
    }

    override fun b(inAppMessage: i_2, reason: o_2.b_2) {
      emitEvent("errorDisplayed", inAppMessage, reason)
    }

    override fun c(inAppMessage: i_2) {
      emitEvent("messageDismissed", inAppMessage, null)
    }

    override fun d(inAppMessage: i_2, action: a_2) {
      emitEvent("messageClicked", inAppMessage, null)
    }
  }

  private fun emitEvent(
    eventName: String,
    inAppMessage: i_2,
    reason: o_2.b_2?
  ) {
    // Any exception while reading the message or sending is printed and swallowed, so it never
    // propagates out of the listener callback.
    try {
      val metadata = inAppMessage.a()
      val payload = mutableMapOf<String, Any?>()
      // With no metadata the event is still sent, just without the campaign keys.
      if (metadata != null) {
        payload["campaignId"] = metadata.a()
        payload["campaignName"] = metadata.b()
      }
      // Only errorDisplayed passes a reason. The three image failures collapse to "image_failed",
      // and for null or any other value the "reason" key is left out.
      when (reason) {
        o_2.b_2.IMAGE_DISPLAY_ERROR,
        o_2.b_2.IMAGE_FETCH_ERROR,
        o_2.b_2.IMAGE_UNSUPPORTED_FORMAT -> payload["reason"] = "image_failed"
        o_2.b_2.UNSPECIFIED_RENDER_ERROR -> payload["reason"] = "unspecified"
        else -> { /* no reason */ }
      }
      sendEvent(eventName, payload)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
