/*
 * Shows a system chooser of the apps that resolve a mailto: view intent, where each entry opens
 * that app's launch activity rather than a new message. open queries the handlers, turns each into
 * its package launch intent with createLaunchIntent, uses the first as the chooser target and
 * passes the others as labeled initial intents.
 */
package app.modules

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

class EmailModule : Module() {

  private fun createLaunchIntent(
    pm: PackageManager,
    resolveInfo: ResolveInfo,
    newTask: Boolean
  ): Intent? {
    return pm
      .getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)
      ?.also { applyNewTaskFlag(it, newTask) }
  }

  private fun applyNewTaskFlag(intent: Intent, newTask: Boolean) {
    if (newTask) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } else {
      // Masking with the inverse removes only the new-task bit and leaves every other flag on the
      // intent as it was.
      intent.flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
    }
  }

  override fun definition(): ModuleDefinitionData = ModuleDefinition {
    Name("Email")

    // Opens a chooser listing the launchable apps that handle mailto: links.
    Function("open") { title: String ->
      val ctx = appContext.currentActivity ?: return@Function

      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
      val pm = ctx.packageManager

      val resolved = pm.queryIntentActivities(intent, 0)
      if (resolved.isEmpty()) return@Function

      val mainEntry = resolved[0]
      // If the first handler has no launch intent, open returns without showing a chooser, even
      // when later handlers could be launched.
      val mainIntent = createLaunchIntent(ctx.packageManager, mainEntry, true) ?: return@Function

      val chooser = Intent.createChooser(mainIntent, title)
      val extra = ArrayList<LabeledIntent>()

      for (i in 1 until resolved.size) {
        val curr = resolved[i]
        val currPkg = curr.activityInfo.packageName
        // Handlers whose package has no launch intent are left out of the chooser list.
        val currIntent = createLaunchIntent(ctx.packageManager, curr, true) ?: continue

        extra.add(
          LabeledIntent(
            currIntent,
            currPkg,
            curr.loadLabel(pm),
            curr.icon
          )
        )
      }

      chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extra.toTypedArray())
      applyNewTaskFlag(chooser, true)

      ctx.startActivity(chooser)
    }
  }
}
