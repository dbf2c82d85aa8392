package com.allelin.pcoptimum.android.app.api.pcid

/**
 * Response object for returning the account data for a user.
 */
class PcidAccountResponse {
  /**
   * The no-arg constructor keeps these defaults, so a reply missing mfaStatus or
   * privacyPolicyConsent reads as false, not absent.
   */
  var pcid: String? = null
  var email: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var mfaStatus: Boolean = false
  var privacyPolicyConsent: Boolean = false
  var preferredLanguage: String? = null
}
