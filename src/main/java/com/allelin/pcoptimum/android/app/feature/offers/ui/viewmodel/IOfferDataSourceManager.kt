/*
 * Defines how the adapter's cell list is built and filled from an OffersUiModel. It covers
 * building the whole list, adding an item under a cell type, inserting offers up to a count,
 * checking for offers and getting an offer count.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterCellEnum
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter.OfferAdapterSource

interface IOfferDataSourceManager {
    /**
     * actionListener comes after defaulted parameters and has no default, so callers must name it
     * or pass every argument.
     */
    fun buildOfferDataSource(
        source: OffersUiModel,
        logAnalytics: Boolean = false,
        isOfferDetails: Boolean = false,
        actionListener: OfferActionListener?
    ): MutableList<OfferAdapterSource>

    fun addOffersToDataSource(
        source: MutableCollection<OfferAdapterSource>,
        type: OfferAdapterCellEnum,
        item: Any
    )

    fun insertOffers(dataSource: MutableList<OfferAdapterSource>, count: Int)

    fun hasOffers(source: OffersUiModel): Boolean

    fun getOfferCount(isActiveBrivoVan: Boolean): Int
}
