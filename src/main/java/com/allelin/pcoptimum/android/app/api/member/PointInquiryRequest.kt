/*
 * Gson body for a missing-points inquiry. Every field is private, starts as null and has no setter
 * in this class. Gson's default settings leave null fields out of the JSON.
 */
package com.allelin.pcoptimum.android.app.api.member

import com.google.gson.annotations.SerializedName

open class PointInquiryRequest {

    @SerializedName("date")
    private var date: String? = null

    @SerializedName("details")
    private var details: String? = null

    @SerializedName("memberId")
    private var memberId: String? = null

    /**
     * A boxed Int, so it can stay null and be omitted, rather than being sent as 0.
     */
    @SerializedName("missingPoints")
    private var missingPoints: Int? = null

    @SerializedName("pointEventId")
    private var pointEventId: String? = null

    @SerializedName("subject")
    private var subject: String? = null
}
