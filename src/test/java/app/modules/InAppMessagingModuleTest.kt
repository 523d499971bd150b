/*
 * Launches MainActivity so the app's React host exists, subscribes to "impressionDetected" on the
 * "InAppMessagingEvents" module, then drives a Firebase in-app message display through each of its
 * callbacks. The expected JS events come in callback order with the campaign id and name as body,
 * and each error reason is mapped to a string. It then stops observing and checks that a later
 * impression records nothing.
 */
package app.modules

import com.facebook.react.ReactHost.JsEvent
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.vallelix.MainActivity
import com.vallelix.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppMessagingModuleTest {
  @Test
  fun displayedMessagesReachJavaScriptWhileObserved() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost
    host.startObserving("InAppMessagingEvents", "impressionDetected")
    // Clearing after subscribing drops anything recorded during startup or the subscription, so
    // only the callbacks below are counted.
    host.events.clear()
    val campaign = mapOf("campaignId" to "c1", "campaignName" to "Spring")
    val display = FirebaseInAppMessaging.getInstance().display(InAppMessage(CampaignMetadata("c1", "Spring")))

    display.impressionDetected()
    display.messageClicked(Action())
    display.messageDismissed()
    display.displayErrorEncountered(InAppMessagingErrorReason.IMAGE_FETCH_ERROR)
    display.displayErrorEncountered(InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR)
    // A message with null campaign metadata still sends impressionDetected, with an empty body
    // rather than none.
    FirebaseInAppMessaging.getInstance().display(InAppMessage(null)).impressionDetected()
    assertEquals(
      listOf(
        JsEvent("impressionDetected", campaign),
        JsEvent("messageClicked", campaign),
        JsEvent("messageDismissed", campaign),
        JsEvent("errorDisplayed", campaign + ("reason" to "image_failed")),
        JsEvent("errorDisplayed", campaign + ("reason" to "unspecified")),
        JsEvent("impressionDetected", emptyMap<String, Any>())
      ),
      host.events
    )

    // After observation stops, the next impression must reach no listener, so the count stays at
    // the six events above.
    host.stopObserving("InAppMessagingEvents", "impressionDetected")
    display.impressionDetected()
    assertEquals(6, host.events.size)
  }
}
