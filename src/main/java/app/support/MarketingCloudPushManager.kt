/*
 * Configures the Marketing Cloud SDK for push notifications and keeps the user's push choice in a
 * local preference flag. The constructor reads IDs and keys from NetworkConfig and string
 * resources, creates the notification channel on API 26+, migrates older SDK privacy state, then
 * builds the config and wraps it in an SfmcClient. If any step throws, the exception is logged and
 * sfmcClient stays null, so every later sfmcClient?. call does nothing. The tracking flag in
 * PreferenceStore is the push-enabled state: enablePush and disablePush set it along with the
 * client and the SoftOptOut attribute. isLoggedIn answers from the analytics flag, which
 * setLoginStatus does not change.
 */
package app.support

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.crypto.PreferenceStore
import app.diagnostics.logFine
import app.diagnostics.logFineException
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.sap.mdc.loblaw.nativ.R
import push.PushManager
import push.SfmcClient
import java.io.File
import java.util.Random

@SuppressLint("UnspecifiedImmutableFlag")
class MarketingCloudPushManager(private val context: Context, pcoPreferences: PreferenceStore, androidNotificationManager: NotificationManager, environmentConstantsRepository: NetworkConfig) : PushManager {
    private val preferences: PreferenceStore

    /**
     * Set only when the whole init block succeeds; otherwise it stays null for the life of the
     * object.
     */
    private var sfmcClient: SfmcClient? = null

    init {
        this.preferences = pcoPreferences

        try {

            logFine("init()")

            //get values from NetworkConfig
            val applicationId = environmentConstantsRepository.getTokenEndpoint()
            // The application ID and access token both come from NetworkConfig getters, while
            // sender ID, channel name, MID and server URL come from string resources.
            val accessToken = environmentConstantsRepository.getClientSecretKey()
            val senderId = context.resources.getString(R.string.gcm_sender_id)
            val channelName = context.resources.getString(R.string.sfmc_push_notification_channel_name_android)
            val midId = context.resources.getString(R.string.sfmc_mid_id)
            val serverUrl = context.resources.getString(R.string.sfmc_server_url)
            // Notification channels exist only from API 26 on; re-creating a channel with an
            // existing ID does not reset the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("com.salesforce.marketingcloud.DEFAULT_CHANNEL", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                androidNotificationManager.createNotificationChannel(channel)
            }

            // Called by the SDK for each notification it shows: the first lambda picks the tap
            // target, the second picks the channel.
            val options = NotificationCustomizationOptions.create(R.drawable.pco_status_bar_icon, { context2, notificationMessage -> buildPendingIntent(context2, notificationMessage) }, { context2, notificationMessage -> defaultNotificationChannelId(context2, notificationMessage) })

            // Migrate earlier SDK privacy state before configuring the SDK
            reEnableSdkCommunication(applicationId)

            val config = MarketingCloudConfig.builder()
                    .setApplicationId(applicationId)
                    .setAccessToken(accessToken)
                    .setSenderId(senderId)
                    .setMid(midId)
                    .setMarketingCloudServerUrl(serverUrl)
                    .setNotificationCustomizationOptions(options)
                    .setAnalyticsEnabled(true)
                    .build(context)

            sfmcClient = SfmcClient(context = context, config = config, pushManager = this)

        } catch (ex: Exception) {
            // On failure the channel may already exist, but no SDK config is built and sfmcClient
            // remains null.
            logFineException(ex)
        }
    }

    private fun buildPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        // A random request code keeps PendingIntents for different notifications apart, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's intent with the same
        // request code.
        val requestCode = Random().nextInt()
        val navigationIntent: PendingIntent

        val url = notificationMessage.url()
        // A message with a URL opens it with ACTION_VIEW; a null or empty URL opens MainActivity
        // instead.
        if (url != null && url.isNotEmpty()) {
            val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            navigationIntent = PendingIntent.getActivity(context, requestCode, urlIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            val homeIntent = Intent(context, MainActivity::class.java)
            navigationIntent = PendingIntent.getActivity(context, requestCode, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // The chosen intent is wrapped so that the SDK can record the notification open before
        // navigating.
        return com.salesforce.marketingcloud.notifications.NotificationManager.redirectIntentForAnalytics(context, navigationIntent, notificationMessage, true)
    }

    private fun defaultNotificationChannelId(context: Context, notificationMessage: NotificationMessage): String {
        // The message is ignored, so every notification goes to the SDK's default channel.
        return com.salesforce.marketingcloud.notifications.NotificationManager.createDefaultNotificationChannel(context)
    }

    /**
     * Runs the SFMC privacy mode migration unless the preference flag is already set;
     * any failure is only logged.
     */
    private fun reEnableSdkCommunication(applicationId: String) {
        // Skipped once push is enabled locally, so the migration does no work after it has
        // succeeded.
        if (!preferences.isTrackingEnabled()) {
            // Run through the possible migration scenarios
            val result = runCatching {
                migratePrivacyMode(applicationId)
            }

            // runCatching catches any Throwable from the migration; only its message is logged and
            // init carries on to build the config.
            result.exceptionOrNull()?.let {
                logFine("ReEnableSDKCommunication Exception: ${it.message}")
            }
        }
    }

    /**
     * Returns File.delete's result, which is true only if the file was actually removed.
     */
    private fun deleteFile(targetFile: File) = targetFile.delete()

    private fun migratePrivacyMode(applicationId: String) {
        val application = context.applicationContext
        // For an application ID "abc" the file name is "abc_SFMC_PrivacyMode", looked up first in
        // noBackupFilesDir and then in filesDir.
        val filename = "${applicationId}_SFMC_PrivacyMode"

        // If we have the file, delete it and store whether that worked
        val privacyModeFile = File(application.noBackupFilesDir, filename)
        if (privacyModeFile.exists()) {
            deleteFile(privacyModeFile).also {
                // A failed delete stores false, so the migration runs again on the next start.
                preferences.setTrackingEnabled(it)
            }
        } else {
            // Persistent migration
            val pushEnabledPrefs = application.getSharedPreferences("mcsdk_$applicationId", Context.MODE_PRIVATE)
            // If the old "cc_state" key exists it is removed and push is marked enabled, whatever
            // value the key held.
            if (pushEnabledPrefs.contains("cc_state")) {
                // get rid of the old data and re-enable push in our local storage
                pushEnabledPrefs.edit().remove("cc_state").apply()
                preferences.setTrackingEnabled(true)
            } else {
                val filesDirFile = File(application.filesDir, filename)
                if (filesDirFile.exists()) {
                    // When neither file nor key exists the flag is left false, so the SDK is not
                    // asked to enable push below.
                    preferences.setTrackingEnabled(deleteFile(filesDirFile))
                }
            }
        }

        // Once the flag is set, re-enable push on the SDK
        if (preferences.isTrackingEnabled()) {
            // Runs enablePushOnSdk on the SDK instance that requestSdk hands to the callback.
            MarketingCloudSdk.requestSdk { sdk -> enablePushOnSdk(sdk) }
        }
    }

    private fun enablePushOnSdk(sdk: MarketingCloudSdk) = sdk.pushMessageManager.enablePush()


    override fun onError() {
        logFine("onError")
    }

    override fun onSuccess() {
        logFine("onSuccess")
    }

    override fun enablePush() {

        // The flag is set before the client call, so isPushEnabled reports true even when
        // sfmcClient is null.
        preferences.setTrackingEnabled(true)

        logFine("enablePush")
        sfmcClient?.enablePush()

        // The attribute is sent as the text "false" here and "true" in disablePush.
        sfmcClient?.setAttribute("SoftOptOut", "false")

    }

    override fun disablePush() {
        logFine("disablePush")

        preferences.setTrackingEnabled(false)

        sfmcClient?.disablePush()

        sfmcClient?.setAttribute("SoftOptOut", "true")

    }

    override fun isPushEnabled(): Boolean {

        // Reads only the local flag, not the SDK's own push state.
        return preferences.isTrackingEnabled()
    }

    override fun setSubscriberKey(membershipId: String) {
        logFine("setSubscriberKey=$membershipId")
        sfmcClient?.setSubscriberKey(membershipId)
    }

    override fun isLoggedIn(): Boolean {
        return preferences.isAnalyticsEnabled()
    }

    override fun setLoginStatus(isLoggedIn: Boolean) {
        logFine("setLoginStatus=$isLoggedIn")
        // The Boolean is sent as "true" or "false" and is not stored locally.
        sfmcClient?.setAttribute("LoginStatus", isLoggedIn.toString())

    }
}
