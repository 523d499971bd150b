// Stand-in for Expo's SplashScreenManager, which keeps a splash screen over the activity until JavaScript
// hides it. No JavaScript draws here, so no splash screen is shown.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  fun registerOnActivity(activity: Activity) {}
}
