/*
 * Bridges a native chat screen to JavaScript through two async calls. startChat reads the caller's
 * config, reuses or creates a conversation UUID kept in shared preferences under the userId,
 * builds the UI and core clients, watches the conversation, registers hidden pre-chat values and
 * opens the chat activity. closeChat and the chat screen stopping both tear the clients down. The
 * stored UUID is forgotten when that happens with no agent or supervisor present, so the next
 * start begins a new conversation. All entry points, conversation updates and lifecycle callbacks
 * run on the main looper, which is where the participant fields are shared.
 */
package app.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.core.content.edit

import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import java.util.UUID

import kotlin.math.max

class SalesforceChatModule : Module() {
    /**
     * Set by createClients and nulled by cancelAndReset; later steps read them through safe calls,
     * so they do nothing while unset.
     */
    private var uiClient: UIClient? = null
    private var coreClient: CoreClient? = null
    private var conversationJob: Job? = null
    /**
     * Every entry point and every conversation update is posted here, so the mutable fields below
     * are only touched from the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; OnDestroy cancels it, after
     * which new launches do not run.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Preference key for the conversation id, taken from chatConfig userId; starts without a
     * userId all share one key.
     */
    private var prefKey = ""

    /**
     * Number of distinct agent and supervisor ids currently known; 0 means none are present.
     */
    private var participantCount = 0
    /**
     * Uptime in millis when a Remove brought the count to zero; 0 means unset, and an Add clears
     * it.
     */
    private var lastEmptyTime = 0L
    /**
     * True from creation until stop of an activity whose class name matches the chat screen
     * filter.
     */
    private var foreground = false
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    private val participants = mutableSetOf<String>()

    /**
     * Lazy, so reactContext must be non-null on first use or this throws.
     */
    private val preferences: SharedPreferences by lazy {
        appContext.reactContext!!.getSharedPreferences("SalesforceChat", Context.MODE_PRIVATE)
    }

    override fun definition() = ModuleDefinition {
        Name("SalesforceChat")

        AsyncFunction("startChat") { chatConfig: Map<String, Any?>, preChatData: List<Any?>?, promise: Promise ->
            mainHandler.post {
                // Any exception in the steps below rejects the promise with START_ERROR instead of
                // escaping the handler.
                runCatching {
                    val uuid = chatConfig["userId"] as? String
                    prefKey = uuid ?: ""
                    val preChatFields = buildPreChatFields(preChatData)
                    val config = buildCoreConfiguration(chatConfig)

                    // Start a new conversation if the last agent left shortly before and the chat UI is not shown
                    if (!foreground && lastEmptyTime > 0L) {
                        val age = SystemClock.uptimeMillis() - lastEmptyTime
                        if (age <= 2000L) clearStoredId()
                    }
                    val conversationId = loadOrCreateConversationId()

                    // The count and set are emptied before the new collection starts, so the first
                    // snapshot it delivers sets them from scratch.
                    participantCount = 0
                    registerLifecycleCallbacks()
                    participants.clear()
                    // Must come before the collection and the pre-chat registration, because both
                    // read coreClient.
                    createClients(config, conversationId)
                    startConversationCollection(conversationId)
                    registerPreChatValues(preChatFields)
                    openConversationActivity(promise)
                }.onFailure { promise.reject("START_ERROR", it.message, it) }
            }
        }

        // With no agent present the id is forgotten so the next start opens a new conversation;
        // otherwise it is kept so the same one resumes.
        AsyncFunction("closeChat") { promise: Promise ->
            mainHandler.post {
                runCatching {
                    if (participantCount == 0) {
                        clearStoredId()
                    }
                    cancelAndReset()
                    promise.resolve("done")
                }.onFailure { promise.reject("CLOSE_ERROR", it.message, it) }
            }
        }

        OnDestroy {
            unregisterLifecycleCallbacks()
            scope.cancel()
        }
    }

    /**
     * Example: [{label Plan, initialValue Gold}, {label Age, initialValue 30}, {label X,
     * initialValue null}] gives {Plan=Gold, Age=30}; a repeated label keeps the later value, and a
     * Double 30.0 becomes "30.0".
     */
    private fun buildPreChatFields(preChatData: List<Any?>?): Map<String, String> {
        val preChatFields = mutableMapOf<String, String>()
        preChatData?.forEach { field ->
            val fieldMap = field as? Map<*, *> ?: return@forEach
            val label = fieldMap["label"] as? String ?: return@forEach
            val valueString = when (val v = fieldMap["initialValue"]) {
                is String  -> v
                is Number  -> v.toString()
                is Boolean -> v.toString()
                else       -> null
            }
            if (label.isNotEmpty() && !valueString.isNullOrEmpty()) {
                preChatFields[label] = valueString
            }
        }
        return preChatFields.toMap()
    }

    private fun buildCoreConfiguration(chatConfig: Map<String, Any?>): CoreConfiguration {
        // Missing or non-string keys become empty strings rather than failing here.
        val url = chatConfig["url"] as? String ?: ""
        val orgId = chatConfig["orgId"] as? String ?: ""
        val developerName = chatConfig["developerName"] as? String ?: ""
        return CoreConfiguration(
            url,
            orgId,
            developerName,
            false
        )
    }

    /**
     * A stored value that is not a valid UUID is treated as absent and overwritten with a new one.
     */
    private fun loadOrCreateConversationId(): UUID {
        val saved = preferences.getString(prefKey, null)
        val existing = saved?.let { runCatching { UUID.fromString(it) }.getOrNull() }
        return existing ?: generateAndStoreId()
    }

    private fun generateAndStoreId(): UUID {
        val id = UUID.randomUUID()
        preferences.edit { putString(prefKey, id.toString()) }
        return id
    }

    private fun clearStoredId() {
        preferences.edit { remove(prefKey) }
    }

    /**
     * The provider only fills fields whose name equals a label from startChat; other fields are
     * returned unchanged.
     */
    private fun registerPreChatValues(fields: Map<String, String>) {
        if (fields.isEmpty()) return
        val provider = object : PreChatValuesProvider {
            override suspend fun setValues(values: List<PreChatField>): List<PreChatField> {
                for (field in values) {
                    val valueToSet = fields[field.name]
                    if (valueToSet != null) {
                        field.userInput = valueToSet
                    }
                }
                return values
            }
        }
        coreClient?.registerHiddenPreChatValuesProvider(provider)
    }

    private fun startConversationCollection(conversationId: UUID) {
        val client = coreClient ?: return
        // The new job is assigned at once and the collection is its child, so a cancel right
        // after this also stops the collection. Each update is handled on the main looper, where
        // startChat, closeChat and the lifecycle callbacks use the same fields.
        conversationJob?.cancel()
        conversationJob = scope.launch {
            // Failures while creating the conversation client are swallowed, and catch ends the
            // flow quietly, so the job just stops with no update.
            runCatching {
                val conversationClient = client.conversationClient(conversationId)
                conversationClient.getConversation()
                    .onEach { conv -> mainHandler.post { handleConversationData(conv, conversationId) } }
                    .catch { }
                    .launchIn(this@launch)
            }
        }
    }

    private fun createClients(config: CoreConfiguration, conversationId: UUID) {
        val uiConfig = UIConfiguration(config, conversationId)
        // The core client comes from the UI client using the application context, so both share
        // the same configuration and conversation id.
        uiClient = UIClient.Factory.create(uiConfig)
        coreClient = uiClient?.coreClient(appContext.reactContext!!.applicationContext)
    }

    private fun registerLifecycleCallbacks() {
        val ctx = appContext.reactContext ?: return
        val app = ctx.applicationContext as? Application ?: return

        // Dropped first so repeated startChat calls do not stack callbacks.
        unregisterLifecycleCallbacks()

        val cb = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, s: Bundle?) {
                val n = activity.javaClass.name
                // Matches case-insensitive "salesforce" or a class name containing UIActivity; all
                // other activities are ignored.
                if (!(n.contains("salesforce", true) || n.contains("UIActivity"))) return
                foreground = true
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                val n = activity.javaClass.name
                if (!(n.contains("salesforce", true) || n.contains("UIActivity"))) return
                foreground = false

                // Leaving the chat screen with no agent ends the session; with an agent present
                // the id is kept so the next start resumes it.
                if (participantCount == 0) {
                    clearStoredId()
                    cancelAndReset()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }

        lifecycleCallbacks = cb
        app.registerActivityLifecycleCallbacks(cb)
    }

    private fun unregisterLifecycleCallbacks() {
        val cb = lifecycleCallbacks
        val ctx = appContext.reactContext
        val app = ctx?.applicationContext as? Application
        if (cb != null && app != null) {
            app.unregisterActivityLifecycleCallbacks(cb)
        }
        // Cleared even when the application cannot be reached, so a later register starts fresh.
        lifecycleCallbacks = null
    }

    // Reads the conversation data reflectively and tracks agent join/leave events
    private fun handleConversationData(conversation: Any, conversationId: UUID) {
        runCatching {
            // Picks the first public method named getData; if there is none or it returns null,
            // the update is ignored.
            val getDataMethod = conversation.javaClass.methods.firstOrNull { it.name == "getData" }
            val conversationData = getDataMethod?.invoke(conversation) ?: return@runCatching

            // getDeclaredField throws when the field is missing, and runCatching then discards the
            // whole update.
            val latestEntryField = conversationData.javaClass.getDeclaredField("lastActivity")
            latestEntryField.isAccessible = true
            val latestEntry = latestEntryField.get(conversationData) as? ConversationEntry

            // The latest change is handled before the snapshot, so a Remove still finds the agent
            // and stamps the departure; the snapshot then sets the final count.
            if (latestEntry?.entryType?.name == "ParticipantChanged") {
                handleParticipantChanges(latestEntry, conversationId)
            }
            updateParticipants(conversationData)
        }
    }

    // Only agents and supervisors are counted as participants
    private fun updateParticipants(conversationData: Any) {
        runCatching {
            val participantsField = conversationData.javaClass.getDeclaredField("participants")
            participantsField.isAccessible = true

            val getList = participantsField.get(conversationData) as? List<*> ?: return
            val newSet = mutableSetOf<String>()
            for (participant in getList) {
                if (participant == null) continue

                val roleTypeField = participant.javaClass.getDeclaredField("roleType")
                roleTypeField.isAccessible = true
                val roleTypeEnum = roleTypeField.get(participant)
                // Uses the enum constant name, or toString for a non-enum value.
                val roleTypeName = (roleTypeEnum as? Enum<*>)?.name ?: roleTypeEnum.toString()

                if (roleTypeName != "Agent" && roleTypeName != "Supervisor") continue

                // Participants of one role with no readable id collapse into one entry and count
                // once.
                val id = resolveParticipantId(participant, roleTypeName)
                newSet.add(id)
            }

            participants.clear()
            participants.addAll(newSet)
            // The snapshot replaces the incremental count, so any drift from add and remove events
            // is corrected on each update.
            participantCount = newSet.size
        }
    }

    /**
     * Example: with set {A} and count 1, Remove A gives count 0 and stamps lastEmptyTime; a later
     * Add A gives count 1 and resets the stamp. A repeated Add or a Remove of an unknown id
     * changes nothing.
     */
    private fun handleParticipantChanges(entry: ConversationEntry, conversationId: UUID) {
        val payload = entry.payload as? EntryPayload.ParticipantChangedPayload ?: return
        for (changedParticipant in payload.entries) {
            val participant = changedParticipant.participant
            val roleTypeName = participant.roleType.name
            if (roleTypeName != "Agent" && roleTypeName != "Supervisor") continue

            val id = resolveParticipantId(participant, roleTypeName)
            val op = changedParticipant.operation.name

            if (op == "Add") {
                val added = participants.add(id)
                if (added) {
                    participantCount = max(0, participantCount + 1)
                    lastEmptyTime = 0L
                }
            } else if (op == "Remove") {
                val removed = participants.remove(id)
                if (removed) {
                    participantCount = max(0, participantCount - 1)
                    if (participantCount == 0) {
                        lastEmptyTime = SystemClock.uptimeMillis()
                    }
                }
            }
        }
    }

    // Tries the usual id fields in turn, falling back to a role-based placeholder
    private fun resolveParticipantId(participant: Any, roleTypeName: String): String {
        // Checked in order and the first non-empty value wins, so a readable id is preferred over
        // subject.
        val fieldNames = arrayOf("id", "subject", "identifier", "participantId", "userId", "userID", "agentId", "entityId")
        for (name in fieldNames) {
            val value = runCatching {
                val field = participant.javaClass.getDeclaredField(name)
                field.isAccessible = true
                field.get(participant)?.toString()
            }.getOrNull()
            if (!value.isNullOrEmpty()) return value
        }
        // Participants of a role without a readable id or subject share this one entry.
        return "$roleTypeName@unknown"
    }

    private fun openConversationActivity(promise: Promise) {
        val activity = appContext.currentActivity
        // On rejection the clients and the conversation collection created earlier stay in place.
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Current activity is null", null)
            return
        }
        uiClient?.openConversationActivity(activity)
        promise.resolve("opened")
    }

    /**
     * Leaves the participant set, count and lifecycle callbacks as they are; cancelling the job
     * stops the conversation collection, which is its child.
     */
    private fun cancelAndReset() {
        conversationJob?.cancel()
        conversationJob = null
        uiClient = null
        coreClient = null
    }
}
