// Stand-in for React Native's DefaultNewArchitectureEntryPoint: whether the new renderer (Fabric) is on.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  @JvmStatic
  fun load() {
    fabricEnabled = true
  }
}
