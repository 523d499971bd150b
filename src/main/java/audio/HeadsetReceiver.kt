package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Receives android.intent.action.HEADSET_PLUG: while a headset is plugged in audio leaves the speakerphone,
 * and goes back to it when the headset is unplugged.
 */
class HeadsetReceiver(
  private val audioManager: AudioManager?,
  private val audioRouteObserver: AudioRouteObserver?
) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val plugged = intent.getIntExtra("state", 0) == 1
    audioManager?.isSpeakerphoneOn = !plugged
    audioRouteObserver?.reportVolume()
  }
}
