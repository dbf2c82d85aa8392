/*
 * Carries a batch's id, request time, device preferences and integrations, all non-null.
 */
package app.analytics3

import tracking.Integration
import tracking.TrackingPreferences

class BatchRequest(
    val batchId: String,
    val requestTime: String,
    val devicePreferences: TrackingPreferences,
    val integrations: List<Integration>
)
