package app.push.config

import java.util.LinkedHashSet

/**
 * Configuration for opt-out settings.
 */
class OptOutConfig(
    private val optOutActivities: Set<Class<*>>?
) {
    /**
     * Insertion order puts the given class names first, then the fixed names; duplicates appear
     * once.
     */
    private val activityNames: MutableSet<String> = LinkedHashSet()

    /**
     * A null set still yields the fixed names.
     */
    init {
        // Convert activity classes to their names
        optOutActivities?.forEach { activityClass ->
            activityNames.add(activityClass.name)
        }

        // Add the activity names that are always opted out
        activityNames.addAll(PushActivityNames.excludedActivityNames)
    }

    override fun toString(): String {
        return "(optOutActivities=$optOutActivities, activityNames=$activityNames)"
    }

    companion object {
        fun getDefault(): OptOutConfig {
            return OptOutConfig(OptOutDefaults.optOutActivities)
        }
    }
}
