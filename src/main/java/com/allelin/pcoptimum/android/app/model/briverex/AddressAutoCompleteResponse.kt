package com.allelin.pcoptimum.android.app.model.briverex

import com.google.gson.annotations.SerializedName

/**
 * A response object for data from the auto-complete end-point.
 */
data class AddressAutoCompleteResponse(@SerializedName("Items")
    val addressList: List<BriveRexAutoCompleteAddress>)
