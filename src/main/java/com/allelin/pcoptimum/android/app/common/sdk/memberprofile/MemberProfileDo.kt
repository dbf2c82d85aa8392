/*
 * Holds a member's profile, where name and email are required and phone and address are optional.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile

data class MemberProfileDo(
  val preferredName: String,
  val familyName: String,
  val email: String,
  val phoneNumber: String?,
  val address: MemberAddressDo?,
)
