/*
 * Backs the JS module ApplicationCache with one async function, clearAll, which empties the app's
 * cache directory through deleteRecursively. The promise resolves with null when the walk
 * completes, and rejects with NO_CONTEXT when no context is available or clear_failure when
 * something throws.
 */
package app.modules

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

import java.io.File

/**
 * Clears the application cache directory.
 */
class ApplicationCacheModule : Module() {

  override fun definition(): ModuleDefinitionData = ModuleDefinition {
    Name("ApplicationCache")
    AsyncFunction("clearAll") { promise: Promise ->
      try {
        val ctx = appContext.reactContext
        ctx ?: return@AsyncFunction promise.reject(
          "NO_CONTEXT",
          "React context not available",
          null
        )

        val cacheDir = ctx.cacheDir
        if (cacheDir == null) {
          promise.reject("NO_CONTEXT", "React context not available", null)
          return@AsyncFunction
        }

        deleteRecursively(cacheDir)
        promise.resolve(null)
      } catch (e: Exception) {
        e.printStackTrace()
        // Any exception thrown while walking the tree ends here, so the JS caller receives
        // clear_failure with that exception's message.
        promise.reject("clear_failure", e.message, e)
      }
    }
  }

  // Deletes the files below [f]; a directory itself is only deleted when it cannot be listed.
  private fun deleteRecursively(f: File?) {
    if (f == null) return
    if (f.isDirectory) {
      // listFiles returns null when the directory cannot be read; that case makes a single delete
      // attempt instead of recursing.
      val kids = f.listFiles() ?: run {
        f.delete()
        return
      }
      for (c in kids) {
        deleteRecursively(c)
      }
    } else {
      f.delete()
    }
  }
}
