/*
 * Holds carrier and device-attribute tracking switches and a nullable set of opted-out activity
 * classes. The init block turns that set into class names once, at construction. getDefault
 * enables both switches and passes an empty opt-out set.
 */
package app.push.config

import java.util.LinkedHashSet

/**
 * Configuration for tracking settings.
 */
class TrackingConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?
) {
    /**
     * Public and mutable, so callers can add names after construction; unlike OptOutConfig, no
     * fixed names are added here.
     */
    val optedOutActivityNames: MutableSet<String> = LinkedHashSet()

    /**
     * A null set leaves the names empty, and the names keep the order in which the input set
     * iterates.
     */
    init {
        // Convert activity classes to their names
        optOutActivities?.forEach { activityClass ->
            optedOutActivityNames.add(activityClass.name)
        }
    }

    override fun toString(): String {
        return "(isCarrierTrackingEnabled=$isCarrierTrackingEnabled, " +
                "isDeviceAttributeTrackingEnabled=$isDeviceAttributeTrackingEnabled, " +
                "optedOutActivityNames=$optedOutActivityNames)"
    }

    companion object {
        fun getDefault(): TrackingConfig {
            return TrackingConfig(
                isCarrierTrackingEnabled = true,
                isDeviceAttributeTrackingEnabled = true,
                optOutActivities = OptOutDefaults.defaultOptOutClasses
            )
        }
    }
}
