/*
 * Groups a list of offer holders with one Contentful page section header.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.database.dao

import app.contentful.ContentfulPageSection

data class InsiderOfferHolder(
    private val offerHolders: List<OfferHolder>,
    private val header: ContentfulPageSection,
)
