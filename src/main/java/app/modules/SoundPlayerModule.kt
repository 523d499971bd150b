package app.modules

import android.media.MediaPlayer
import android.net.Uri
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class SoundPlayerModule : Module() {
  private var player: MediaPlayer? = null

  override fun definition() = ModuleDefinition {
    Name("SoundPlayer")
    Events("FinishedPlaying")

    Function("playSoundFile") { fileName: String, referrer: String, isContinuous: Boolean ->
      val currentActivity = appContext.currentActivity ?: return@Function
      val reactContext = appContext.reactContext ?: return@Function

      if (player == null) {
        // Initialize MediaPlayer for the first time
        val resourceId = reactContext.resources.getIdentifier(fileName, "raw", reactContext.packageName)
        // create() returns a prepared player, so only the reuse branch calls prepare().
        // create() returns null for a name with no playable raw resource; nothing is played then.
        val mediaPlayer = MediaPlayer.create(currentActivity, resourceId) ?: return@Function
        // Set only on creation, so the first play function called decides which listener the
        // shared player keeps.
        mediaPlayer.setOnCompletionListener(FileCompletionListener(this@SoundPlayerModule))
        player = mediaPlayer
      } else {
        // Reuse existing MediaPlayer
        val uri = Uri.parse("android.resource://${reactContext.packageName}/raw/$fileName")
        // reset() returns the player to the idle state setDataSource() requires.
        player?.reset()
        player?.setDataSource(currentActivity, uri)
        player?.prepare()
      }
      player?.isLooping = isContinuous
      player?.start()
    }

    Function("playUrl") { url: String ->
      val currentActivity = appContext.currentActivity ?: return@Function

      if (player == null) {
        // Initialize MediaPlayer for the first time
        val mediaPlayer = MediaPlayer.create(currentActivity, Uri.parse(url)) ?: return@Function
        mediaPlayer.setOnCompletionListener(UrlCompletionListener(this@SoundPlayerModule))
        player = mediaPlayer
      } else {
        // Reuse existing MediaPlayer
        player?.reset()
        player?.setDataSource(currentActivity, Uri.parse(url))
        player?.prepare()
      }
      player?.start()
    }

    Function("pause") { player?.pause() }
    Function("resume") { player?.start() }
    Function("stop") { player?.stop() }

    OnDestroy {
      player?.release()
      player = null
    }
  }
}
