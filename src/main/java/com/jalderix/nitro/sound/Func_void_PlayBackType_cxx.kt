package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the JavaScript callback "(playbackMeta: PlayBackType) => Unit".
 * This is implemented in C++, and can be called from Kotlin.
 * C++ equivalent of this callback type is "Func_void_PlayBackType".
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_PlayBackType_cxx private constructor(private val mHybridData: HybridData): Func_void_PlayBackType {
  /**
   * Every call goes straight to native code held through mHybridData; the private constructor
   * leaves creation to this class or native code.
   */
  override fun invoke(playbackMeta: PlayBackType): Unit = invoke_cxx(playbackMeta)
  @FastNative
  private external fun invoke_cxx(playbackMeta: PlayBackType): Unit
}
