/*
 * Holds the metadata for one data-point batch: preferences, batch id, request time, an optional
 * session, a device-add flag and integrations.
 */
package app.analytics3

import tracking.Integration
import tracking.TrackingPreferences
import session.UserSession

class BatchMeta(
    val preferences: TrackingPreferences?,
    var batchId: String?,
    var requestTime: String?,
    val userSession: UserSession?,
    val isDeviceAddPending: Boolean,
    val integrations: List<Integration>
) {
    /**
     * For callers without a session: userSession is null and isDeviceAddPending is false.
     */
    constructor(
        preferences: TrackingPreferences?,
        batchId: String?,
        requestTime: String?,
        integrations: List<Integration>
    ) : this(preferences, batchId, requestTime, null, false, integrations)
}
