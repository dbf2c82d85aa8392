/*
 * Drives the categorized campaign offers list, which mixes a header, a category filter row, offer
 * cards and an error state in one RecyclerView. Each source item carries an item type whose
 * ordinal becomes the view type. onCreateViewHolder maps that ordinal back to the type and
 * inflates the matching holder. onBindViewHolder dispatches on the holder class and casts the item
 * to the expected subtype before binding. Category taps flow from the chips through the nested
 * filter adapter to filterCategoryClickListener, and the error holder has no bind step.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.SwipeOfferViewHolder
import app.databinding.CategorizedHeaderBinding
import app.databinding.ErrorStateMarketingCampaignBinding
import app.databinding.FilterCategoryBinding
import app.offers.ui.QuestSwipeOfferBinding

class MarketingCampaignCategorizedOffersAdapter(
    private val filterCategoryClickListener: (MarketingCampaignOffersCategoryVo) -> Unit,
    private val coilImageLoader: ImageLoader,
) :
    ListAdapter<MarketingCampaignCategorizedOffersAdapterSource, RecyclerView.ViewHolder>(
        MarketingCampaignCategorizedOffersDiffCallback
    ) {

    /**
     * Returns the offer at a position, or null for NO_POSITION or for any item that is not an
     * OfferItem, so the bind path can skip non-offer rows with a single null check.
     */
    private fun getOfferAt(position: Int): OfferVo? {
        val item = if (position != RecyclerView.NO_POSITION) getItem(position) else null
        if (item is MarketingCampaignCategorizedOffersAdapterSource.OfferItem) {
            return item.offer
        }
        return null
    }

    // The view type is the ordinal of the item's type
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        when (holder) {
            is MarketingCampaignCategorizedHeaderViewHolder -> {
                (item as? MarketingCampaignCategorizedOffersAdapterSource.HeaderItem)?.let {
                    holder.bind(it.header)
                }
            }
            is SwipeOfferViewHolder -> {
                getOfferAt(position)?.let {
                    holder.bind(it)
                }
            }
            is FilterCategoryViewHolder -> {
                (item as? MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem)?.let {
                    holder.bindCategories(it.categories)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] reverses the ordinal used in getItemViewType. For example, an OFFER
        // item yields view type 2, values()[2] is OFFER, and SwipeOfferViewHolder is created. A
        // viewType outside the enum's range would throw here.
        return when (MarketingCampaignCategorizedOffersAdapterItemType.values()[viewType]) {
            MarketingCampaignCategorizedOffersAdapterItemType.HEADER -> {
                MarketingCampaignCategorizedHeaderViewHolder(
                    binding = CategorizedHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                    coilImageLoader
                )
            }
            // The filter row receives the click listener, so taps in its nested chip list reach
            // this adapter's owner.
            MarketingCampaignCategorizedOffersAdapterItemType.CATEGORY_FILTER -> {
                FilterCategoryViewHolder(
                    binding = FilterCategoryBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                    filterCategoryClickListener
                )
            }
            MarketingCampaignCategorizedOffersAdapterItemType.OFFER -> {
                SwipeOfferViewHolder(
                    binding = QuestSwipeOfferBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            // ERROR_STATE carries no data, so this holder takes only its binding.
            MarketingCampaignCategorizedOffersAdapterItemType.ERROR_STATE -> {
                MarketingCampaignCategorizedErrorStateViewHolder(
                    binding = ErrorStateMarketingCampaignBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
