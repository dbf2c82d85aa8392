package eventlog

/**
 * An app event for IPcoAnalyticsManager.logEvents: FACEBOOK events go to the Facebook sink, the
 * others to the cloud logger.
 */
data class FacebookEvent(
    val name: String,
    val params: Map<String, String>? = null,
    val type: Type = Type.FACEBOOK
) {
    enum class Type { FACEBOOK, FIREBASE }
}
