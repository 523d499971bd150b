// Stand-in for the chroma-key library's view, a GL video renderer that plays a video and keys out a colour:
// a plain View that keeps what the manager gives it.
package com.welmenix.reactnativechromakeyview

import android.view.View
import com.facebook.react.uimanager.ThemedReactContext

class ChromaKeyView(context: ThemedReactContext) : View(context) {
  var muted = false
    private set
  var accuracy = 0f
    private set
  var source: String? = null
    private set
  var alphaColor: String? = null
    private set

  fun setMuted(muted: Boolean) {
    this.muted = muted
  }

  fun setAccuracy(accuracy: Float) {
    this.accuracy = accuracy
  }

  fun setSource(source: String?) {
    this.source = source
  }

  fun setAlphaColor(alphaColor: String?) {
    this.alphaColor = alphaColor
  }
}
