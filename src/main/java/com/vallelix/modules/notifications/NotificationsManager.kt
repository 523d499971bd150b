/*
 * Wraps NotificationManagerCompat and AlarmManager for the notifications module. Channel and group
 * calls convert between React maps and the compat channel types. Display posts a notification at
 * once, while scheduling stores the bundle in a private SharedPreferences file keyed by its "id"
 * string and sets an RTC_WAKEUP alarm whose PendingIntent carries the bundle to AlarmReceiver.
 * Android knows each notification and alarm by the hash of that "id" string. The companion holds
 * show, the preferences file and the Parcel/Base64 encoding, which the manager and the receiver
 * share because the receiver has no manager instance.
 */
package com.vallelix.modules.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.service.notification.StatusBarNotification
import android.util.Base64
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

/**
 * Shows, schedules and removes the notifications JavaScript asks for, and keeps their channels and
 * channel groups. A notification is the JavaScript map as a Bundle ("id", "title", "body",
 * "channelId" or "channel", "tag", "data", "actions" of "action", "title" and an optional reply
 * "input" label). A scheduled one also has "fireDate" (ms since the epoch); it waits in an alarm and
 * in the scheduled file until AlarmReceiver shows it.
 */
class NotificationsManager(private val context: ReactApplicationContext) {

  private val notificationManager = NotificationManagerCompat.from(context)

  private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

  fun createChannel(channelMap: ReadableMap) {
    // Arguments.toBundle stores JS numbers as doubles, hence getDouble for importance, which
    // defaults to IMPORTANCE_DEFAULT; a map without "channelId" throws at the !! below.
    val channel = Arguments.toBundle(channelMap)!!
    val importance = channel.getDouble("importance", NotificationManagerCompat.IMPORTANCE_DEFAULT.toDouble())
    notificationManager.createNotificationChannel(
      NotificationChannelCompat.Builder(channel.getString("channelId")!!, importance.toInt())
        .setName(channel.getString("name"))
        .setDescription(channel.getString("description"))
        .setGroup(channel.getString("groupId"))
        .build()
    )
  }

  fun createChannels(channels: ReadableArray) {
    // Channels are created one at a time in array order; if one throws, the earlier ones stay
    // created and the later ones are skipped.
    for (i in 0 until channels.size()) createChannel(channels.getMap(i))
  }

  fun createChannelGroup(groupMap: ReadableMap) {
    val group = Arguments.toBundle(groupMap)!!
    notificationManager.createNotificationChannelGroup(
      NotificationChannelGroupCompat.Builder(group.getString("groupId")!!)
        .setName(group.getString("name"))
        .setDescription(group.getString("description"))
        .build()
    )
  }

  fun createChannelGroups(groups: ReadableArray) {
    for (i in 0 until groups.size()) createChannelGroup(groups.getMap(i))
  }

  fun deleteChannel(channelId: String) {
    notificationManager.deleteNotificationChannel(channelId)
  }

  /**
   * Throws NullPointerException for a group that does not exist.
   */
  fun deleteChannelGroup(groupId: String) {
    notificationManager.deleteNotificationChannelGroup(notificationManager.getNotificationChannelGroupCompat(groupId)!!.id)
  }

  fun getChannel(channelId: String): WritableMap? =
    notificationManager.getNotificationChannelCompat(channelId)?.let(::channelMap)

  /**
   * Each call reads the current channels anew and returns a fresh array of channelMap entries.
   */
  fun getChannels(): WritableArray =
    Arguments.createArray().apply { notificationManager.notificationChannelsCompat.forEach { pushMap(channelMap(it)) } }

  fun getChannelGroup(groupId: String): WritableMap? =
    notificationManager.getNotificationChannelGroupCompat(groupId)?.let(::groupMap)

  fun getChannelGroups(): WritableArray =
    Arguments.createArray().apply { notificationManager.notificationChannelGroupsCompat.forEach { pushMap(groupMap(it)) } }

  /**
   * Uses the same keys that createChannel reads; a channel without a name gives a null "name".
   */
  private fun channelMap(channel: NotificationChannelCompat) = Arguments.createMap().apply {
    putString("channelId", channel.id)
    putString("name", channel.name?.toString())
    putString("description", channel.description)
    putInt("importance", channel.importance)
    putString("groupId", channel.group)
  }

  private fun groupMap(group: NotificationChannelGroupCompat) = Arguments.createMap().apply {
    putString("groupId", group.id)
    putString("name", group.name?.toString())
    putString("description", group.description)
  }

  fun displayNotification(notification: ReadableMap, promise: Promise) {
    // Resolves with null only after show has posted the notification.
    show(context, Arguments.toBundle(notification)!!)
    promise.resolve(null)
  }

  fun scheduleNotification(notification: ReadableMap, promise: Promise) {
    val bundle = Arguments.toBundle(notification)!!
    // The bundle is stored under its "id" string before the alarm is set, so
    // scheduledNotifications lists it at once; scheduling the same id again overwrites the stored
    // entry.
    scheduled(context).edit().putString(bundle.getString("id"), marshall(bundle)).apply()
    // The request code is the id hash, or 0 without an id. With FLAG_UPDATE_CURRENT and a matching
    // PendingIntent, rescheduling an id replaces both the earlier alarm's bundle and its time.
    val alarm = alarmIntent(NotificationModel.fromBundle(bundle, 0).id, bundle)
    // fireDate is read as a double of milliseconds since the epoch and truncated to a long. A
    // missing fireDate reads as 0.0, a past time, and AlarmManager fires past alarms at once.
    alarmManager.set(AlarmManager.RTC_WAKEUP, bundle.getDouble("fireDate").toLong(), alarm)
    promise.resolve(null)
  }

  /**
   * Decodes every stored value back into a Bundle; the entries come in no set order, not sorted by
   * fire date.
   */
  fun scheduledNotifications(): List<Bundle> = scheduled(context).all.values.map { unmarshall(it as String) }

  /**
   * Cancels the scheduled notification and removes the delivered one.
   */
  fun cancel(notificationId: NotificationId, promise: Promise) {
    unschedule(notificationId.id)
    // Matches on the hash id alone, so delivered notifications with that id are removed whatever
    // their tag.
    removeDelivered { it.id == notificationId.intValue() }
    promise.resolve(null)
  }

  fun cancelAll(promise: Promise) {
    // Only ids still in the scheduled file are unscheduled; cancelAll then clears every delivered
    // notification.
    scheduled(context).all.keys.forEach(::unschedule)
    notificationManager.cancelAll()
    promise.resolve(null)
  }

  fun removeDeliveredNotification(notificationId: NotificationId, promise: Promise) {
    removeDelivered { it.id == notificationId.intValue() }
    promise.resolve(null)
  }

  fun removeDeliveredNotificationsByTag(tag: String, promise: Promise) {
    removeDelivered { it.tag == tag }
    promise.resolve(null)
  }

  fun removeAllDeliveredNotifications(promise: Promise) {
    notificationManager.cancelAll()
    promise.resolve(null)
  }

  private fun removeDelivered(matches: (StatusBarNotification) -> Boolean) {
    // Filters the notifications currently shown and cancels each one by both tag and id, because a
    // tagged notification is removed only with both.
    notificationManager.activeNotifications.filter(matches).forEach { notificationManager.cancel(it.tag, it.id) }
  }

  private fun unschedule(id: String) {
    // PendingIntent matching ignores extras, so a null bundle with the same request code and
    // receiver class still finds the alarm to cancel.
    alarmManager.cancel(alarmIntent(NotificationId(id).intValue(), null))
    scheduled(context).edit().remove(id).apply()
  }

  private fun alarmIntent(requestCode: Int, notification: Bundle?): PendingIntent {
    // A mutability flag is required on every PendingIntent from Android 12 on; the explicit
    // receiver class sends the alarm broadcast only to AlarmReceiver.
    val intent = Intent(context, AlarmReceiver::class.java).putExtra("notification", notification)
    return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
  }

  /**
   * A scheduled notification's alarm: shows it and sends it to the notifications module, which
   * tells JavaScript.
   */
  class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // An alarm intent without the bundle is ignored.
      val notification = intent.getBundleExtra("notification") ?: return
      // The entry is removed before showing, so scheduledNotifications stops listing it even if
      // show throws.
      scheduled(context).edit().remove(notification.getString("id")).apply()
      show(context, notification)
      // setPackage keeps the broadcast inside this app, and it carries the same bundle that was
      // shown.
      context.sendBroadcast(
        Intent("notifications-scheduled-notification").setPackage(context.packageName).putExtra("notification", notification)
      )
    }
  }

  companion object {
    private const val SCHEDULED_FILE = "ScheduledNotificationsFile"

    /**
     * A MODE_PRIVATE file shared by the manager and AlarmReceiver, whose keys are "id" strings and
     * whose values are Base64 Parcel bytes of each bundle.
     */
    private fun scheduled(context: Context) = context.getSharedPreferences(SCHEDULED_FILE, Context.MODE_PRIVATE)

    /**
     * A tap opens MainActivity, an action goes to RNNotificationActionsService and a dismissal to
     * RNNotificationDeleteService, each with the notification.
     */
    private fun show(context: Context, notification: Bundle) {
      // Tries "channelId", then "channel", then an empty id. On Android 8 and later a notification
      // posted to a channel that does not exist is not shown.
      val channelId = notification.getString("channelId") ?: notification.getString("channel") ?: ""
      val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(context.applicationInfo.icon)
        .setContentTitle(notification.getString("title"))
        .setContentText(notification.getString("body"))
        .setAutoCancel(true)
        .setContentIntent(NotificationIntents.createContentIntent(context, notification))
        .setDeleteIntent(RNNotificationDeleteService.createDeletePendingIntent(context, notification))
      // The cast expects "actions" as a List and skips entries that are not Bundles; an action
      // without an "action" name throws.
      @Suppress("DEPRECATION")
      (notification.get("actions") as? List<*>)?.filterIsInstance<Bundle>()?.forEach { action ->
        val name = action.getString("action")!!
        val pendingIntent = RNNotificationActionsService.createActionPendingIntent(context, notification, name)
        // Icon 0 gives the action no icon.
        val actionBuilder = NotificationCompat.Action.Builder(0, action.getString("title"), pendingIntent)
        // A non-null "input" label adds a free-text reply field whose result key is "input".
        action.getString("input")?.let { actionBuilder.addRemoteInput(RemoteInput.Builder("input").setLabel(it).build()) }
        builder.addAction(actionBuilder.build())
      }
      // This is the same id hash used for the content intent's request code; posting again with
      // the same tag and id replaces the shown notification.
      val id = NotificationModel.fromBundle(notification, 0).id
      NotificationManagerCompat.from(context).notify(notification.getString("tag"), id, builder.build())
    }

    private fun marshall(bundle: Bundle): String {
      val parcel = Parcel.obtain()
      try {
        parcel.writeBundle(bundle)
        // NO_WRAP keeps the encoded text on a single line for storage in preferences.
        return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
      } finally {
        parcel.recycle()
      }
    }

    private fun unmarshall(text: String): Bundle {
      val bytes = Base64.decode(text, Base64.NO_WRAP)
      val parcel = Parcel.obtain()
      try {
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end, so it is rewound for readBundle to read from
        // the start.
        parcel.setDataPosition(0)
        // The class loader lets readBundle unparcel the bundle's values; a null result throws at
        // the !!.
        return parcel.readBundle(NotificationsManager::class.java.classLoader)!!
      } finally {
        parcel.recycle()
      }
    }
  }
}
