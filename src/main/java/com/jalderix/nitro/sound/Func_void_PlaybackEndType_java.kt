package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript callback "(playbackEndMeta: PlaybackEndType) => Unit".
 * The C++ equivalent of this type - "Func_void_PlaybackEndType" - can wrap this type, and call it.
 */
@Keep
@DoNotStrip
class Func_void_PlaybackEndType_java(private val function: (PlaybackEndType) -> Unit): Func_void_PlaybackEndType {
  /**
   * Wraps a plain Kotlin lambda so the C++ side can call it; the argument is forwarded unchanged.
   */
  override fun invoke(playbackEndMeta: PlaybackEndType) {
    return function(playbackEndMeta)
  }
}
