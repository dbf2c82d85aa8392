package app.notification

import android.content.Context
import android.os.Bundle
import app.push.meta.MetaDataResult
import app.push.meta.PushMetaData
import app.push.payload.PushPayload
import app.tracking.model.SdkInstance

/**
 * Push handling contract. Each method is passed the context and the SdkInstance it acts for.
 */
internal interface NotificationHandler {

    /**
     * This takes the raw push Bundle, whereas processMetaData and handlePayload receive the typed
     * PushMetaData and PushPayload objects.
     */
    fun onPushReceived(context: Context, bundle: Bundle, sdkInstance: SdkInstance)

    /**
     * Processes the meta data for an incoming message containing meta fields
     * associated with [metaData].
     *
     * @param context : valid android application context.
     * @param metaData : PushMeta containing all the meta fields.
     * @param sdkInstance : sdkInstance associated with the payload.
     * @return : result of the processing
     *
     */
    fun processMetaData(
        context: Context, metaData: PushMetaData, sdkInstance: SdkInstance
    ): MetaDataResult

    /**
     * Provides [PushPayload] to the platform handler.
     *
     * @param context: valid android context.
     * @param payload : notification payload
     * @param sdkInstance : [SdkInstance] of running SDK instance
     * @return : Flag if payload is handled or not
     */
    fun handlePayload(
            context: Context,
            payload: PushPayload,
            sdkInstance: SdkInstance
    ): Boolean

    /**
     * Handles the logout flow
     * <p>
     *
     * @param context:     valid android context.
     * @param sdkInstance: sdkInstance containing the configured parameters.
     */
    fun onLogout(context: Context, sdkInstance: SdkInstance)

}
