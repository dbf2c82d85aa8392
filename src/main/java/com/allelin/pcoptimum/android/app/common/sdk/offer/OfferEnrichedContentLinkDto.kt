/*
 * Gson-annotated link record. All four fields are non-null mutable strings whose JSON keys equal
 * their property names.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferEnrichedContentLinkDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("a11yLabel")
    var a11yLabel: String
)
