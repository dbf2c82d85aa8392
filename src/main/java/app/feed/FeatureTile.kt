/*
 * Holds the text, link and colours of a feature tile, which the feed shows as a feature-tile cell.
 */
package app.feed

import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter

data class FeatureTile(
    val id: String,
    val title: String,
    val subCopy: String,
    val link: String,
    val titleTextColor: Int,
    private val backgroundColor: Int,
    val subCopyTextColor: Int
) : FeedCell(OffersAdapter.OfferAdapterCellEnum.FEATURE_TILE)
