/*
 * Gson model of a claim's points value; the constructor defaults it to 0.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import com.google.gson.annotations.SerializedName

open class PcfAccountInfo (@SerializedName("pointsValue") val pointsValue: Int = 0)
