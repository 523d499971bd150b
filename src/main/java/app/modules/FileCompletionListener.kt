/*
 * Emits FinishedPlaying with success true when a player first created from a raw resource
 * finishes.
 */
package app.modules

import android.media.MediaPlayer

class FileCompletionListener(private val module: SoundPlayerModule) : MediaPlayer.OnCompletionListener {
  override fun onCompletion(player: MediaPlayer) {
    module.sendEvent("FinishedPlaying", mapOf("success" to true))
  }
}
