package com.jalderix.nitro.sound

/**
 * Represents the JavaScript callback "(recordingMeta: RecordBackType) => Unit".
 * C++ equivalent of this callback type is "Func_void_RecordBackType".
 */
fun interface Func_void_RecordBackType: (RecordBackType) -> Unit {
  /**
   * Restates the inherited invoke only to name its parameter recordingMeta.
   */
  override fun invoke(recordingMeta: RecordBackType): Unit
}
