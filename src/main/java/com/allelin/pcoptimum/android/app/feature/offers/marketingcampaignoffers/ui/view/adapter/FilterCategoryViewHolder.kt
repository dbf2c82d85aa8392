/*
 * Hosts a horizontal, nested list of category chips inside one row of the outer offers list. The
 * holder builds its own FilterCategoryAdapter once, wired to the outer click listener.
 * bindCategories submits each new category list to that adapter and then scrolls smoothly to the
 * first selected entry.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import app.databinding.FilterCategoryBinding

internal class FilterCategoryViewHolder(
    private val binding: FilterCategoryBinding,
    filterCategoryClickListener: (MarketingCampaignOffersCategoryVo) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    private val filterCategoryAdapter = FilterCategoryAdapter(filterCategoryClickListener)
    init {
        binding.list.apply {
            adapter = filterCategoryAdapter
            layoutManager = LinearLayoutManager(binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }
    fun bindCategories(categories: List<MarketingCampaignOffersCategoryVo>) {
        val recyclerView = binding.list
        // submitList diffs in the background, so the scroll target is taken from the incoming list
        // rather than from the adapter's current contents.
        filterCategoryAdapter.submitList(categories)
        // Bring the selected category into view
        val position = categories.indexOfFirst { it.selected }
        if (position != -1) {
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
