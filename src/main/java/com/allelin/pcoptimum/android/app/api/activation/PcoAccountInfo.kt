/*
 * Account info from a claim response; pointsValue is 0 when the JSON omits it.
 */
package com.allelin.pcoptimum.android.app.api.activation

import com.google.gson.annotations.SerializedName

data class PcoAccountInfo(@SerializedName("pointsValue") val pointsValue: Int = 0)
