/*
 * Contentful entry of type dealsStoresBanners read through TransformQuery; it carries the section
 * title and subtitle plus the grocery and pharmacy headings, all nullable with null defaults.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("dealsStoresBanners")
data class FlyerTitleDto(
        @TransformQuery.ContentfulField("title") val title: String? = null,
        @TransformQuery.ContentfulField("subtitle") val subTitle: String? = null,
        @TransformQuery.ContentfulField("groceryTitle") val grocery: String? = null,
        @TransformQuery.ContentfulField("pharmacyTitle") val pharmacy: String? = null
)
