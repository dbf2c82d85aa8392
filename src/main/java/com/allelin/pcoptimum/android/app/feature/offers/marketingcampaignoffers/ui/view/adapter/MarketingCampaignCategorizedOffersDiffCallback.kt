/*
 * Tells DiffUtil how rows of the categorized offers list compare between two list versions.
 * areItemsTheSame decides whether an old and a new row are the same row, and areContentsTheSame
 * then decides whether a matched row must be rebound. DiffUtil only asks areContentsTheSame about
 * pairs that areItemsTheSame accepted. Rows of different variants never match.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.DiffUtil

object MarketingCampaignCategorizedOffersDiffCallback :
    DiffUtil.ItemCallback<MarketingCampaignCategorizedOffersAdapterSource>() {

    override fun areItemsTheSame(
        oldItem: MarketingCampaignCategorizedOffersAdapterSource,
        newItem: MarketingCampaignCategorizedOffersAdapterSource
    ): Boolean = when {
        // A header keeps its identity through its id alone, so a header whose other fields changed
        // is updated in place instead of being removed and reinserted.
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.HeaderItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.HeaderItem -> {
            oldItem.header.id == newItem.header.id
        }
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem -> {
            // The category values are compared as ordered lists, so [A, B] against [B, A] gives
            // false and the filter row is replaced rather than updated.
            val oldCategories = oldItem.categories.map { c -> c.category }
            val newCategories = newItem.categories.map { c -> c.category }
            oldCategories == newCategories
        }
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.OfferItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.OfferItem -> {
            // Offer rows are matched by the offer's id.
            oldItem.offer.pcoOffer.offerId == newItem.offer.pcoOffer.offerId
        }
        // Any two error rows count as the same row with the same content, so one error state
        // replacing another leaves the row untouched.
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.ErrorState &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.ErrorState -> {
            true
        }
        else -> {
            // Reached for pairs of different variants, for example a header against an offer.
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: MarketingCampaignCategorizedOffersAdapterSource,
        newItem: MarketingCampaignCategorizedOffersAdapterSource
    ): Boolean = when {
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.HeaderItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.HeaderItem -> {
            // Whole-header equality, so a change in any header field marks the matched row for
            // rebinding.
            oldItem.header == newItem.header
        }
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.CategoryFilterItem -> {
            // Unlike the identity check above, this compares the full category entries, so a
            // change in any of their fields triggers a rebind even when the category values match.
            oldItem.categories == newItem.categories
        }
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.OfferItem &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.OfferItem -> {
            // Content is judged on the text from toString, so only differences that show up in
            // that text mark an offer row as changed.
            oldItem.offer.toString() == newItem.offer.toString()
        }
        oldItem is MarketingCampaignCategorizedOffersAdapterSource.ErrorState &&
            newItem is MarketingCampaignCategorizedOffersAdapterSource.ErrorState -> {
            true
        }
        else -> {
            false
        }
    }
}
