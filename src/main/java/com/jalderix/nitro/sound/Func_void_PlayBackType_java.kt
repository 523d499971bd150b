package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript callback "(playbackMeta: PlayBackType) => Unit".
 * The C++ equivalent of this type - "Func_void_PlayBackType" - can wrap this type, and call it.
 */
@Keep
@DoNotStrip
class Func_void_PlayBackType_java(private val function: (PlayBackType) -> Unit): Func_void_PlayBackType {
  /**
   * Wraps a plain Kotlin lambda so the C++ side can call it; the argument is forwarded unchanged.
   */
  override fun invoke(playbackMeta: PlayBackType) {
    return function(playbackMeta)
  }
}
