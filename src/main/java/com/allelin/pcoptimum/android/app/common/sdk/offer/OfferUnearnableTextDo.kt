/*
 * Domain model for an offer's unearnable header and main text, each of which may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferUnearnableTextDo(
    val headerText: String?,
    val mainText: String?,
)
