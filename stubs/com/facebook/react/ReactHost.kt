// Stand-in for React Native's ReactHost, with no JavaScript engine: it makes the native modules and view
// managers of the packages it is given and the Expo modules, passes the activity's lifecycle to them, and lets
// a caller do what JavaScript does: find a module by name, call its methods or functions, observe its events,
// make views with props, and read what reached JavaScript (`events`, `headlessTasks`).
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

class ReactHost(
  context: Context,
  private val packages: List<ReactPackage>,
  private val expoModuleClasses: List<Class<out Module>> = emptyList()
) {
  /** An event as JavaScript receives it; viewId is set for a view's event. */
  data class JsEvent(val name: String, val body: Any?, val viewId: Int? = null)

  val reactContext = ReactApplicationContext(context, this)
  val events: MutableList<JsEvent> = CopyOnWriteArrayList()
  val headlessTasks: MutableList<HeadlessJsTaskConfig> = CopyOnWriteArrayList()
  var mainComponentName: String? = null
    private set
  var currentActivity: Activity? = null
    private set
  private var running = false
  private var nextViewTag = 1
  private val nativeModules = LinkedHashMap<String, NativeModule>()
  private val viewManagers = LinkedHashMap<String, ViewManager<*, *>>()
  private val expoModules = LinkedHashMap<String, ModuleDefinitionData>()

  val nativeModuleNames: Set<String> get() = nativeModules.keys
  val expoModuleNames: Set<String> get() = expoModules.keys
  val viewManagerNames: Set<String> get() = viewManagers.keys

  fun isRunning() = running

  /** Makes every module and view manager once, then runs the Expo modules' OnCreate blocks. */
  fun start(mainComponentName: String?) {
    if (running) return
    this.mainComponentName = mainComponentName
    running = true
    for (pkg in packages) {
      pkg.createNativeModules(reactContext).forEach { nativeModules[it.name] = it }
      pkg.createViewManagers(reactContext).forEach { viewManagers[it.name] = it }
    }
    nativeModules.values.forEach { it.initialize() }
    for (moduleClass in expoModuleClasses) {
      val module = moduleClass.getDeclaredConstructor().newInstance()
      module.appContext = AppContext(this)
      val definition = module.definition()
      expoModules[definition.name] = definition
      definition.onCreate.forEach { it() }
    }
  }

  /** Tears the React instance down: the Expo modules' OnDestroy blocks run and native modules are invalidated. */
  fun destroy() {
    expoModules.values.forEach { definition -> definition.onDestroy.forEach { it() } }
    nativeModules.values.forEach { it.invalidate() }
    running = false
  }

  fun onHostResume(activity: Activity) {
    currentActivity = activity
    reactContext.onHostResume()
    expoModules.values.forEach { definition -> definition.onActivityEntersForeground.forEach { it() } }
  }

  fun onHostPause(activity: Activity) = reactContext.onHostPause()

  fun onHostDestroy(activity: Activity) {
    if (currentActivity === activity) currentActivity = null
    reactContext.onHostDestroy()
  }

  fun onNewIntent(intent: Intent) = reactContext.onNewIntent(intent)

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
    reactContext.onActivityResult(activity, requestCode, resultCode, data)

  fun getNativeModule(name: String): NativeModule? = nativeModules[name]

  fun <T : NativeModule> getNativeModule(moduleClass: Class<T>): T? =
    nativeModules.values.firstOrNull { moduleClass.isInstance(it) }?.let { moduleClass.cast(it) }

  fun getViewManager(name: String): ViewManager<*, *>? = viewManagers[name]

  /**
   * Calls the module's @ReactMethod of that name as JavaScript does: maps and lists become bridge maps and
   * arrays, numbers take the parameter's type, and a Promise parameter is made here and returned.
   */
  fun callNativeMethod(moduleName: String, methodName: String, vararg args: Any?): Promise? {
    val module = nativeModules[moduleName] ?: throw IllegalArgumentException("No native module $moduleName")
    val method = reactMethod(module.javaClass, methodName)
    var promise: Promise? = null
    val given = args.iterator()
    val params = method.parameterTypes.map { type ->
      if (type == Promise::class.java) Promise().also { promise = it } else fromJs(given.next(), type)
    }
    try {
      method.invoke(module, *params.toTypedArray())
    } catch (e: InvocationTargetException) {
      throw e.cause ?: e
    }
    return promise
  }

  private fun reactMethod(moduleClass: Class<*>, name: String): Method {
    var c: Class<*>? = moduleClass
    while (c != null) {
      c.declaredMethods.firstOrNull { it.name == name && it.isAnnotationPresent(ReactMethod::class.java) }
        ?.let { return it }
      c = c.superclass
    }
    throw IllegalArgumentException("No @ReactMethod $name in ${moduleClass.name}")
  }

  @Suppress("UNCHECKED_CAST")
  private fun fromJs(value: Any?, type: Class<*>): Any? = when {
    value is Map<*, *> && type == ReadableMap::class.java -> JavaOnlyMap.from(value as Map<String, *>)
    value is List<*> && type == ReadableArray::class.java -> JavaOnlyArray.from(value)
    value is Number && type == Double::class.javaPrimitiveType -> value.toDouble()
    value is Number && type == Int::class.javaPrimitiveType -> value.toInt()
    value is Number && type == Float::class.javaPrimitiveType -> value.toFloat()
    else -> value
  }

  /** Calls an Expo module's Function (returning its value) or AsyncFunction (returning its Promise). */
  fun callFunction(moduleName: String, functionName: String, vararg args: Any?): Any? {
    val definition = expoModules[moduleName] ?: throw IllegalArgumentException("No Expo module $moduleName")
    val function = definition.functions[functionName]
      ?: throw IllegalArgumentException("No function $functionName in $moduleName")
    if (!function.async) return function.body(args.toList())
    val promise = expo.modules.kotlin.Promise()
    function.body(args.toList() + promise)
    return promise
  }

  /** JavaScript adds its first listener for the event. */
  fun startObserving(moduleName: String, eventName: String) =
    expoModules[moduleName]!!.onStartObserving.filter { it.first == null || it.first == eventName }
      .forEach { it.second() }

  /** JavaScript removes its last listener for the event. */
  fun stopObserving(moduleName: String, eventName: String) =
    expoModules[moduleName]!!.onStopObserving.filter { it.first == null || it.first == eventName }
      .forEach { it.second() }

  /** Makes a view of the named component, in the current activity when there is one, and sets its props. */
  @Suppress("UNCHECKED_CAST")
  fun createView(managerName: String, props: Map<String, Any?> = emptyMap()): View {
    val manager = viewManagers[managerName] as ViewManager<View, *>
    val view = manager.createView(ThemedReactContext(reactContext, currentActivity ?: reactContext))
    view.id = nextViewTag
    nextViewTag += 2
    manager.updateProperties(view, props)
    return view
  }

  @Suppress("UNCHECKED_CAST")
  fun updateView(managerName: String, view: View, props: Map<String, Any?>) =
    (viewManagers[managerName] as ViewManager<View, *>).updateProperties(view, props)

  /** What a JavaScript module interface was called with (RCTDeviceEventEmitter.emit, RCTEventEmitter.receiveEvent). */
  fun receiveJsCall(method: String, args: Array<Any?>) {
    when (method) {
      "emit" -> events.add(JsEvent(args[0] as String, args[1]))
      "receiveEvent" -> events.add(JsEvent(args[1] as String, args[2], args[0] as Int))
      else -> throw UnsupportedOperationException("JavaScript has no $method here")
    }
  }

  fun emitExpoEvent(name: String, body: Any?) {
    events.add(JsEvent(name, body))
  }

  fun startHeadlessTask(config: HeadlessJsTaskConfig) {
    headlessTasks.add(config)
  }
}
