/*
 * Forwards in-app events to an InAppHandler that is loaded by reflection when the object is first
 * used. If loading fails, handler stays null and every forwarding call does nothing. Initialise,
 * app open, logout and activity lifecycle calls pass straight through. Push payload and
 * notification action calls first require isInAppEnabled.
 */
package inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import logging.Logger2
import model.InAppCampaign
import model.InAppV2Meta
import model.NotificationAction
import app.tracking.model.SdkInstance

/**
 * The InApp manager class to get the inApp handler and all its handler methods
 */
internal object InAppManager {

    /**
     * Null when the handler class could not be loaded or instantiated.
     */
    private var handler: InAppHandler? = null

    /**
     * Runs once, on first access to the object, so the class lookup is not repeated.
     */
    init {
        loadInAppHandler()
    }

    /**
     * Checks if the InApp is enabled
     */
    private fun isInAppEnabled(sdkInstance: SdkInstance): Boolean {
        // All three must hold; for example, a loaded handler with the in-app config disabled
        // yields false.
        return handler != null && sdkInstance.remoteConfig.inAppConfig.isEnabled && sdkInstance.remoteConfig.isAppEnabled
    }

    /**
     * Loads InApp Handler
     */
    private fun loadInAppHandler() {
        try {
            val clasz: Class<*> =
                Class.forName("com.moengage.inapp.internal.InAppHandlerImpl")
            // Needs a no-argument constructor; a missing class or a failed cast is caught below
            // and only logged.
            handler = clasz.newInstance() as InAppHandler
        } catch (ex: Exception) {
            Logger2.log {
                "Core_InAppManager loadInAppHandler() : InApp Module not present "
            }
        }
    }

    /**
     * Returns null when no handler is loaded.
     */
    fun processInAppMeta(inAppV2Meta: InAppV2Meta): InAppCampaign? {
        return handler?.buildInAppCampaign(inAppV2Meta)
    }

    fun initialise(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    fun onActivityStarted(activity: Activity) {
        handler?.onActivityStarted(activity)
    }

    fun onActivityPaused(activity: Activity) {
        handler?.onActivityPaused(activity)
    }

    fun onActivityResumed(activity: Activity) {
        handler?.onActivityResumed(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        handler?.onActivityDestroyed(activity)
    }

    /**
     * The bundle comes before sdkInstance here, while the handler takes sdkInstance first.
     */
    fun onPushPayloadReceived(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
        if (isInAppEnabled(sdkInstance).not()) {
            return
        }
        handler?.onPushPayloadReceived(context, sdkInstance, pushPayload)
    }

    fun onNotificationAction(context: Context, action: NotificationAction, sdkInstance: SdkInstance) {
        if (isInAppEnabled(sdkInstance).not()) {
            return
        }
        handler?.onNotificationAction(context, sdkInstance, action)
    }
}
