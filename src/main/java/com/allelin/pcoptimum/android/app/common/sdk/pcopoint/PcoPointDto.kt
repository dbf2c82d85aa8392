package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

/**
 * All three fields are non-null Int with no defaults, so each must be supplied.
 */
data class PcoPointDto(
  @kb.c_2("balance") var balance: Int,
  @kb.c_2("dollarsRedeemable") var dollarsRedeemable: Int,
  @kb.c_2("dollarsRedeemedLifetime") var dollarsRedeemedLifetime: Int
)
