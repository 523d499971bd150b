package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the JavaScript callback "(playbackEndMeta: PlaybackEndType) => Unit".
 * This is implemented in C++, and can be called from Kotlin.
 * C++ equivalent of this callback type is "Func_void_PlaybackEndType".
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_PlaybackEndType_cxx private constructor(private val mHybridData: HybridData): Func_void_PlaybackEndType {
  /**
   * Every call goes straight to native code held through mHybridData; the private constructor
   * leaves creation to this class or native code.
   */
  override fun invoke(playbackEndMeta: PlaybackEndType): Unit = invoke_cxx(playbackEndMeta)
  @FastNative
  private external fun invoke_cxx(playbackEndMeta: PlaybackEndType): Unit
}
