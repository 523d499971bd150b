// Stand-in for Expo's ExpoReactHostFactory: a ReactHost with the given packages and the Expo modules that
// autolinking lists in ExpoModulesPackageList.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
  @JvmStatic
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHost(context, packageList, ExpoModulesPackageList.getModulesList())
}
