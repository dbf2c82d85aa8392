/*
 * Describes one inspiration video tile and exposes its data to tracking through the TrackedOffer
 * properties. The tile is always typed as an INSPIRATION_VIDEO cell.
 */
package app.feed

import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import java.util.UUID

data class VideoTile(
	private val rawId: String = "",
	val videoUrl: String = "",
	val videoAccessibilityText: String = "",
	val title: String = "",
	val videoDurationText: String = "",
	val ctaText: String = "",
	val ctaUrl: String = "",
	val thumbnailUrl: String = "",
	val sponsored: Boolean = false,
	private val classifiers: List<String> = emptyList(),
	private val restrictions: List<String> = emptyList(),
	private val puid: String = "",
	private val model: String = "",
	@Transient val shouldPlay: Boolean = false,
	@Transient val id: String = UUID.randomUUID().toString()
) : FeedCell(OffersAdapter.OfferAdapterCellEnum.INSPIRATION_VIDEO), TrackedOffer {

	/**
	 * Each tracked value is copied once from a constructor value when the tile is built.
	 */
	override val trackedId: String = rawId

	override val trackedTitle: String = title

	override val trackedSubCategory: String = "hero-video"

	/**
	 * Starts at -1 and is mutable, so callers can set it; the other tracked values are fixed.
	 */
	override var trackedPosition = -1

	override val trackedSponsored: Boolean = sponsored

	override val trackedClassifiers: List<String> = classifiers

	override val trackedRestrictions: List<String> = restrictions

	override val trackedPuid: String = puid

	override val trackedModel: String = model

	/**
	 * Builds a one-based label from the cell's index. For example, index 2 gives hero-video-3, and
	 * the unset index of -1 gives hero-video-0.
	 */
	override fun getTrackingLabel(): String = "hero-video-${index + 1}"

}
