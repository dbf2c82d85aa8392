package com.allelin.pcoptimum.android.app.model.stores.bullseye

import com.google.gson.annotations.SerializedName

/**
 * One page of a store search: the stores found and the total number of results.
 */
class BullseyeSearchResults(
    @SerializedName("ResultList") val stores: List<Store> = emptyList(),
    @SerializedName("TotalResults") val totalCount: Int? = null
)
