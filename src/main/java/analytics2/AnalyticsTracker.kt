package analytics2

import app.analytics4.AnalyticsLogData
import app.analytics4.UserAnalyticsLogData
import android.net.Uri

/**
 * Describes an analytics tracker/sink.
 */
interface AnalyticsTracker {

    /**
     * Tracks related user identity information.
     *
     * @property userAnalyticsLogData is a data class that contains information about a user.
     */
    fun trackUserIdentity(userAnalyticsLogData: UserAnalyticsLogData)

    /**
     * Tracks screen view loading.
     *
     * @property logData is a data class that contains information about which screen was visited.
     */
    fun trackScreenView(logData: AnalyticsLogData)

    /**
     * Tracks a user event.
     *
     * @property logData is a data class that contains information about the event.
     */
    fun trackUserEvent(logData: AnalyticsLogData)

    /**
     * Tracks deep links.
     *
     * @property uri the deeplink to be tracked.
     */
    fun trackDeepLink(uri: Uri)
}
