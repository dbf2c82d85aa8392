/*
 * Holds an optional verification token, which stays null unless a value is set.
 */
package com.allelin.pcoptimum.android.app.api.pcid

data class VerificationTokenResponse(
  var verificationToken: String? = null
)
