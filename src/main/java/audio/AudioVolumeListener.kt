package audio

/**
 * Told of a new voice-call volume and its maximum.
 */
interface AudioVolumeListener {
  fun onAudioVolumeChanged(value: Int, maxValue: Int)
}
