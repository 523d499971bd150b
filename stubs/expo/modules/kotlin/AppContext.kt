// Stand-in for Expo's AppContext: what an Expo module sees of the running app.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactHost

class AppContext internal constructor(private val host: ReactHost) {
  /** The React context, or null once the React instance is torn down. */
  val reactContext: Context?
    get() = if (host.isRunning()) host.reactContext else null

  val currentActivity: Activity?
    get() = host.currentActivity

  internal fun sendEvent(name: String, body: Any?) = host.emitExpoEvent(name, body)
}
