/*
 * Process-wide flags, where tracking and push start off and can be switched.
 */
package sdk.moengage

object FeatureFlags {
  val isDefaultEnabled: Boolean = true
  var isTrackingEnabled: Boolean = false
  var isPushEnabled: Boolean = false
}
