package app.push.config

/**
 * This read-only set is merged into every OptOutConfig's names, whatever that config is given.
 */
object PushActivityNames {
    /**
     * Activity names that are always added to the opt-out activity names.
     */
    val excludedActivityNames = setOf(
        "com.moengage.pushbase.activities.PushTracker",
        "com.moengage.pushbase.activities.SnoozeTracker",
        "com.moengage.integrationverifier.internal.IntegrationVerificationActivity"
    )
}
