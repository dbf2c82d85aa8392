/*
 * Declares the contract a dashboard data source must meet: reads of page sections, member home
 * stores, cards, offers, messages and a preferred name, plus message deletion. The fetch, get and
 * delete calls return RxJava 1 Observables, while the observe calls return Kotlin Flows, so
 * callers work with both reactive styles.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoresDo
import app.contentful.ContentfulPageSection
import app.contentful.HomeSectionType
import app.feed.Carousel
import app.feed.VideoTile
import kotlinx.coroutines.flow.Flow
import app.messages.dto.MessageDto
import app.miniapp.RapidMiniAppVisibilityStatus
import rx.Observable

interface DashboardSdkRepository {
    /**
     * A section whose type cannot be told is null in the list.
     */
    fun getBanners(): Observable<List<HomeSectionType?>>
    fun isDashboardAvailable(): Observable<Boolean>

    /**
     * The home stores value is nullable, so subscribers must handle an emission without a profile.
     */
    fun fetchMemberProfile(): Observable<HomeStoresDo?>
    fun fetchDashboard(): Observable<ContentfulPageSection?>

    /**
     * Each of these three fetch variants can emit null instead of a section.
     */
    fun fetchDashboardUpdate(): Observable<ContentfulPageSection?>
    fun fetchDashboardData(): Observable<ContentfulPageSection?>
    fun fetchDashboardSummary(): Observable<ContentfulPageSection?>

    fun observeDashboard(): Flow<ContentfulPageSection?>

    fun observeDashboardUpdates(): Flow<ContentfulPageSection?>

    /**
     * The emitted visibility status is tied to the postal code passed in.
     */
    fun observeHomeStore(homeStorePostalCode: String): Flow<RapidMiniAppVisibilityStatus>

    fun getCards(): Observable<List<Carousel>>

    fun getOffers(): Observable<List<VideoTile>>

    fun getMessages(): Observable<List<MessageDto>>

    /**
     * Emits the wrapped empty reply once the message is deleted.
     */
    fun deleteMessage(messageId: String): Observable<ApiResult<Unit>>

    fun getUserPreferredName(): Observable<String>
}
