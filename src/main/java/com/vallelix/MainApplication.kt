/*
 * Sets up the process-wide application. On creation it forces light mode, installs the startup
 * Initializer, allows right-to-left layouts, loads native libraries and React Native, and then
 * notifies Expo's lifecycle dispatcher. The React host is built on first access. It uses the
 * autolinked package list with the stock WebRTC and Facebook SDK packages removed and the app's
 * own config and WebRTC packages added. The companion holds one AppHost shared with MainActivity
 * and the launch time passed to AppConfigPackage.
 */
package com.vallelix

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.vallelix.modules.AppConfigPackage
import com.vallelix.modules.SdvWebRTCPackage
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.modules.i18nmanager.I18nUtil
import com.facebook.reactnative.androidsdk.FBSDKPackage
import com.facebook.soloader.SoLoader
import com.oney.WebRTCModule.WebRTCModulePackage
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory
import audio.AppHost
import setup.Setup
import startup.Initializer

class MainApplication : Application(), ReactApplication {

  /**
   * Created on the first read of reactHost rather than in onCreate, so the package list is
   * assembled only once something asks for the host.
   */
  private val reactHostLazy = lazy { createReactHost(this) }
  override val reactHost: ReactHost
    get() = reactHostLazy.value

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }

  override fun onCreate() {
    super.onCreate()

    // Force light mode
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    Setup.install(Initializer(applicationContext))

    I18nUtil.instance.allowRTL(applicationContext, true)

    // Native library loading is set up before React Native is loaded on the next line.
    SoLoader.init(this, SoLoader.SOLOADER_ENABLE_SYSTEMLOAD_WRAPPER_SOSOURCE)
    ReactNativeApplicationEntryPoint.loadReactNative(this)

    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  companion object {
    private val appHost = AppHost()
    /**
     * Captured when the MainApplication class is initialised, so the value is fixed once per
     * process.
     */
    public val launchTime = System.currentTimeMillis()

    fun getAppHost() = appHost

    private fun createReactHost(application: Application): ReactHost {
      val context = application.applicationContext
      // The autolinked WebRTC and Facebook SDK packages are dropped. SdvWebRTCPackage is added in
      // place of the first, and the Facebook SDK package is not added back.
      val packageList = PackageList(application).packages.filter { pkg ->
        pkg !is WebRTCModulePackage && pkg !is FBSDKPackage
      }.toMutableList()
      packageList.add(AppConfigPackage(launchTime))
      packageList.add(SdvWebRTCPackage())

      return ExpoReactHostFactory.getDefaultReactHost(
          context,
          packageList)
    }

  }

}
