/*
 * Builds the dashboard's data streams from five sources: a member use case, a page-content use
 * case, an inspiration feed, a message repository and a customer endpoint. Most section getters
 * fetch the page through getRawDashboard2 with a forced refresh and pick one section by
 * HomeSectionType. Errors on those paths become null or an empty list instead of reaching
 * subscribers. Rx paths turn coroutine flows into Observables with flowAsObservable, while the
 * Flow-returning methods stay flows and read failed results as null through dataOrNull.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository

import app.loyalty.api.CustomerApi
import app.auth.TokenManager
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.ContentfulMiniAppTileDo.ContentfulMiniAppTilesDo
import app.contentful.ContentfulPageSection
import app.contentful.HomeSectionType
import app.feed.Carousel
import app.feed.VideoTile
import inspiration.InspirationFeedManager
import app.message.MessageRepository
import app.messages.dto.MessageDto
import app.messages.dto.MessageResponse
import app.miniapp.RapidMiniAppVisibilityStatus
import app.contentful.factory.DashboardPageUseCase
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode.FORCE_REFRESH
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode.STANDARD
import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoresDo
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import app.rx.flowAsObservable
import rx.Observable
import rx.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultDashboardRepository(
    private val getMemberUseCase: GetMemberUseCase,
    private val getDashboardContentfulPageUseCase: DashboardPageUseCase,
    private val inspirationFeedRepo: InspirationFeedManager,
    private val dashboardManager: MessageRepository,
    private val rapidMiniAppSectionService: CustomerApi,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
) : DashboardSdkRepository {

    /**
     * Emits the TOP_PICKS section, or null when the page lacks one or the fetch fails; the three
     * other getDashboardSection callers below work the same way for their own types.
     */
    override fun fetchDashboard(): Observable<ContentfulPageSection?> =
        getDashboardSection(
            HomeSectionType.TOP_PICKS,
        )

    override fun fetchDashboardData(): Observable<ContentfulPageSection?> =
        getDashboardSection(
            HomeSectionType.OFFERS_PREVIEW,
        )

    /**
     * Unlike the Observable getters, this forces a refresh and maps a result without data to null
     * rather than catching thrown errors.
     */
    override fun observeDashboard() =
        getSectionAsFlow(
            HomeSectionType.ECOMM_BUTTONS,
        )

    override fun fetchDashboardSummary(): Observable<ContentfulPageSection?> =
        getDashboardSection(
            HomeSectionType.HOME_STORES,
        )

    override fun fetchDashboardUpdate(): Observable<ContentfulPageSection?> =
        getDashboardSection(
            HomeSectionType.MESSAGES,
        )

    // The mini-app section has no type; it is recognised by its first content item.
    override fun observeDashboardUpdates(): Flow<ContentfulPageSection?> =
        getDashboardContentfulPageUseCase(STANDARD)
            .map { it.dataOrNull()?.pageSections?.firstOrNull { section -> section.sectionType == null && section.content.firstOrNull() is ContentfulMiniAppTilesDo } }

    /**
     * A failed message fetch is replaced by an empty list, so subscribers never receive the error.
     */
    override fun getMessages(): Observable<List<MessageDto>> =
        dashboardManager.getDashboardMessages()
            .map(MessageResponse::messages)
            .onErrorReturn { emptyList() }

    /**
     * The member is fetched with STANDARD mode, and only a successful result passes unwrapSuccess
     * before its home stores are emitted; subscription happens on the IO scheduler.
     */
    override fun fetchMemberProfile(): Observable<HomeStoresDo?> =
        getMemberUseCase.execute(STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map(MemberDo::homeStores)
            .subscribeOn(Schedulers.io())

    /**
     * Sections without a type are named after their first content item. An untyped section with
     * empty content maps to null; on any error onErrorReturn replaces the whole list with an
     * empty one.
     */
    override fun getBanners(): Observable<List<HomeSectionType?>> =
        getRawDashboard2(true)
            .map { sections ->
                sections.map { section ->
                    section.sectionType
                        ?: when (section.content.firstOrNull()) {
                            is BlockFeaturePromoTileDo -> HomeSectionType.TARGETED_HERO_TILE
                            is ContentfulMiniAppTilesDo -> HomeSectionType.MINI_APPS
                            else -> null
                        }
                }
            }
            .onErrorReturn { emptyList() }

    /**
     * Reports availability from the member's isBrivoVan flag, using the same member fetch and
     * scheduler as fetchMemberProfile.
     */
    override fun isDashboardAvailable(): Observable<Boolean> =
        getMemberUseCase.execute(STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map(MemberDo::isBrivoVan)
            .subscribeOn(Schedulers.io())

    /**
     * Keeps only the first Carousel in the feed, so the list holds zero or one items.
     */
    override fun getCards(): Observable<List<Carousel>> =
        inspirationFeedRepo.getInspirationFeed().map {
            it.firstOrNull { feed -> feed is Carousel }?.let { tile -> listOf(tile) }.orEmpty()
        }.map {
            // The cast cannot fail, because the step above already kept only a Carousel.
            it.map { feedCell -> feedCell as Carousel }
        }

    override fun getOffers(): Observable<List<VideoTile>> =
        inspirationFeedRepo.getInspirationFeed().map {
            // Same rule as getCards: at most the first VideoTile, or an empty list.
            it.firstOrNull { offer -> offer is VideoTile }?.let { tile -> listOf(tile) }.orEmpty()
        }.map {
            it.map { feedCell -> feedCell as VideoTile }
        }

    /**
     * Unlike the other member getters, there is no subscribeOn here, so work runs on the
     * subscriber's scheduler.
     */
    override fun getUserPreferredName(): Observable<String> =
        getMemberUseCase.execute(STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map(MemberDo::preferredName)

    /**
     * Runs the customer lookup inside the network error chain with handleError on. The endpoint
     * name labels the call, and the user id comes from tokenManager inside the block.
     */
    override fun observeHomeStore(homeStorePostalCode: String): Flow<RapidMiniAppVisibilityStatus> =
        networkErrorHandler.networkChainAsFlow(handleError = true, endpointName = "DefaultDashboardRepository::getRapidMiniAppStatus") {
            rapidMiniAppSectionService.getCustomer(tokenManager.getUserId(), homeStorePostalCode)
        }

    override fun deleteMessage(messageId: String): Observable<ApiResult<Unit>> = dashboardManager.deleteMessage(messageId)

    /**
     * forceRefresh true selects FORCE_REFRESH and false selects STANDARD. Errors are not caught
     * here, so callers add their own onErrorReturn.
     */
    fun getRawDashboard2(forceRefresh: Boolean) =
        getDashboardContentfulPageUseCase(if (forceRefresh) FORCE_REFRESH else STANDARD)
            .unwrapSuccess()
            .map { it.pageSections }
            .flowAsObservable()
            .subscribeOn(Schedulers.io())

    /**
     * For example, asking for MESSAGES on a page whose sections are TOP_PICKS and MESSAGES emits
     * the MESSAGES section. A page without it emits null, and so does any fetch error.
     */
    fun getDashboardSection(sectionType: HomeSectionType): Observable<ContentfulPageSection?> =
        getRawDashboard2(true)
            .map { findSectionByType(sectionType, it) }
            .onErrorReturn { null }

    private fun getSectionAsFlow(sectionType: HomeSectionType): Flow<ContentfulPageSection?> =
        getDashboardContentfulPageUseCase(FORCE_REFRESH)
            .map { it.dataOrNull()?.pageSections?.firstOrNull { section -> section.sectionType == sectionType } }

    /**
     * Returns the first section with a matching type, so later duplicates are ignored; an empty
     * list yields null.
     */
    private fun findSectionByType(sectionType: HomeSectionType, sections: List<ContentfulPageSection>) =
        sections.find {
            it.sectionType == sectionType
        }

    companion object
}
