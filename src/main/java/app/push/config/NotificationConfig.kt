/*
 * Carries notification icon values, a color and three display switches as public read-only
 * properties. Callers set all six through the primary constructor, or only the two icons through
 * the secondary one, while getDefault fills every slot itself and passes -1 for both icons and the
 * color.
 */
package app.push.config

/**
 * Configuration for notification appearance and behavior.
 */
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
) {

    /**
     * Takes just the icons and applies the same color and switch values that getDefault uses, so
     * the result differs from the default only in its icons.
     */
    constructor(smallIcon: Int, largeIcon: Int) : this(
        smallIcon,
        largeIcon,
        notificationColor = -1,
        isMultipleNotificationInDrawerEnabled = false,
        isBuildingBackStackEnabled = true,
        isLargeIconDisplayEnabled = true
    )

    override fun toString(): String {
        return "(smallIcon=$smallIcon, largeIcon=$largeIcon, notificationColor=$notificationColor," +
                "isMultipleNotificationInDrawerEnabled=$isMultipleNotificationInDrawerEnabled, " +
                "isBuildingBackStackEnabled=$isBuildingBackStackEnabled, " +
                "isLargeIconDisplayEnabled=$isLargeIconDisplayEnabled)"
    }

    companion object {
        fun getDefault(): NotificationConfig {
            return NotificationConfig(
                smallIcon = -1,
                largeIcon = -1,
                notificationColor = -1,
                isMultipleNotificationInDrawerEnabled = false,
                isBuildingBackStackEnabled = true,
                isLargeIconDisplayEnabled = true
            )
        }
    }
}
