package com.jalderix.nitro.sound

/**
 * Represents the JavaScript callback "(playbackMeta: PlayBackType) => Unit".
 * C++ equivalent of this callback type is "Func_void_PlayBackType".
 */
fun interface Func_void_PlayBackType: (PlayBackType) -> Unit {
  /**
   * Restates the inherited invoke only to name its parameter playbackMeta.
   */
  override fun invoke(playbackMeta: PlayBackType): Unit
}
