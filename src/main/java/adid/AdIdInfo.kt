/*
 * Holds an advertising id and its limit-ad-tracking flag as 1 or 0.
 */
package adid

internal class AdIdInfo(val advertisingId: String, val limitAdTrackingEnabled: Int)
