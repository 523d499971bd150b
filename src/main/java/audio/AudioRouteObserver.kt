package audio

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

/**
 * Watches the system settings, where volume changes are written, and reports the voice-call stream's volume
 * and maximum to AppHost when it has changed.
 */
class AudioRouteObserver(
  private val context: Context,
  handler: Handler,
  private val audioManager: AudioManager?,
  private val appHost: AppHost
) : ContentObserver(handler) {

  fun start() {
    context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this)
    reportVolume()
  }

  fun stop() {
    context.contentResolver.unregisterContentObserver(this)
  }

  override fun onChange(selfChange: Boolean) {
    reportVolume()
  }

  /**
   * The voice-call volume depends on the route, so a route change reports it again.
   */
  fun reportVolume() {
    val manager = audioManager ?: return
    val value = manager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    val max = manager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
    if (value != appHost.getCurrentVolume() || max != appHost.getMaxVolume()) {
      appHost.onAudioVolumeChanged(value, max)
    }
  }
}
