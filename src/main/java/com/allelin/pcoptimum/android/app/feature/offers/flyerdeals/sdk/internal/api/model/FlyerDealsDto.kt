/*
 * Top-level deals response from FlyerDealsService, holding exactly one grocery store and one
 * pharmacy store.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.google.gson.annotations.SerializedName

data class FlyerDealsDto(
    @field:SerializedName("grocery") var grocery: StoreDto,
    @field:SerializedName("pharmacy") var pharmacy: StoreDto
)
