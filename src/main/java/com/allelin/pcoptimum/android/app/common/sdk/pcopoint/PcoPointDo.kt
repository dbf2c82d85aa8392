/*
 * Holds a points balance with redeemable and lifetime redeemed dollar amounts.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

data class PcoPointDo(
  val balance: Int,
  var dollarsRedeemable: Int,
  private var dollarsRedeemedLifetime: Int
)
