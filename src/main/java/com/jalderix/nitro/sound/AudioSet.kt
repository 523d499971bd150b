/*
 * Holds one set of audio recording options as an immutable value: fields with an IOS suffix,
 * fields with an Android suffix, and shared ones. Each is nullable, so an option left unset
 * arrives as null. The private static fromCpp in the companion builds an instance from all
 * eighteen values in constructor order. The keep annotations stop shrinkers from removing or
 * renaming the class and its members.
 */
package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript object/value "AudioSet".
 * C++ equivalent type: AudioSet
 */
@Keep
@DoNotStrip
@Suppress("KotlinJniMissingFunction")
data class AudioSet(
    val AVEncoderAudioQualityKeyIOS: AVEncoderAudioQualityIOSType?,
    val AVModeIOS: AVModeIOSOption?,
    val AVEncodingOptionIOS: AVEncodingOption?,
    val AVFormatIDKeyIOS: AVEncodingOption?,
    val AVNumberOfChannelsKeyIOS: Double?,
    val AVLinearPCMBitDepthKeyIOS: AVLinearPCMBitDepthKeyIOSType?,
    val AVLinearPCMIsBigEndianKeyIOS: Boolean?,
    val AVLinearPCMIsFloatKeyIOS: Boolean?,
    val AVLinearPCMIsNonInterleavedIOS: Boolean?,
    val AVSampleRateKeyIOS: Double?,
    val AudioSourceAndroid: AudioSourceAndroidType?,
    val OutputFormatAndroid: OutputFormatAndroidType?,
    val AudioEncoderAndroid: AudioEncoderAndroidType?,
    val AudioQuality: AudioQualityType?,
    val AudioChannels: Double?,
    val AudioSamplingRate: Double?,
    val AudioEncodingBitRate: Double?,
    val IncludeBase64: Boolean?
) {
  companion object {
    @JvmStatic
    private fun fromCpp(AVEncoderAudioQualityKeyIOS: AVEncoderAudioQualityIOSType?, AVModeIOS: AVModeIOSOption?, AVEncodingOptionIOS: AVEncodingOption?, AVFormatIDKeyIOS: AVEncodingOption?, AVNumberOfChannelsKeyIOS: Double?, AVLinearPCMBitDepthKeyIOS: AVLinearPCMBitDepthKeyIOSType?, AVLinearPCMIsBigEndianKeyIOS: Boolean?, AVLinearPCMIsFloatKeyIOS: Boolean?, AVLinearPCMIsNonInterleavedIOS: Boolean?, AVSampleRateKeyIOS: Double?, AudioSourceAndroid: AudioSourceAndroidType?, OutputFormatAndroid: OutputFormatAndroidType?, AudioEncoderAndroid: AudioEncoderAndroidType?, AudioQuality: AudioQualityType?, AudioChannels: Double?, AudioSamplingRate: Double?, AudioEncodingBitRate: Double?, IncludeBase64: Boolean?): AudioSet {
      // The casts change nothing, since each parameter already has the target type. Arguments must
      // stay in constructor order: several share a type (five Double?, four Boolean?, two
      // AVEncodingOption?), so a swap would still compile but fill the wrong field.
      @Suppress("USELESS_CAST")
      return AudioSet(AVEncoderAudioQualityKeyIOS as AVEncoderAudioQualityIOSType?, AVModeIOS as AVModeIOSOption?, AVEncodingOptionIOS as AVEncodingOption?, AVFormatIDKeyIOS as AVEncodingOption?, AVNumberOfChannelsKeyIOS as Double?, AVLinearPCMBitDepthKeyIOS as AVLinearPCMBitDepthKeyIOSType?, AVLinearPCMIsBigEndianKeyIOS as Boolean?, AVLinearPCMIsFloatKeyIOS as Boolean?, AVLinearPCMIsNonInterleavedIOS as Boolean?, AVSampleRateKeyIOS as Double?, AudioSourceAndroid as AudioSourceAndroidType?, OutputFormatAndroid as OutputFormatAndroidType?, AudioEncoderAndroid as AudioEncoderAndroidType?, AudioQuality as AudioQualityType?, AudioChannels as Double?, AudioSamplingRate as Double?, AudioEncodingBitRate as Double?, IncludeBase64 as Boolean?)
    }
  }
}
