/*
 * Gson-annotated form of enriched offer content. Each @SerializedName key is spelled exactly like
 * its property, so renaming a property leaves the JSON key unchanged. Every property is a mutable
 * var.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferEnrichedContentDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("sponsored")
    var sponsored: Boolean = false,
    @SerializedName("campaignReferenceId")
    var campaignReferenceId: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("thumbnail")
    var thumbnail: OfferMediaDto,
    @SerializedName("link")
    var link: OfferEnrichedContentLinkDto,
    @SerializedName("classifiers")
    var classifiers: List<String>,
    @SerializedName("restrictions")
    var restrictions: List<String>,
)
