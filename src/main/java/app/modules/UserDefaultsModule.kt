/*
 * Exposes Android SharedPreferences to JavaScript as synchronous string reads, writes and
 * removals, either on a fixed default store or on a store whose name the caller passes. Each call
 * reopens its store through the React context and throws when that context is missing. Writes go
 * through an editor and commit, so JavaScript receives commit's true or false result.
 */
package app.modules

import android.content.Context
import android.content.SharedPreferences
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class UserDefaultsModule : Module() {
  /**
   * File name of the default store used by get, set, clear, getAll and clearAll.
   */
  private val suiteName: String = "react-native"

  private fun openDefaultEditor(): SharedPreferences.Editor {
    return openDefaultPrefs().edit()
  }

  private fun openCustomEditor(name: String): SharedPreferences.Editor {
    return openCustomPrefs(name).edit()
  }

  private fun openDefaultPrefs(): SharedPreferences {
    return appContext.reactContext?.getSharedPreferences(suiteName, Context.MODE_PRIVATE)
      ?: throw Exception("Context not available")
  }

  private fun openCustomPrefs(name: String): SharedPreferences {
    return appContext.reactContext?.getSharedPreferences(name, Context.MODE_PRIVATE)
      ?: throw Exception("Context not available")
  }

  // Each module class must implement the definition function. The definition consists of components
  // that describes the module's functionality and behavior.
  override fun definition() = ModuleDefinition {
    // The module will be accessible from `requireNativeModule('UserDefaults')` in JavaScript.
    Name("UserDefaults")

    // An absent key yields null in JavaScript.
    Function("get") { key: String ->
      openDefaultPrefs().getString(key, null)
    }
    Function("getFromCustomStore") { name: String, key: String ->
      openCustomPrefs(name).getString(key, null)
    }

    Function("set") { key: String, value: String ->
      openDefaultEditor()
        .putString(key, value)
        .commit()
    }
    Function("setToCustomStore") { name: String, key: String, value: String ->
      openCustomEditor(name)
        .putString(key, value)
        .commit()
    }

    Function("clear") { key: String ->
      openDefaultEditor()
        .remove(key)
        .commit()
    }
    Function("clearFromCustomStore") { name: String, key: String ->
      openCustomEditor(name)
        .remove(key)
        .commit()
    }

    // Returns every entry of the default store with its value as a string
    Function("getAll") {
      // all can hold non-string values too.
      val map = openDefaultPrefs().all
      val result = mutableMapOf<String, String>()
      for ((k, v) in map) {
        // Values are stringified, so an Int 5 becomes "5" and a null value becomes an empty
        // string.
        result[k] = v?.toString() ?: ""
      }
      result
    }

    Function("clearAll") {
      val editor = openDefaultEditor()
      // Every removal is queued on one editor, so all keys are dropped by a single commit.
      for (key in openDefaultPrefs().all.keys) {
        editor.remove(key)
      }
      editor.commit()
    }
  }
}
