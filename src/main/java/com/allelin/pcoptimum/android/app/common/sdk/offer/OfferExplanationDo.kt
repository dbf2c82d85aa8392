/*
 * Plain title and body pair with no Gson or Realm annotations.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferExplanationDo (
        val titleText: String,

        val bodyText: String)
