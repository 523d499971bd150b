package app.modules

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

/**
 * Holds the main activity state published from native code and lets JS read it.
 * While JS observes `androidMainActivityState`, every new state is also sent as an event.
 */
class AppStateModule : Module() {

  /**
   * A newer module instance may replace this one in `instance`; only the current instance clears
   * it on destroy.
   */
  override fun definition(): ModuleDefinitionData = ModuleDefinition {
    Name("AppStateAndroid")

    Events(MAIN_ACTIVITY_STATE_EVENT)

    OnStartObserving(MAIN_ACTIVITY_STATE_EVENT) {
      listening = true
    }

    OnStopObserving(MAIN_ACTIVITY_STATE_EVENT) {
      listening = false
    }

    OnCreate {
      instance = this@AppStateModule
    }

    OnDestroy {
      if (instance === this@AppStateModule) {
        instance = null
      }
    }

    /**
     * Returns the last published activity state.
     */
    Function<Any>("getState") {
      state
    }
  }

  @Volatile
  private var listening: Boolean = false

  @Volatile
  private var state: String = STATE_RESUME

  /**
   * State is stored even when nothing is observing, so `getState` still returns the latest value.
   */
  private fun updateState(newState: String) {
    state = newState

    if (listening) {
      sendEvent(
        MAIN_ACTIVITY_STATE_EVENT,
        mapOf("state" to newState)
      )
    }
  }

  companion object {
    private const val MAIN_ACTIVITY_STATE_EVENT = "androidMainActivityState"
    private const val STATE_RESUME = "resume"

    @Volatile
    private var instance: AppStateModule? = null

    /**
     * Does nothing until a module has been created, so states published earlier are dropped.
     */
    fun publishState(state: String) {
      instance?.updateState(state)
    }
  }
}
