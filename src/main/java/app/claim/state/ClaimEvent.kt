/*
 * Closed set of claim-flow events. Data-free signals are singleton objects, while Init and
 * PointsForHouseHoldFetched carry values, so a when over ClaimEvent can be exhaustive without an
 * else branch.
 */
package app.claim.state

sealed class ClaimEvent {
    object Started : ClaimEvent()
    object Retry : ClaimEvent()
    object Submitted : ClaimEvent()
    object Cancelled : ClaimEvent()
    object Dismissed : ClaimEvent()
    object Loaded: ClaimEvent()
    object Failed : ClaimEvent()
    object Idle : ClaimEvent()
    object Refreshed : ClaimEvent()

    object Completed : ClaimEvent()

    data class Init(val pointsValue: Int, val lastFourDigits: String) : ClaimEvent()
    data class PointsForHouseHoldFetched(val pointsValue: Int) : ClaimEvent()
}
