/*
 * Robolectric tests of the SDVReactNativeNotifications native module, called through
 * host.callNativeMethod. Results are checked against Robolectric's NotificationManager and
 * AlarmManager shadows and against the events and headless tasks the host records. A notification
 * with string id "x" is looked up by tag and by "x".hashCode(). Scheduled notifications are fired
 * by sending the alarm's PendingIntent. Taps, actions and dismissals are fired by replaying the
 * saved intents of the posted notification.
 */
package com.vallelix.modules.notifications

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.vallelix.MainActivity
import com.vallelix.MainApplication
import com.vallelix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RNNotificationsModuleTest {
  /**
   * Launched before the other fields, so the host has a current activity when each test starts.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val host = app.reactHost
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

  /**
   * Every call is expected to return a result; tests read its value, or its code on rejection.
   */
  private fun call(method: String, vararg args: Any?) =
    host.callNativeMethod("SDVReactNativeNotifications", method, *args)!!

  private fun events(name: String) = host.events.filter { it.name == name }.map { it.body as ReadableMap }

  /**
   * Every displayed notification goes to channel "chat", with any extra fields added after it.
   */
  private fun display(id: String, vararg fields: Pair<String, Any>) =
    call("displayNotification", mapOf("id" to id, "channelId" to "chat", *fields))

  /**
   * Finds the notification posted with the given tag, or with no tag, under id.hashCode().
   */
  private fun shown(id: String, tag: String? = null): Notification = notifications.getNotification(tag, id.hashCode())

  @Test
  fun channelsAndGroupsAreCreatedReadAndDeleted() {
    call("createChannelGroups", listOf(mapOf("groupId" to "calls", "name" to "Calls")))
    call("createChannels", listOf(
      mapOf("channelId" to "missed", "name" to "Missed", "importance" to 4, "groupId" to "calls"),
      mapOf("channelId" to "chat", "name" to "Chat")
    ))
    val missed = call("getChannel", "missed").value as ReadableMap
    // Importance 4 comes back as 4.0, and an unset description comes back as null.
    assertEquals(mapOf("channelId" to "missed", "name" to "Missed", "description" to null, "importance" to 4.0,
      "groupId" to "calls"), missed.toHashMap())
    assertEquals("Calls", (call("getChannelGroup", "calls").value as ReadableMap).getString("name"))
    assertEquals(1, (call("getChannelGroups").value as ReadableArray).size())

    call("deleteChannel", "chat")
    assertEquals(listOf("missed"), (call("getChannels").value as ReadableArray).toArrayList().map { (it as Map<*, *>)["channelId"] })
    call("deleteChannelGroup", "calls")
    assertNull(call("getChannelGroup", "calls").value)
  }

  @Test
  fun deletingAnUnknownChannelGroupRejects() {
    assertEquals("notifications/channel-group-not-found", call("deleteChannelGroup", "none").code)
  }

  @Test
  fun displayShowsTheNotificationAndRemovalsRemoveWhatTheyName() {
    call("createChannel", mapOf("channelId" to "chat", "name" to "Chat"))
    // The action's input creates one remote input whose result key is "input".
    display("a", "title" to "Hi", "body" to "There", "tag" to "t",
      "actions" to listOf(mapOf("action" to "reply", "title" to "Reply", "input" to "Message")))
    val a = shown("a", "t")
    assertEquals("Hi", a.extras.getString(Notification.EXTRA_TITLE))
    assertEquals("There", a.extras.getCharSequence(Notification.EXTRA_TEXT))
    assertEquals("chat", a.channelId)
    assertEquals("Reply", a.actions.single().title)
    assertEquals("input", a.actions.single().remoteInputs.single().resultKey)
    assertEquals(R.mipmap.ic_launcher, a.smallIcon.resId)
    assertNotNull(app.getDrawable(a.smallIcon.resId))

    // b, d and e get tag t3, and c gets tag t2.
    listOf("b", "c", "d", "e").forEach { display(it, "tag" to if (it == "c") "t2" else "t3") }
    // Cancelling a, removing b by id and removing tag t2 (which takes c) leaves only d and e.
    call("cancelNotification", "a")
    call("removeDeliveredNotification", "b")
    call("removeDeliveredNotificationsByTag", "t2")
    assertEquals(listOf("d", "e").map { it.hashCode() }, notifications.activeNotifications.map { it.id }.sorted())
    // After removing everything delivered and cancelling all, nothing remains posted, including f.
    call("removeAllDeliveredNotifications")
    display("f")
    call("cancelAllNotifications")
    assertEquals(0, notifications.size())
  }

  @Test
  fun scheduledNotificationIsListedAndReachesJavaScriptWhenDue() {
    // A JavaScript reload makes the modules anew; the torn-down module's receiver must not fire too.
    host.destroy()
    host.start(host.mainComponentName)
    val fireDate = System.currentTimeMillis() + 60_000
    call("scheduleNotification", mapOf("id" to "s", "title" to "Later", "channelId" to "chat", "fireDate" to fireDate))
    assertEquals("Later", (call("getScheduledNotifications").value as ReadableArray).getMap(0).getString("title"))

    val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
    assertEquals(fireDate, alarm.triggerAtMs)
    // Sending the alarm's PendingIntent stands in for the alarm firing. single() fails if more
    // than one module reports the notification. Afterwards it is shown and no longer listed as
    // scheduled.
    alarm.operation!!.send()
    ShadowLooper.idleMainLooper()
    assertEquals("Later", events("notifications_notification_received").single().getString("title"))
    assertEquals("Later", shown("s").extras.getString(Notification.EXTRA_TITLE))
    assertEquals(0, (call("getScheduledNotifications").value as ReadableArray).size())
  }

  @Test
  fun cancellingAScheduledNotificationDropsItsAlarm() {
    call("scheduleNotification", mapOf("id" to "s", "fireDate" to System.currentTimeMillis() + 60_000))
    call("scheduleNotification", mapOf("id" to "u", "fireDate" to System.currentTimeMillis() + 90_000))
    // cancelNotification on a scheduled id drops only that one, leaving u.
    call("cancelNotification", "s")
    assertEquals("u", (call("getScheduledNotifications").value as ReadableArray).getMap(0).getString("id"))
    // cancelAllNotifications empties the scheduled list and removes every alarm.
    call("cancelAllNotifications")
    assertEquals(0, (call("getScheduledNotifications").value as ReadableArray).size())
    assertEquals(0, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
  }

  @Test
  fun tapOpensTheAppAndIsTheInitialNotification() {
    display("o", "title" to "Open me")
    // Delivering the notification's content intent to the running activity sends one opened event
    // carrying the notification id.
    val tap = shadowOf(shown("o").contentIntent).savedIntent
    activity.newIntent(tap)
    assertEquals("o", events("notifications_notification_opened").single().getMap("notification").getString("id"))

    // An activity launched with the tap intent makes getInitialNotification return that
    // notification.
    Robolectric.buildActivity(MainActivity::class.java, tap).setup()
    val initial = call("getInitialNotification").value as ReadableMap
    assertEquals("Open me", initial.getMap("notification").getString("title"))
  }

  @Test
  fun actionAndDismissalReachJavaScriptOrStartHeadlessTasks() {
    display("x", "actions" to listOf(mapOf("action" to "accept", "title" to "Accept")))
    // Starts the action service with the first action's intent, then the delete service with the
    // delete intent, reading the posted notification afresh on each run.
    val runServices = {
      val x = shown("x")
      Robolectric.buildService(RNNotificationActionsService::class.java, shadowOf(x.actions[0].actionIntent).savedIntent)
        .create().startCommand(0, 1)
      Robolectric.buildService(RNNotificationDeleteService::class.java, shadowOf(x.deleteIntent).savedIntent)
        .create().startCommand(0, 2)
    }
    runServices()
    assertEquals("accept", events("notifications_notification_opened").single().getString("action"))
    assertEquals("x", events("notifications_notification_deleted").single().getMap("notification").getString("id"))

    // Marking this process as cached makes the app count as background, so the second run starts
    // two headless tasks instead of sending events.
    val background = ActivityManager.RunningAppProcessInfo().apply {
      pid = Process.myPid()
      importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    }
    shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(background))
    runServices()
    assertEquals(listOf("SDVRNNotificationAction", "SDVRNNotificationDelete"), host.headlessTasks.map { it.taskKey })
    // The action task's data carries the action name "accept".
    assertEquals("accept", host.headlessTasks[0].data.getString("action"))
  }

  @Test
  fun badgeIsStoredTruncatedAndClearedAndPermissionsFollowTheSystem() {
    // 3.7 is stored truncated to 3.0, and 0 clears the badge to 0.0.
    call("setBadge", 3.7)
    assertEquals(3.0, call("getBadge").value)
    call("setBadge", 0)
    assertEquals(0.0, call("getBadge").value)

    // With notifications disabled in the system, hasPermissions resolves false.
    notifications.setNotificationsEnabled(false)
    assertEquals(false, call("hasPermissions").value)
  }
}
