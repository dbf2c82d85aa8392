/*
 * Enrollment request body; familyName is the only non-null field, and termsPrivacyVersion is
 * "v1.0" unless another version is given.
 */
package com.allelin.pcoptimum.android.app.api.auth

data class EnrollRequest(private val preferredName : String?,
                         private val familyName : String,
                         private val acceptCommunications : Boolean?,
                         private val acceptTermsPrivacy : Boolean?,
                         private val termsPrivacyVersion: String = "v1.0"
)
