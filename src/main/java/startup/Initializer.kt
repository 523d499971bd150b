package startup

import android.content.Context

/**
 * What the app installs at start; it holds the application context.
 */
class Initializer(val context: Context)
