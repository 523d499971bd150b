/*
 * Exposes notification features to JavaScript as the SDVReactNativeNotifications native module.
 * Most calls are delegated to a NotificationsManager. Badge counts are kept in a private
 * SharedPreferences file and mirrored to the launcher icon through ShortcutBadger. Intents that
 * open a notification are turned into maps, either through NotificationIntents or from
 * local-notification extras. onNewIntent emits these maps as events, and getInitialNotification
 * returns one. A receiver registered in initialize() and removed in invalidate() forwards
 * scheduled-notification broadcasts to JavaScript as received events.
 */
package com.vallelix.modules.notifications

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import java.util.Collections
import me.leolin.shortcutbadger.ShortcutBadger

class RNNotificationsModule internal constructor(context: ReactApplicationContext) :
  NativeSDVReactNativeNotificationsSpec(context), ActivityEventListener {

  /**
   * Stays null until initialize() runs; every delegating method goes through ?., so the delegated
   * work is skipped before then.
   */
  private var notificationManager: NotificationsManager? = null

  /**
   * Opened in init from BADGE_FILE; it holds the last count written by setBadge under BADGE_KEY.
   */
  private var sharedPreferences: SharedPreferences? = null

  private var scheduledNotificationReceiver: BroadcastReceiver? = null

  /**
   * Builds a map of action, notification and, optionally, results, but only when the intent has
   * extras and a notificationId extra. For example, an intent with extras but no notificationId
   * yields null. The notification entry copies every extra, and results holds any inline reply
   * input read through RemoteInput.
   */
  private fun parseIntentForLocalNotification(intent: Intent): WritableMap? {
    val notificationBundle = intent.extras
    return if (notificationBundle != null && intent.hasExtra("notificationId")) {
      val notification = Arguments.makeNativeMap(notificationBundle)
      val eventMap = Arguments.createMap().apply {
        putString("action", intent.action)
        putMap("notification", notification)
      }

      val remoteInputResults = RemoteInput.getResultsFromIntent(intent)
      if (remoteInputResults != null) {
        eventMap.putMap("results", Arguments.makeNativeMap(remoteInputResults))
      }

      eventMap
    } else {
      null
    }
  }

  private fun parseIntentForNotification(intent: Intent): WritableMap? {
    // NotificationIntents is tried first, and only when it returns null is the intent read as a
    // local notification.
    return NotificationIntents.getNotification(intent) ?: parseIntentForLocalNotification(intent)
  }

  private fun parseNotificationBundle(notification: Bundle): WritableMap {
    return Arguments.makeNativeMap(notification)
  }

  init {
    // Listening to activity events is what lets onNewIntent receive intents delivered to the
    // activity.
    context.addActivityEventListener(this)
    this.sharedPreferences =
      context.getSharedPreferences(BADGE_FILE, Context.MODE_PRIVATE)
  }

  override fun cancelAllNotifications(promise: Promise) {
    notificationManager?.cancelAll(promise)
  }

  override fun cancelNotification(notificationId: String, promise: Promise) {
    notificationManager?.cancel(NotificationId(notificationId), promise)
  }

  override fun complete(handlerKey: String, fetchResult: Double) {
    // no-op
  }

  override fun createChannel(channelMap: ReadableMap, promise: Promise) {
    // A failure rejects the promise. The same holds for the other channel create and delete calls
    // below.
    try {
      notificationManager?.createChannel(channelMap)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject("notifications/channel-error", e.message, e)
    }
  }

  override fun createChannelGroup(channelGroupMap: ReadableMap, promise: Promise) {
    try {
      notificationManager?.createChannelGroup(channelGroupMap)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject("notifications/channel-error", e.message, e)
    }
  }

  override fun createChannelGroups(channelGroupsArray: ReadableArray, promise: Promise) {
    try {
      notificationManager?.createChannelGroups(channelGroupsArray)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject("notifications/channel-error", e.message, e)
    }
  }

  override fun createChannels(channelsArray: ReadableArray, promise: Promise) {
    try {
      notificationManager?.createChannels(channelsArray)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject("notifications/channel-error", e.message, e)
    }
  }

  override fun deleteChannel(channelId: String, promise: Promise) {
    try {
      notificationManager?.deleteChannel(channelId)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject("notifications/channel-error", e.message, e)
    }
  }

  override fun deleteChannelGroup(channelId: String, promise: Promise) {
    try {
      notificationManager?.deleteChannelGroup(channelId)
      promise.resolve(null)
    } catch (e: NullPointerException) {
      promise.reject(
        "notifications/channel-group-not-found",
        "The requested NotificationChannelGroup does not exist, have you created it?"
      )
    }
  }

  override fun displayNotification(notification: ReadableMap, promise: Promise) {
    notificationManager?.displayNotification(notification, promise)
  }

  override fun getBadge(promise: Promise) {
    // Falls back to 0 when nothing has been stored. The Int is resolved as a Double to match the
    // numeric type passed across the bridge.
    val currentBadgeCount = sharedPreferences?.getInt(BADGE_KEY, 0) ?: 0
    Log.d(TAG, "Got badge count: $currentBadgeCount")
    promise.resolve(currentBadgeCount.toDouble())
  }

  override fun getChannel(channelId: String, promise: Promise) {
    try {
      // A lookup failure resolves null rather than rejecting, so callers cannot tell a missing
      // channel from an error; the group getter below does the same.
      promise.resolve(notificationManager?.getChannel(channelId))
    } catch (e: Throwable) {
      promise.resolve(null)
    }
  }

  override fun getChannelGroup(channelGroupId: String, promise: Promise) {
    try {
      promise.resolve(notificationManager?.getChannelGroup(channelGroupId))
    } catch (e: Throwable) {
      promise.resolve(null)
    }
  }

  override fun getChannelGroups(promise: Promise) {
    try {
      promise.resolve(notificationManager?.getChannelGroups())
    } catch (e: Throwable) {
      // A failure resolves an empty list instead of rejecting.
      promise.resolve(Collections.EMPTY_LIST)
    }
  }

  override fun getChannels(promise: Promise) {
    try {
      promise.resolve(notificationManager?.getChannels())
    } catch (e: Throwable) {
      promise.resolve(Collections.EMPTY_LIST)
    }
  }

  override fun getInitialNotification(promise: Promise) {
    // Reads the intent that launched the current activity; with no current activity the promise
    // resolves null.
    val activity = currentActivity
    val payload = activity?.let { parseIntentForNotification(it.intent) }
    promise.resolve(payload)
  }

  override fun getName(): String {
    return NAME
  }

  override fun getScheduledNotifications(promise: Promise) {
    // Each scheduled notification Bundle is converted to a map; with no manager the result is an
    // empty array.
    val scheduledNotifications = notificationManager?.scheduledNotifications() ?: ArrayList()
    val results = Arguments.createArray()
    for (notification in scheduledNotifications) {
      results.pushMap(parseNotificationBundle(notification))
    }
    promise.resolve(results)
  }

  override fun getTypedExportedConstants(): Map<String, Any> {
    return HashMap()
  }

  override fun hasPermissions(promise: Promise) {
    // Reports whether notifications are enabled for the app at the system level; nothing is
    // requested from the user.
    val response = NotificationManagerCompat.from(reactApplicationContext)
      .areNotificationsEnabled()
    promise.resolve(response)
  }

  override fun initialize() {
    super.initialize()

    val context = reactApplicationContext
    // Created here rather than in the constructor, and the delegating methods above depend on it
    // having been set.
    notificationManager = NotificationsManager(context)

    // Not exported, so only broadcasts from this app reach it. The receiver is unregistered in
    // invalidate(), when this module instance is torn down.
    val receiver = ScheduledNotificationReceiver()
    scheduledNotificationReceiver = receiver
    ContextCompat.registerReceiver(
      context,
      receiver,
      IntentFilter("notifications-scheduled-notification"),
      ContextCompat.RECEIVER_NOT_EXPORTED
    )

    NotificationsInitializer.getInstance().initialize(context)
  }

  override fun invalidate() {
    // Unregisters the receiver added in initialize() and clears the field, so a second invalidate
    // does not try to unregister it again.
    scheduledNotificationReceiver?.let { reactApplicationContext.unregisterReceiver(it) }
    scheduledNotificationReceiver = null
    super.invalidate()
  }

  override fun jsInitialised(promise: Promise) {
    promise.resolve(null)
  }

  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    // no-op
  }

  override fun onNewIntent(intent: Intent) {
    // Only intents that parse as a notification produce an opened event; all other intents are
    // ignored.
    val payload = parseIntentForNotification(intent)
    if (payload != null) {
      NotificationEvents.sendEvent(reactApplicationContext, "notifications_notification_opened", payload)
    }
  }

  override fun removeAllDeliveredNotifications(promise: Promise) {
    notificationManager?.removeAllDeliveredNotifications(promise)
  }

  override fun removeDeliveredNotification(notificationId: String, promise: Promise) {
    notificationManager?.removeDeliveredNotification(NotificationId(notificationId), promise)
  }

  override fun removeDeliveredNotificationsByTag(tag: String, promise: Promise) {
    notificationManager?.removeDeliveredNotificationsByTag(tag, promise)
  }

  override fun requestPermissions(promise: Promise) {
    promise.resolve(true) // always reported as granted
  }

  override fun scheduleNotification(notification: ReadableMap, promise: Promise) {
    notificationManager?.scheduleNotification(notification, promise)
  }

  override fun setBadge(badge: Double, promise: Promise) {
    // The conversion truncates toward zero, so 3.7 becomes 3, and both the stored value and the
    // launcher badge use this Int.
    val newBadgeCount = badge.toInt()

    sharedPreferences?.edit()?.putInt(BADGE_KEY, newBadgeCount)?.apply()

    // A count of zero removes the badge instead of showing 0; any other value, including a
    // negative one, goes to applyCount.
    if (newBadgeCount == 0) {
      Log.d(TAG, "Remove badge count")
      ShortcutBadger.removeCount(reactApplicationContext)
    } else {
      Log.d(TAG, "Apply badge count: $newBadgeCount")
      ShortcutBadger.applyCount(reactApplicationContext, newBadgeCount)
    }

    promise.resolve(null)
  }

  override fun setCategories(categories: ReadableArray, promise: Promise) {
    promise.resolve(null) // no-op
  }

  private inner class ScheduledNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // A broadcast that arrives while no JavaScript instance is active is dropped, not queued.
      if (reactApplicationContext.hasActiveCatalystInstance()) {
        Log.d(TAG, "Received new scheduled notification")
        // Broadcasts without a notification bundle are ignored.
        val bundle = intent.getBundleExtra("notification")

        if (bundle != null) {
          val notificationParams = parseNotificationBundle(bundle)
          NotificationEvents.sendEvent(
            reactApplicationContext,
            "notifications_notification_received",
            notificationParams
          )
        }
      }
    }
  }

  companion object {
    /**
     * This is the name under which RNNotificationsPackage registers the module and getModule
     * matches requests.
     */
    const val NAME = "SDVReactNativeNotifications"
    private const val TAG = "RNNotificationsModule"
    private const val BADGE_KEY = "BadgeCount"
    private const val BADGE_FILE = "BadgeCountFile"
  }
}
