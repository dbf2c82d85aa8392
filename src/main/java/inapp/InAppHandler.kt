package inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import model.InAppCampaign
import model.InAppV2Meta
import model.NotificationAction
import app.tracking.model.SdkInstance

/**
 * The interface handling the inApp module functionality
 */
interface InAppHandler {

    /**
     * InAppManager creates implementations by class name through reflection, so they need a public
     * no-arg constructor. A null return means no campaign was built.
     */
    fun buildInAppCampaign(inAppV2Meta: InAppV2Meta): InAppCampaign?

    /**
     * To initialise inApp Module
     */
    fun initialiseModule(context: Context)

    /**
     * Called on each app open
     */
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    /**
     * Called when the user is logged out from the app
     */
    fun onLogout(context: Context, sdkInstance: SdkInstance)

    /**
     * Activity lifecycle callbacks
     */
    fun onActivityStarted(activity: Activity)
    /**
     * Only these lifecycle events are forwarded; there are no created or stopped callbacks.
     */
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityDestroyed(activity: Activity)

    /**
     * On Push payload received
     */
    fun onPushPayloadReceived(context: Context, sdkInstance: SdkInstance, pushBundle: Bundle)

    /**
     * On notification action callback
     */
    fun onNotificationAction(context: Context, sdkInstance: SdkInstance, action: NotificationAction)
}
