/*
 * Holds a member's postal address as plain values, and every field may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile

data class MemberAddressDo(
  val streetAddress: String?,
  val country: String?,
  val postalCode: String?,
  val province: String?,
  val city: String?,
)
