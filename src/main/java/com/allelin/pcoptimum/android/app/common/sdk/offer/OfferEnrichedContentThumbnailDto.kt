/*
 * Gson-mapped thumbnail metadata whose keys match the property names. Every field is non-null in
 * Kotlin, yet Gson sets fields reflectively and can leave a missing string key null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferEnrichedContentThumbnailDto(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("url")
        val url: String,

        @SerializedName("size")
        val size: Int,

        @SerializedName("width")
        val width: Int,

        @SerializedName("height")
        val height: Int,

        @SerializedName("fileName")
        val fileName: String,

        @SerializedName("contentType")
        val contentType: String)
