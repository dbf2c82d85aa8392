/*
 * One offer of an initial offers page, built from a cached record; its image may be absent.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository

import app.contentful.ContentItem
import app.contentful.ImageAsset

data class InitialOffer(
    val id: String,
    val offerId: String,
    val offerTitle: String,
    val offerImage: ImageAsset?
): ContentItem
