/*
 * Lambda-friendly contract that runs startup work with a Context and a StartupConfig.
 */
package app.startup

import android.content.Context
import app.setup.StartupConfig

fun interface StartupInitializer {
    fun initialize(context: Context, startupConfig: StartupConfig)
}
