package push

/**
 * Push notifications (marketing cloud): opt-in state, the subscriber key and the login attribute.
 * Implemented by app.support.MarketingCloudPushManager.
 */
interface PushManager {
    fun onError()

    fun onSuccess()

    fun enablePush()

    fun disablePush()

    fun isPushEnabled(): Boolean

    fun setSubscriberKey(membershipId: String)

    fun isLoggedIn(): Boolean

    fun setLoginStatus(isLoggedIn: Boolean)
}
