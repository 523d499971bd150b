/*
 * Robolectric tests that drive the SalesforceChat module through the React host and check which
 * conversation id it keeps for the user. Each test launches MainActivity in setUp. The call helper
 * runs a module function and idles the main looper before returning its promise. Tests add or
 * remove agents through MessagingServer, and must wait in awaitReceived after each change before
 * calling the module again, so that the module has handled that change. The outcome is read back
 * from the id the module stores in the "SalesforceChat" preferences under the key "user-1".
 */
package app.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.salesforce.android.smi.core.internal.MessagingServer
import com.salesforce.android.smi.ui.internal.ChatUIActivity
import com.vallelix.MainActivity
import com.vallelix.MainApplication
import expo.modules.kotlin.Promise
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SalesforceChatModuleTest {
    /**
     * Kept so a test can drive MainActivity to destroyed and leave the host with no current
     * activity.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var host: ReactHost
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // setup() takes the activity to resumed, since startChat rejects while no activity is
        // current.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = (app as MainApplication).reactHost
    }

    private fun call(function: String, vararg args: Any?): Promise {
        // Idling the main looper lets work the module posted there run, so the promise has settled
        // by the time a test reads its value or code.
        val promise = host.callFunction("SalesforceChat", function, *args) as Promise
        ShadowLooper.idleMainLooper()
        return promise
    }

    /**
     * The options always carry userId "user-1", which is the preferences key storedId reads.
     */
    private fun startChat(preChat: List<Map<String, Any?>> = emptyList()) = call(
        "startChat",
        mapOf("userId" to "user-1", "url" to "https://chat.test", "orgId" to "org-1", "developerName" to "Support"),
        preChat,
    )

    /**
     * Returns null when nothing is stored for "user-1".
     */
    private fun storedId() =
        app.getSharedPreferences("SalesforceChat", Context.MODE_PRIVATE).getString("user-1", null)?.let(UUID::fromString)

    /**
     * Waits until the module's collection (on Dispatchers.Default) has received the conversation's latest
     * change, then runs the main looper, where the module handles it.
     */
    private fun awaitReceived(id: UUID) {
        // Polls every 5 ms for up to 5 seconds; check throws an IllegalStateException once the
        // deadline passes.
        val deadline = System.currentTimeMillis() + 5000
        while (MessagingServer.received(id) != MessagingServer.conversation(id)) {
            check(System.currentTimeMillis() < deadline) { "change not received" }
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns only after the module has handled agent-1 joining, so later steps start with one
     * agent present.
     */
    private fun startChatWithAnAgent(): UUID {
        startChat()
        val id = storedId()!!
        MessagingServer.join(id, "agent-1")
        awaitReceived(id)
        return id
    }

    /**
     * Runs the chat screen from create through stop without destroying it, which is the stop that
     * the tests check.
     */
    private fun cycleChatScreen() =
        Robolectric.buildActivity(ChatUIActivity::class.java).create().start().resume().pause().stop()

    @Test
    fun startChatOpensTheChatScreenOnAConversationStoredForTheUser() {
        val promise = startChat()

        assertEquals("opened", promise.value)
        assertEquals(ChatUIActivity::class.java.name, Shadows.shadowOf(app).nextStartedActivity.component!!.className)
        val id = storedId()!!
        // A second startChat for the same user reuses the stored conversation id.
        startChat()
        assertEquals(id, storedId())
    }

    @Test
    fun preChatValuesFillTheHiddenFieldsNamedByTheirLabels() {
        MessagingServer.hiddenPreChatFields = listOf("Email", "Age", "Vip", "Region")
        startChat(listOf(
            mapOf("label" to "Email", "initialValue" to "ann@mail.test"),
            mapOf("label" to "Age", "initialValue" to 42.5),
            mapOf("label" to "Vip", "initialValue" to true),
            mapOf("label" to "Email", "initialValue" to ""),
            mapOf("label" to "Unasked", "initialValue" to "x"),
        ))

        val fields = MessagingServer.conversation(storedId()!!).preChatFields.associate { it.name to it.userInput }
        assertEquals(mapOf("Email" to "ann@mail.test", "Age" to "42.5", "Vip" to "true", "Region" to ""), fields)
    }

    @Test
    fun closeChatKeepsTheConversationWhileAnyAgentIsPresentAndDropsItOnceNoneIs() {
        val id = startChatWithAnAgent()
        MessagingServer.join(id, "agent-2")
        awaitReceived(id)
        // agent-2 is still present after agent-1 leaves, so closeChat resolves "done" and the id
        // stays stored.
        MessagingServer.leave(id, "agent-1")
        awaitReceived(id)
        assertEquals("done", call("closeChat").value)
        assertEquals(id, storedId())

        startChat()
        assertEquals(id, storedId())
        // Once the last agent leaves, closeChat clears the stored id and the next startChat stores
        // a different one.
        MessagingServer.leave(id, "agent-2")
        awaitReceived(id)
        call("closeChat")
        assertNull(storedId())
        startChat()
        assertNotEquals(id, storedId())
    }

    @Test
    fun startChatRightAfterTheLastAgentLeftBeginsANewConversation() {
        val id = startChatWithAnAgent()
        MessagingServer.leave(id, "agent-1")
        awaitReceived(id)

        // No closeChat call comes before this; startChat itself sees that no agent is present and
        // starts afresh.
        startChat()
        assertNotEquals(id, storedId())
    }

    @Test
    fun stoppingTheChatScreenDropsTheConversationOnlyWithNoAgentPresent() {
        val id = startChatWithAnAgent()
        cycleChatScreen()
        assertEquals(id, storedId())

        // With no agent present, stopping the chat screen is enough to clear the stored id.
        MessagingServer.leave(id, "agent-1")
        awaitReceived(id)
        cycleChatScreen()
        assertNull(storedId())
    }

    @Test
    fun startChatWithoutACurrentActivityRejects() {
        // Destroying MainActivity leaves no current activity, so startChat rejects with
        // NO_ACTIVITY and launches nothing.
        main.pause().stop().destroy()

        val promise = startChat()

        assertEquals("NO_ACTIVITY", promise.code)
        assertNull(Shadows.shadowOf(app).nextStartedActivity)
    }
}
