/*
 * Registers RNNotificationsModule with React Native. The info provider advertises one module under
 * RNNotificationsModule.NAME, and getModule builds a new instance when that name is requested. The
 * package provides no view managers.
 */
package com.vallelix.modules.notifications

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager

class RNNotificationsPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Any other name yields null, since this package supplies only the one module.
    return if (name == RNNotificationsModule.NAME) {
      RNNotificationsModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      val moduleInfos: MutableMap<String?, ReactModuleInfo?> = HashMap()
      // NAME serves as both the registered module name and the class name entry.
      moduleInfos[RNNotificationsModule.NAME] = ReactModuleInfo(
        RNNotificationsModule.NAME,
        RNNotificationsModule.NAME,
        false,  // canOverrideExistingModule
        false,  // needsEagerInit
        true,
        false,
        true
      )
      moduleInfos
    }
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return emptyList()
  }
}
