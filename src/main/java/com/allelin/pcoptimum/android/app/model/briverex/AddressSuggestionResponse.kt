package com.allelin.pcoptimum.android.app.model.briverex

import com.google.gson.annotations.SerializedName

/**
 * A response object for data from the suggestions end-point.
 */
data class AddressSuggestionResponse(@SerializedName("Items")
    val suggestions: List<AddressSuggestion>)
