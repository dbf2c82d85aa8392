/*
 * Holds a points donation request; Gson serializes it under the field names given, Parcelize makes
 * it Parcelable, and every field is nullable and defaults to null.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DonateRequest(
    @SerializedName("memberId")
    val memberId: String? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("charity")
    val charity: String? = null,
    @SerializedName("charityDisplayName")
    val charityDisplayName: String? = null,
) : Parcelable
