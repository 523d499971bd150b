/*
 * Launches MainActivity before each test, takes the app's React host and calls native modules by
 * name through callFunction, checking return values, settled promises and the events the host
 * records. Every MediaPlayer created is captured through a Robolectric create listener, so the
 * sound tests can check the newest player's state. The Email tests register fake mail apps with
 * the shadow package manager, and the AppConfig tests read the module's constants map directly.
 */
package app.modules

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.vallelix.MainActivity
import com.vallelix.MainApplication
import com.vallelix.R
import expo.modules.kotlin.Promise
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

/** UserDefaults, ApplicationCache, Email, SoundPlayer and AppConfig, called by name as JavaScript calls them. */
@RunWith(RobolectricTestRunner::class)
class PlainModulesTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Filled by the create listener in launch, one shadow for each MediaPlayer created, so
   * players.last() is the newest.
   */
  private val players = mutableListOf<ShadowMediaPlayer>()
  private lateinit var activity: MainActivity
  private lateinit var host: ReactHost

  @Before
  fun launch() {
    // The listener is set before the activity is built, so players created during startup are
    // captured too.
    ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    host = (app as MainApplication).reactHost
  }

  /**
   * Spreads the JS arguments in order after the function name, for example "getFromCustomStore",
   * "session", "token".
   */
  private fun userDefaults(fn: String, vararg args: Any?) = host.callFunction("UserDefaults", fn, *args)

  @Test
  fun userDefaultsSetGetAndClearInTheDefaultAndACustomStore() {
    assertEquals(true, userDefaults("set", "token", "abc"))
    assertEquals(true, userDefaults("setToCustomStore", "session", "token", "xyz"))
    // The default store is the "react-native" preferences file, read directly here to check that
    // set wrote through to it.
    assertEquals("abc", app.getSharedPreferences("react-native", Context.MODE_PRIVATE).getString("token", null))
    assertEquals("abc", userDefaults("get", "token"))
    // For custom-store calls the store name comes first, then the key.
    assertEquals("xyz", userDefaults("getFromCustomStore", "session", "token"))
    assertEquals(true, userDefaults("clear", "token"))
    assertEquals(true, userDefaults("clearFromCustomStore", "session", "token"))
    // After clear, get gives null rather than an empty string.
    assertNull(userDefaults("get", "token"))
    assertNull(userDefaults("getFromCustomStore", "session", "token"))
  }

  @Test
  fun userDefaultsGetAllGivesStringsAndClearAllEmptiesOnlyTheDefaultStore() {
    // commit writes synchronously, so getAll sees these non-string values, which come back as
    // strings: 3 as "3" and true as "true".
    app.getSharedPreferences("react-native", Context.MODE_PRIVATE).edit().putInt("count", 3).putBoolean("on", true).commit()
    userDefaults("set", "name", "x")
    userDefaults("setToCustomStore", "session", "keep", "y")
    assertEquals(mapOf("count" to "3", "on" to "true", "name" to "x"), userDefaults("getAll"))
    assertEquals(true, userDefaults("clearAll"))
    assertEquals(emptyMap<String, String>(), userDefaults("getAll"))
    // clearAll leaves the "session" custom store untouched.
    assertEquals("y", userDefaults("getFromCustomStore", "session", "keep"))
  }

  @Test
  fun applicationCacheClearAllEmptiesTheCacheDirectoryAndResolves() {
    File(app.cacheDir, "sub").mkdirs()
    File(app.cacheDir, "a.tmp").writeText("a")
    File(app.cacheDir, "sub/b.tmp").writeText("b")
    // The promise is already settled when callFunction returns; a null code means it resolved
    // rather than rejected.
    val promise = host.callFunction("ApplicationCache", "clearAll") as Promise
    assertTrue(promise.isSettled)
    assertNull(promise.code)
    assertTrue(app.cacheDir.isDirectory)
    // The cache directory itself must remain; only the files, nested ones included, must be gone.
    assertEquals(emptyList<File>(), app.cacheDir.walk().filter { it.isFile }.toList())
  }

  @Test
  fun applicationCacheClearAllRejectsWithoutAReactContext() {
    // Once the host is destroyed there is no React context, so clearAll rejects with the
    // "NO_CONTEXT" code.
    host.destroy()
    assertEquals("NO_CONTEXT", (host.callFunction("ApplicationCache", "clearAll") as Promise).code)
  }

  /**
   * Makes pkg resolve for a mailto: view intent and gives it a MAIN/LAUNCHER activity named
   * pkg.Main.
   */
  private fun addMailApp(pkg: String) {
    val pm = shadowOf(app.packageManager)
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
    pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")), info)
    val launcher = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(launcher)
    pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
  }

  @Test
  fun emailOpenStartsAChooserOverTheMailApps() {
    addMailApp("org.mail.one")
    addMailApp("org.mail.two")
    host.callFunction("Email", "open", "Send with")
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    assertEquals("Send with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    // The first mail app becomes the chooser's main intent and the rest go into
    // EXTRA_INITIAL_INTENTS, in the order they were registered.
    assertEquals("org.mail.one", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.`package`)
    assertEquals(listOf("org.mail.two"), chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).`package` })
  }

  @Test
  fun emailOpenWithoutAMailAppStartsNothing() {
    // With no mail app registered, open starts no activity at all, not even an empty chooser.
    host.callFunction("Email", "open", "Send with")
    assertNull(shadowOf(activity).nextStartedActivity)
  }

  /**
   * The raw resource's URI as a string; addMediaInfo needs exactly this string for the shadow
   * player to find its media.
   */
  private val rawTone get() = "android.resource://${app.packageName}/${R.raw.notification_tone}"

  private fun playFor(source: String, call: () -> Unit): ShadowMediaPlayer {
    // MediaInfo(100, 0) means a 100 ms duration with no preparation delay, so playback ends well
    // within the 500 ms that finishedEvents idles.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(100, 0))
    call()
    // The newest player must already be STARTED right after the call, before any looper idling.
    return players.last().also { assertEquals(State.STARTED, it.state) }
  }

  private fun finishedEvents(): List<Any?> {
    // Advancing the main looper 500 ms lets the 100 ms media finish and its completion event be
    // sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return host.events.filter { it.name == "FinishedPlaying" }.map { it.body }
  }

  @Test
  fun soundPlayerPlaysARawSoundAndReportsItsEnd() {
    playFor(rawTone) { host.callFunction("SoundPlayer", "playSoundFile", "notification_tone", "call", false) }
    // One non-looping play sends exactly one FinishedPlaying, with success true.
    assertEquals(listOf(mapOf("success" to true)), finishedEvents())
  }

  @Test
  fun soundPlayerLoopingSendsNoFinishedPlaying() {
    val player = playFor(rawTone) { host.callFunction("SoundPlayer", "playSoundFile", "notification_tone", "call", true) }
    // A looping player never completes, so no FinishedPlaying arrives and the player is still
    // STARTED after 500 ms.
    assertEquals(emptyList<Any?>(), finishedEvents())
    assertEquals(State.STARTED, player.state)
  }

  @Test
  fun soundPlayerPlaysAUrlPausesResumesAndStops() {
    val url = "http://localhost/ring.mp3"
    val player = playFor(url) { host.callFunction("SoundPlayer", "playUrl", url) }
    host.callFunction("SoundPlayer", "pause")
    assertEquals(State.PAUSED, player.state)
    host.callFunction("SoundPlayer", "resume")
    // After resume the 100 ms media runs to its end, giving one FinishedPlaying.
    assertEquals(listOf(mapOf("success" to true)), finishedEvents())
    host.callFunction("SoundPlayer", "stop")
    assertEquals(State.STOPPED, player.state)
  }

  @Test
  fun soundPlayerFirstPlayOfAMissingSoundOrUrlPlaysNothingAndLaterPlaysWork() {
    // Only the later play is checked: a missing raw name and a URL without media info must not
    // keep the next play from reaching STARTED.
    host.callFunction("SoundPlayer", "playSoundFile", "no_such_tone", "call", false)
    host.callFunction("SoundPlayer", "playUrl", "http://localhost/missing.mp3")
    playFor(rawTone) { host.callFunction("SoundPlayer", "playSoundFile", "notification_tone", "call", false) }
  }

  /**
   * Reads the module's exported constants map instead of calling a function.
   */
  private fun appConfig() = (host.getNativeModule("AppConfig") as ReactContextBaseJavaModule).constants

  @Test
  fun appConfigGivesTheAppAndDeviceConstants() {
    // The ANDROID_ID set here is what "fingerprint" must return.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
    val constants = appConfig()
    assertEquals("com.vallelix", constants["app-id"])
    assertEquals("Vallelix", constants["product-name"])
    assertEquals(mapOf("client-id" to app.getString(i18n.R.string.google_client_id)), constants["google"])
    assertEquals("Android/${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}", constants["current-device"])
    assertTrue(constants["cpu-cores"] as Int >= Runtime.getRuntime().availableProcessors())
    assertEquals("a1b2", constants["fingerprint"])
    // Without signing info on the package, the SHA-1 constant is an empty string.
    assertEquals("", constants["signing-certificate-sha1"])
    // app-start-time must equal the launchTime MainApplication holds.
    assertEquals(MainApplication.launchTime, constants["app-start-time"])
  }

  @Test
  fun appConfigSigningCertificateIsTheSha1OfTheFirstSigner() {
    // Two signers are set; the expected value is the SHA-1 hex of the first signature's bytes
    // alone.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
      SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0102"), Signature("0304"))) }
    assertEquals("0ca623e2855f2c75c842ad302fe820e41b4d197d", appConfig()["signing-certificate-sha1"])
  }

  @Test
  fun appConfigSupportedLocalizationsSkipLocalesNamedLikeTheDefault() {
    // "en" and every locale without its own values folder resolve to the default "en"; values-de differs.
    assertTrue(app.assets.locales.contains("en"))
    assertEquals(listOf("en", "de"), appConfig()["supported-localizations"])
  }
}
