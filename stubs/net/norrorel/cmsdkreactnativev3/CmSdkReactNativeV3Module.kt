// Stand-in for the consent library's React Native module "CmSdkReactNativeV3" (its consent screen and server
// are not here): it keeps the user's consent choices on the device, in SharedPreferences, as one JSON object
// {"all": true|false, "purposes": {id: bool}, "vendors": {id: bool}, "specialFeatures": bool}; a choice for an
// id wins over accept/reject all. checkAndOpen and forceOpen reject when they would need the consent screen.
package net.norrorel.cmsdkreactnativev3

import android.content.Context
import com.facebook.fbreact.specs.NativeCmSdkReactNativeV3Spec
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import net.norrorel.cm_sdk_android_v3.JavaFriendlyResult
import org.json.JSONObject

class CmSdkReactNativeV3Module(reactContext: ReactApplicationContext) : NativeCmSdkReactNativeV3Spec(reactContext) {
  private val prefs = reactContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

  private fun choices() = JSONObject(prefs.getString(CHOICES, null) ?: "{}")

  /** Stores the choices the block leaves in `from()`; resolves true, or rejects with the failure's message. */
  private fun change(promise: Promise, from: () -> JSONObject = ::choices, block: (JSONObject) -> Unit = {}) {
    val result = JavaFriendlyResult(runCatching {
      val choices = from()
      block(choices)
      prefs.edit().putString(CHOICES, choices.toString()).apply()
    })
    if (result.isSuccess()) promise.resolve(true) else promise.reject("CMP_ERROR", result.exceptionOrNull()?.message)
  }

  private fun setAll(choices: JSONObject, kind: String, ids: ReadableArray, granted: Boolean) {
    val map = choices.optJSONObject(kind) ?: JSONObject().also { choices.put(kind, it) }
    for (i in 0 until ids.size()) map.put(ids.getString(i), granted)
  }

  private fun choice(choices: JSONObject, kind: String, id: String) =
    choices.optJSONObject(kind)?.opt(id) as Boolean? ?: choices.opt("all") as Boolean?

  private fun word(granted: Boolean?) = when (granted) {
    true -> GRANTED
    false -> DENIED
    null -> NOT_SET
  }

  override fun addListener(eventName: String) {}

  override fun removeListeners(count: Double) {}

  override fun setWebViewConfig(options: ReadableMap, promise: Promise) {
    prefs.edit().putString("webViewConfig", JSONObject(options.toHashMap() as Map<*, *>).toString()).apply()
    promise.resolve(true)
  }

  override fun setUrlConfig(options: ReadableMap, promise: Promise) {
    prefs.edit().putString("urlConfig", JSONObject(options.toHashMap() as Map<*, *>).toString()).apply()
    promise.resolve(true)
  }

  override fun resetConsentManagementData(promise: Promise) {
    prefs.edit().remove(CHOICES).remove("attStatus").apply()
    promise.resolve(true)
  }

  override fun checkAndOpen(showDialog: Boolean, promise: Promise) {
    if (choices().length() > 0) promise.resolve(true) else forceOpen(showDialog, promise)
  }

  override fun forceOpen(showDialog: Boolean, promise: Promise) {
    promise.reject("NO_CONSENT_SCREEN", "This build has no consent screen to open")
  }

  override fun getUserStatus(promise: Promise) {
    val choices = choices()
    val status = Arguments.createMap()
    status.putBoolean("hasUserChoice", choices.length() > 0)
    for (kind in listOf("purposes", "vendors")) {
      val map = Arguments.createMap()
      choices.optJSONObject(kind)?.keys()?.forEach { map.putString(it, word(choice(choices, kind, it))) }
      status.putMap(kind, map)
    }
    status.putString("specialFeatures", word(choices.opt("specialFeatures") as Boolean?))
    promise.resolve(status)
  }

  override fun getStatusForPurpose(purposeId: String, promise: Promise) =
    promise.resolve(word(choice(choices(), "purposes", purposeId)))

  override fun getStatusForVendor(vendorId: String, promise: Promise) =
    promise.resolve(word(choice(choices(), "vendors", vendorId)))

  override fun acceptAll(promise: Promise) = change(promise) {
    it.remove("purposes"); it.remove("vendors"); it.put("all", true); it.put("specialFeatures", true)
  }

  override fun rejectAll(promise: Promise) = change(promise) {
    it.remove("purposes"); it.remove("vendors"); it.put("all", false); it.put("specialFeatures", false)
  }

  override fun acceptPurposes(purposeIds: ReadableArray, includeSpecialFeatures: Boolean, promise: Promise) =
    change(promise) {
      setAll(it, "purposes", purposeIds, true)
      if (includeSpecialFeatures) it.put("specialFeatures", true)
    }

  override fun rejectPurposes(purposeIds: ReadableArray, includeSpecialFeatures: Boolean, promise: Promise) =
    change(promise) {
      setAll(it, "purposes", purposeIds, false)
      if (includeSpecialFeatures) it.put("specialFeatures", false)
    }

  override fun acceptVendors(vendorIds: ReadableArray, promise: Promise) =
    change(promise) { setAll(it, "vendors", vendorIds, true) }

  override fun rejectVendors(vendorIds: ReadableArray, promise: Promise) =
    change(promise) { setAll(it, "vendors", vendorIds, false) }

  override fun setATTStatus(attStatus: Double, promise: Promise) {
    prefs.edit().putInt("attStatus", attStatus.toInt()).apply()
    promise.resolve(true)
  }

  /** Google consent mode types from the TCF purposes they rest on: granted when every one of them is. */
  override fun getGoogleConsentModeStatus(promise: Promise) {
    val choices = choices()
    val status = Arguments.createMap()
    GOOGLE_CONSENT_PURPOSES.forEach { (type, purposes) ->
      status.putString(type, if (purposes.all { choice(choices, "purposes", it) == true }) GRANTED else DENIED)
    }
    promise.resolve(status)
  }

  override fun exportCMPInfo(promise: Promise) = promise.resolve(choices().toString())

  override fun importCMPInfo(cmpInfoJson: String, promise: Promise) =
    change(promise, { JSONObject(cmpInfoJson) })

  companion object {
    const val NAME = NativeCmSdkReactNativeV3Spec.NAME
    private const val CHOICES = "choices"
    private const val GRANTED = "granted"
    private const val DENIED = "denied"
    private const val NOT_SET = "notSet"
    private val GOOGLE_CONSENT_PURPOSES = mapOf(
      "analytics_storage" to listOf("1"), "ad_storage" to listOf("1"),
      "ad_user_data" to listOf("1", "7"), "ad_personalization" to listOf("3", "4"))
  }
}
