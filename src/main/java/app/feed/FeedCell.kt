/*
 * Sealed feed-row base that fixes each row's adapter cell type; index starts at -1.
 */
package app.feed

import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter

sealed class FeedCell(
	val cellType: OffersAdapter.OfferAdapterCellEnum,
	var isInsiderReportActive: Boolean = false,
	@Transient var index: Int = -1
)
