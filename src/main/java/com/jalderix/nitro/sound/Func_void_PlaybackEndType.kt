package com.jalderix.nitro.sound

/**
 * Represents the JavaScript callback "(playbackEndMeta: PlaybackEndType) => Unit".
 * C++ equivalent of this callback type is "Func_void_PlaybackEndType".
 */
fun interface Func_void_PlaybackEndType: (PlaybackEndType) -> Unit {
  /**
   * Restates the inherited invoke only to name its parameter playbackEndMeta.
   */
  override fun invoke(playbackEndMeta: PlaybackEndType): Unit
}
