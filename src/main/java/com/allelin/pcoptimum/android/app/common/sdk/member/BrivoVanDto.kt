/*
 * Gson mapping of a single active JSON flag, which stays false unless the payload sets it.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class BrivoVanDto(
    @SerializedName("active") val active: Boolean = false
) {
    override fun toString(): String =
        "BrivoVanDto(active=$active)"

}
