/*
 * Immutable holder of a pcid user's identity fields. Every field is nullable except twoFactorAuth,
 * which defaults to false.
 */
package com.allelin.pcoptimum.android.app.api.pcid

data class PcidResponse(
  val pcid: String? = null,
  val username: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val twoFactorAuth: Boolean = false
)
