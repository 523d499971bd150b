/*
 * Forwards Firebase In-App Messaging callbacks to JavaScript as Expo module events. When JS starts
 * observing, one listener object that implements all four Firebase listener interfaces is
 * registered on the Firebase singleton. Every callback goes through emitEvent, which builds a map
 * with the campaign id and name and, for display errors, a reason string. Stopping observation or
 * destroying the module removes all listeners, and returning to the foreground re-registers them
 * only while the observing flag is set.
 */
package app.modules

import android.app.Application
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayErrorListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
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
      FirebaseInAppMessaging.getInstance().removeAllListeners()
    }

    OnActivityEntersForeground {
      // The flag check keeps a foreground transition from restarting events after JS has stopped
      // observing.
      if (observing) registerListeners()
    }

    OnDestroy {
      FirebaseInAppMessaging.getInstance().removeAllListeners()
      lifecycleCallbacks?.let { cb ->
        appContext.currentActivity?.application?.unregisterActivityLifecycleCallbacks(cb)
        lifecycleCallbacks = null
      }
    }
  }

  // Clears any previously registered listeners before adding ours again.
  private fun registerListeners() {
    val manager = FirebaseInAppMessaging.getInstance()
    // Without this step, each foreground re-registration would add the same listener again, and
    // every message event would be emitted once per registration.
    manager.removeAllListeners()
    manager.addDisplayErrorListener(listener)
    manager.addImpressionListener(listener)
    manager.addClickListener(listener)
    manager.addDismissListener(listener)
  }

  /**
   * The action passed to messageClicked is not used, and only the display-error callback passes a
   * non-null reason.
   */
  private val listener = object : FirebaseInAppMessagingDisplayErrorListener, FirebaseInAppMessagingImpressionListener,
    FirebaseInAppMessagingClickListener, FirebaseInAppMessagingDismissListener {
    override fun impressionDetected(inAppMessage: InAppMessage) {
      emitEvent("impressionDetected", inAppMessage, null)
    }

    override fun displayErrorEncountered(inAppMessage: InAppMessage, reason: InAppMessagingErrorReason) {
      emitEvent("errorDisplayed", inAppMessage, reason)
    }

    override fun messageDismissed(inAppMessage: InAppMessage) {
      emitEvent("messageDismissed", inAppMessage, null)
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
      emitEvent("messageClicked", inAppMessage, null)
    }
  }

  private fun emitEvent(
    eventName: String,
    inAppMessage: InAppMessage,
    reason: InAppMessagingErrorReason?
  ) {
    // Any exception while building or sending the payload is printed and not thrown back into the
    // Firebase callback.
    try {
      val metadata = inAppMessage.campaignMetadata
      val payload = mutableMapOf<String, Any?>()
      // With no campaign metadata, the event is still sent, without the campaignId and
      // campaignName keys.
      if (metadata != null) {
        payload["campaignId"] = metadata.campaignId
        payload["campaignName"] = metadata.campaignName
      }
      // For example, IMAGE_FETCH_ERROR gives reason "image_failed", while a null reason from the
      // other callbacks falls to else and adds no key.
      when (reason) {
        InAppMessagingErrorReason.IMAGE_DISPLAY_ERROR,
        InAppMessagingErrorReason.IMAGE_FETCH_ERROR,
        InAppMessagingErrorReason.IMAGE_UNSUPPORTED_FORMAT -> payload["reason"] = "image_failed"
        InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR -> payload["reason"] = "unspecified"
        else -> { /* no reason */ }
      }
      sendEvent(eventName, payload)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
