// Stand-in for Expo's module definition DSL (ModuleDefinition { Name(...); Function(...) ... }) and the data it
// makes, which the ReactHost stand-in runs.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package expo.modules.kotlin.modules

class ModuleDefinitionData internal constructor() {
  var name: String = ""
    internal set
  val events = mutableListOf<String>()
  internal val functions = mutableMapOf<String, FunctionData>()
  internal val onCreate = mutableListOf<() -> Unit>()
  internal val onDestroy = mutableListOf<() -> Unit>()
  internal val onActivityEntersForeground = mutableListOf<() -> Unit>()
  internal val onStartObserving = mutableListOf<Pair<String?, () -> Unit>>()
  internal val onStopObserving = mutableListOf<Pair<String?, () -> Unit>>()
}

/** A function JavaScript may call; an async one gets a trailing Promise. */
internal class FunctionData(val async: Boolean, val body: (List<Any?>) -> Any?)

class ModuleDefinitionBuilder internal constructor() {
  internal val data = ModuleDefinitionData()

  fun Name(name: String) {
    data.name = name
  }

  fun Events(vararg names: String) {
    data.events += names
  }

  // A lambda without parameters would fit both Function(name, () -> R) and Function(name, (P0) -> R); this
  // form, not generic, is the one Kotlin prefers then.
  @JvmName("FunctionWithoutArgs")
  fun Function(name: String, body: () -> Any?) = function(name, false) { body() }

  fun <R> Function(name: String, body: () -> R) = function(name, false) { body() }

  /**
   * Arguments are cast unchecked, without Expo's conversion of JavaScript values to the parameter
   * types; a short list throws IndexOutOfBoundsException and extra arguments are ignored, where
   * Expo rejects a wrong argument count.
   */
  fun <R, P0> Function(name: String, body: (P0) -> R) = function(name, false) { body(it[0] as P0) }

  fun <R, P0, P1> Function(name: String, body: (P0, P1) -> R) =
    function(name, false) { body(it[0] as P0, it[1] as P1) }

  fun <R, P0, P1, P2> Function(name: String, body: (P0, P1, P2) -> R) =
    function(name, false) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

  fun <R, P0> AsyncFunction(name: String, body: (P0) -> R) = function(name, true) { body(it[0] as P0) }

  fun <R, P0, P1, P2> AsyncFunction(name: String, body: (P0, P1, P2) -> R) =
    function(name, true) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

  internal fun function(name: String, async: Boolean, body: (List<Any?>) -> Any?) {
    data.functions[name] = FunctionData(async, body)
  }

  fun OnCreate(body: () -> Unit) {
    data.onCreate += body
  }

  fun OnDestroy(body: () -> Unit) {
    data.onDestroy += body
  }

  fun OnActivityEntersForeground(body: () -> Unit) {
    data.onActivityEntersForeground += body
  }

  fun OnStartObserving(body: () -> Unit) {
    data.onStartObserving += null to body
  }

  fun OnStartObserving(eventName: String, body: () -> Unit) {
    data.onStartObserving += eventName to body
  }

  fun OnStopObserving(body: () -> Unit) {
    data.onStopObserving += null to body
  }

  fun OnStopObserving(eventName: String, body: () -> Unit) {
    data.onStopObserving += eventName to body
  }
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).data
