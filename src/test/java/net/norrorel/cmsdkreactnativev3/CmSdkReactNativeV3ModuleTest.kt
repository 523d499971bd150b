/*
 * Drives the CmSdkReactNativeV3 native module through the application's ReactHost as JavaScript
 * would. It checks that consent choices for purposes and vendors survive an export, a reset that
 * clears them, and an import of the exported string.
 */
package net.norrorel.cmsdkreactnativev3

import com.vallelix.MainActivity
import com.vallelix.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CmSdkReactNativeV3ModuleTest {
  private val host = Robolectric.buildActivity(MainActivity::class.java).setup()
    .let { (RuntimeEnvironment.getApplication() as MainApplication).reactHost }

  /**
   * callNativeMethod returns the Promise it made for the call, so the !! fails on a method without
   * one; value gives what the Promise was resolved with.
   */
  private fun call(method: String, vararg args: Any?) = host.callNativeMethod("CmSdkReactNativeV3", method, *args)!!

  private fun value(method: String, vararg args: Any?) = call(method, *args).value

  private fun statuses() = listOf(value("getStatusForPurpose", "p1"), value("getStatusForVendor", "v1"),
    value("getStatusForPurpose", "p2"))

  @Test
  fun choicesSurviveExportResetAndImport() {
    call("acceptPurposes", listOf("p1"), false)
    call("rejectVendors", listOf("v1"))
    assertEquals(listOf("granted", "denied", "notSet"), statuses())
    val info = value("exportCMPInfo") as String
    call("resetConsentManagementData")
    assertEquals(listOf("notSet", "notSet", "notSet"), statuses())
    assertEquals(true, value("importCMPInfo", info))
    assertEquals(listOf("granted", "denied", "notSet"), statuses())
  }
}
