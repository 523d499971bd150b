package com.vallelix

import fragments.FragmentCallbacks

/**
 * Keeps the fragment callbacks set through s1.
 */
class C {
  fun s1(callbacks: FragmentCallbacks) {
    fragmentCallbacks = callbacks
  }

  companion object {
    var fragmentCallbacks: FragmentCallbacks? = null
      private set
  }
}
