package audio

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the last voice-call volume AudioRouteObserver reported (0 of 0 until then) and tells its listeners of
 * each new one.
 */
class AppHost : AudioVolumeListener {
  @Volatile
  private var currentVolume = 0

  @Volatile
  private var maxVolume = 0
  private val listeners = CopyOnWriteArrayList<AudioVolumeListener>()

  fun getCurrentVolume() = currentVolume

  fun getMaxVolume() = maxVolume

  fun addVolumeListener(listener: AudioVolumeListener) {
    listeners.add(listener)
  }

  override fun onAudioVolumeChanged(value: Int, maxValue: Int) {
    currentVolume = value
    maxVolume = maxValue
    for (listener in listeners) {
      listener.onAudioVolumeChanged(value, maxValue)
    }
  }
}
