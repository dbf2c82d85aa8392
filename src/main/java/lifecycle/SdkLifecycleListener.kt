/*
 * Callbacks an SDK module implements to be set up, initialised, and told of logout and app open.
 */
package lifecycle

import android.content.Context

import app.tracking.model.SdkConfig
import app.tracking.model.SdkInstance

interface SdkLifecycleListener {
    fun setUp(context: Context, config: SdkConfig, instance: SdkInstance)
    fun initialiseModule(context: Context)
    fun onLogout(context: Context, instance: SdkInstance)
    fun onAppOpen(context: Context, instance: SdkInstance)
}
