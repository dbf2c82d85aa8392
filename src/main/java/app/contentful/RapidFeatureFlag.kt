/*
 * Immutable pair of a feature flag name and its expected value.
 */
package app.contentful

data class RapidFeatureFlag(
    val flagName: String,
    val expectedValue: String
)
