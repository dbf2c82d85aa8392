/*
 * Gson fills these integer properties from the JSON fields named in each SerializedName
 * annotation.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

import com.google.gson.annotations.SerializedName

data class PcoPointDto(
  @SerializedName("balance") var balance: Int,
  @SerializedName("dollarsRedeemable") var dollarsRedeemable: Int,
  @SerializedName("dollarsRedeemedLifetime") var dollarsRedeemedLifetime: Int
)
