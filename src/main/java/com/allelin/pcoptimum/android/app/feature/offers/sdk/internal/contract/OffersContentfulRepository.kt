/*
 * Declares reads of the offers header section, a separate header refresh, and the offer feed
 * sections, with an optional forced refresh.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract

import app.contentful.ContentfulPageSection
import app.contentful.PageSections
import rx.Observable

internal interface OffersContentfulRepository {

    fun getOfferHeader(): Observable<ContentfulPageSection?>

    fun refreshOfferHeader(): Observable<ContentfulPageSection?>

    fun getOfferFeedSections(forceRefresh: Boolean = false): Observable<PageSections>
}
