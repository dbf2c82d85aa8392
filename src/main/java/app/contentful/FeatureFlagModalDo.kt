/*
 * Pairs a feature flag name with the value it is expected to hold.
 */
package app.contentful

data class FeatureFlagModalDo(val flagName: String, val expectedValue: String)
