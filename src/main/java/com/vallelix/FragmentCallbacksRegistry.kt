package com.vallelix

import fragments.FragmentCallbacks

/**
 * Keeps the fragment callbacks MainActivity registers at its creation.
 */
class FragmentCallbacksRegistry {
  fun register(callbacks: FragmentCallbacks) {
    fragmentCallbacks = callbacks
  }

  companion object {
    var fragmentCallbacks: FragmentCallbacks? = null
      private set
  }
}
