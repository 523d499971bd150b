// Stand-in for React Native's I18nUtil: keeps the app's right-to-left layout choices in shared preferences.
package com.facebook.react.modules.i18nmanager

import android.content.Context

class I18nUtil private constructor() {
  fun allowRTL(context: Context, allowRTL: Boolean) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ALLOW_RTL, allowRTL).apply()
  }

  companion object {
    private const val PREFS = "com.facebook.react.modules.i18nmanager.I18nUtil"
    private const val KEY_ALLOW_RTL = "RCTI18nUtil_allowRTL"

    @JvmStatic
    val instance: I18nUtil = I18nUtil()
  }
}
