package app.push.config

/**
 * Both sets are empty; OptOutConfig still adds the fixed PushActivityNames entries.
 */
object OptOutDefaults {
    /**
     * Default opt-out activities used by [OptOutConfig]; empty.
     */
    val optOutActivities: Set<Class<*>> = emptySet()

    /**
     * Default opt-out activities used by [TrackingConfig]; empty.
     */
    val defaultOptOutClasses: Set<Class<*>> = emptySet()
}
