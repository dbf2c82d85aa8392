package app.tracking.model

/**
 * There are only two values, so a when over this enum needs two branches.
 */
enum class PrivacyRegulation {
    GDPR,
    OTHER //TODO We have to confirm what will OTHER do
}
