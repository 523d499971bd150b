/*
 * Lists audio sources, each with an Int code in value; codes are not contiguous, so RADIO_TUNER
 * has ordinal 10 but value 1998.
 */
package com.jalderix.nitro.sound

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
enum class AudioSourceAndroidType(val value: Int) {
  DEFAULT(0),
  MIC(1),
  VOICE_UPLINK(2),
  VOICE_DOWNLINK(3),
  VOICE_CALL(4),
  CAMCORDER(5),
  VOICE_RECOGNITION(6),
  VOICE_COMMUNICATION(7),
  REMOTE_SUBMIX(8),
  UNPROCESSED(9),
  RADIO_TUNER(1998),
  HOTWORD(1999);

  companion object
}
