/*
 * One initial offers page for display: heading and question texts, an optional call-to-action
 * link, and its offers in cached order.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository

import app.contentful.ContentfulHyperlinkDo

data class InitialOffersPage(
    val mobileHeading: String,
    val mobileSubheading: String,
    val questionTitle: String,
    val questionBodyCopy: String,
    val cta: ContentfulHyperlinkDo?,
    val offers: List<InitialOffer>
)
