package push

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Starts the marketing-cloud SDK with [config] and reports the outcome to [pushManager]
 * (onSuccess / onError). Each call below waits for the SDK to be ready.
 */
class SfmcClient(context: Context, config: MarketingCloudConfig, private val pushManager: PushManager) {

    init {
        MarketingCloudSdk.init(context, config) { status ->
            if (status.isUsable) pushManager.onSuccess() else pushManager.onError()
        }
    }

    fun enablePush() = MarketingCloudSdk.requestSdk { it.pushMessageManager.enablePush() }

    fun disablePush() = MarketingCloudSdk.requestSdk { it.pushMessageManager.disablePush() }

    fun setAttribute(key: String, value: String) =
        MarketingCloudSdk.requestSdk { it.registrationManager.edit().setAttribute(key, value).commit() }

    fun setSubscriberKey(key: String) =
        MarketingCloudSdk.requestSdk { it.registrationManager.edit().setContactKey(key).commit() }
}
