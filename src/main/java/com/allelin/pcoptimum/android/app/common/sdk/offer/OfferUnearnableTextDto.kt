/*
 * Gson-mapped header and main text. Both are nullable, so either key may be absent from the JSON.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferUnearnableTextDto(@SerializedName("headerText") val headerText : String?,
                                  @SerializedName("mainText") val mainText : String?)
