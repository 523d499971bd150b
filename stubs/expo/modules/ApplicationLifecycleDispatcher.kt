// Stand-in for Expo's ApplicationLifecycleDispatcher, which passes the Application's lifecycle to the
// lifecycle listeners of Expo packages. This project's Expo modules have none, so there is nothing to pass on.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  @JvmStatic
  fun onApplicationCreate(application: Application) {}

  @JvmStatic
  fun onConfigurationChanged(application: Application, newConfig: Configuration) {}
}
