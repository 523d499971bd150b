package setup

import startup.Initializer

/**
 * Keeps the Initializer the application installs at start.
 */
object Setup {
  var initializer: Initializer? = null
    private set

  fun install(initializer: Initializer) {
    this.initializer = initializer
  }
}
