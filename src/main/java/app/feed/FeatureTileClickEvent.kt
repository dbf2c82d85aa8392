/*
 * Carries one tile click's id, optional links, title, copy and feature flag.
 */
package app.feed

data class FeatureTileClickEvent(
	val tileId: String,
	val externalLinkUrl: String?,
	val internalLinkUrl: String?,
	val title: String?,
	private val copy: String?,
	val featureFlag: String?
)
