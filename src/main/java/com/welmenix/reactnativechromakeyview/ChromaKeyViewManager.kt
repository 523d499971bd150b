package com.welmenix.reactnativechromakeyview

import android.graphics.Color
import android.view.View
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class ChromaKeyViewManager : SimpleViewManager<View>() {
  override fun createViewInstance(reactContext: ThemedReactContext): View {
    return ChromaKeyView(reactContext)
  }

  /**
   * Each key must match the event name the view dispatches; registrationName is the JS prop that
   * receives it.
   */
  override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
    val builder = MapBuilder.builder<String, Any>()
    builder.put("onEnd",
      MapBuilder.of<String, String>
      ("registrationName", "onEnd"))
    builder.put(
      "onStart",
      MapBuilder.of<String, String>("registrationName", "onStart")
    )
    builder.put(
      "onReady",
      MapBuilder.of<String, String>("registrationName", "onReady")
    )
    return builder.build()
  }

  /**
   * Must match the name requireNativeComponent uses in JS.
   */
  override fun getName(): String {
    return "ChromaKeyView"
  }

  @ReactProp(name = "muted")
  fun setMuted(view: ChromaKeyView, muted: Boolean) {
    view.setMuted(muted)
  }

  /**
   * When the "accuracy" prop is absent or reset from JS, React Native passes 0.4f instead.
   */
  @ReactProp(defaultFloat = 0.4f, name = "accuracy")
  fun setAccuracy(view: ChromaKeyView, accuracy: Float) {
    view.setAccuracy(accuracy = accuracy)
  }

  @ReactProp(name = "source")
  fun setSource(view: ChromaKeyView, source: String?) {
    view.setSource(source = source)
  }

  @ReactProp(name = "alphaColor")
  fun setAlphaColor(view: ChromaKeyView, color: String?) {
    view.setAlphaColor(color)
  }

  @ReactProp(name = "color")
  fun setColor(view: View, color: String?) {
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as "red "
    // or "#12", so a bad "color" prop fails here; it sets the background, not the key color. A
    // removed prop (null) leaves the background transparent.
    view.setBackgroundColor(if (color == null) Color.TRANSPARENT else Color.parseColor(color))
  }
}
