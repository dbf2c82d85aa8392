package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

class PointEventRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val networkErrorHandler: NetworkErrorHandler,
    private val pointEventService: PointEventService,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
) : Repository<PointEventsContainerDto, PointEventList, PointEventsContainerDo, PointEventsParameters>(
    errorLogger,
    pcoDispatchers,
) {

    /**
     * Lazy, so one flow is built and reused for both localDataFlow and the merge in
     * getCombinedPointEventList. It watches the PointEventList whose listId is "point_event_list",
     * the same id that toDao writes.
     */
    private val eventsFlow by lazy {
        flowDataAccessLayer.getAsFlow(PointEventList::class.java, "listId", "point_event_list")
    }

    /**
     * Fetches one event through the network error handler and converts it from the service shape
     * to Realm to domain, wrapping it as UiState.Success. Nothing is saved to the local store on
     * this path.
     */
    fun getPointEventDetails(parameters: PointEventDetailsParameters): Flow<UiState<PointEventDo>> {
        val ret = networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = "pointEventService::getPointEvents"
        ) {
            pointEventService.fetchPointEvent(parameters.memberId, parameters.pointEventId)
        }
            .map { it.toPointEventDao() }
            .map { UiState.Success(it.toPointEventDomain()) }
        return ret.wrapError().flowOnDispatcher()
    }

    override fun localDataFlow(): Flow<PointEventList?> {
        return eventsFlow
    }

    override fun localSaver(): suspend (PointEventList) -> Unit {
        // Stores the whole PointEventList in one add call, so one list object holds every page
        // that has been merged.
        return { t: PointEventList -> flowDataAccessLayer.add(t) }
    }

    override fun remoteFetcher(): suspend (PointEventsParameters) -> PointEventsContainerDto {
        return { parameters: PointEventsParameters ->
            // The first page replaces everything stored so far
            if (parameters.currentOffset == 0) {
                // Both the list and the individual PointEventRealm rows are cleared, so
                // getCombinedPointEventList finds nothing stored and a refresh cannot carry over
                // events from an earlier load.
                flowDataAccessLayer.deleteAll(PointEventList::class.java)
                flowDataAccessLayer.deleteAll(PointEventRealm::class.java)
            }
            val pointEvents = networkErrorHandler.networkChainAsSuspend(
                handleError = true,
                endpointName = "pointEventService::getPointEvents"
            ) {
                // Pages are 25 events long. The offset comes from the caller, and the nextOffset
                // and moreResultsAvailable returned below are copied from this response.
                pointEventService.fetchPointEvents(
                    parameters.memberId,
                    limit = 25,
                    offset = parameters.currentOffset,
                    categories = parameters.category
                )
            }
            // The merge adds this page to the stored events. For example, 25 stored events plus a
            // new page of 25 with distinct ids gives 50 events in the returned container, not just
            // the latest 25.
            val eventList = getCombinedPointEventList(pointEvents)
            val dto = PointEventsContainerDto(
                nextOffset = pointEvents.nextOffset,
                moreResultsAvailable = pointEvents.moreResultsAvailable,
                pointEvents = eventList.map { toPointEventDto(it) }
            )
            dto
        }
    }

    /**
     * Takes only the first emission of the local flow, which is the stored list at this moment, so
     * the method returns instead of collecting forever. A null stored list counts as empty, so the
     * result is just the new page.
     */
    private suspend fun getCombinedPointEventList(updatedContainerDto: PointEventsContainerDto): RealmList<PointEventRealm> {
        var newContainer = localDataFlow()
            .map { oldInscriptionDo ->
                val oldContainer: List<PointEventRealm> = oldInscriptionDo?.pointEvents ?: emptyList()
                val newContainer = updatedContainerDto
                    .pointEvents
                    .map { it.toPointEventDao() }
                val mergedContainer = oldContainer + newContainer
                // distinctBy keeps the first item seen for each id. Stored events come before the
                // new page, so on a duplicate id the stored version wins and the fresh copy is
                // dropped.
                val distinctInscriptions = mergedContainer.distinctBy { it.id }
                val realmList = RealmList<PointEventRealm>()
                realmList.addAll(distinctInscriptions);
                realmList
            }
            .first()
        return newContainer
    }

    /**
     * Converts each stored Realm event to the domain shape and copies the paging fields unchanged.
     */
    override fun PointEventList.toDomain(): PointEventsContainerDo {
        val pointEvents = this.pointEvents.map { it.toPointEventDomain() }
        val pointEventList = PointEventsContainerDo(
            nextOffset = nextOffset,
            moreResultsAvailable = moreResultsAvailable,
            pointEvents = pointEvents
        )
        return pointEventList

    }
    /**
     * Each string code is uppercased and looked up with valueOf. runCatching turns an unknown
     * name, which makes valueOf throw, into null, so the elvis default applies. For example, a
     * type of "purchase" becomes PURCHASE, and "refundx" becomes UNKNOWN.
     */
    fun PointEventRealm.toPointEventDomain(): PointEventDo {
        // Null or unrecognised values fall back to the default
        val pointEventSource = runCatching {
            // Locale.ROOT keeps uppercasing the same on every device locale, so names with an "i"
            // still match their enum constants.
            bullseyeBannerId?.let { PointEventSource.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull()
            ?: PointEventSource.NONE
        val store = runCatching {
            storeBanner?.let { PointTransactionStore.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull()
            ?: PointTransactionStore.UNKNOWN
        val transactionType = runCatching {
            type?.let { PointTransactionType.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull()
            ?: PointTransactionType.UNKNOWN
        val identityType = runCatching {
            identityType?.let { IdentityDo.IdentityType.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull()
            ?: IdentityDo.IdentityType.UNKNOWN
        val offers = offers?.map { it.mapToVo() }
        val redemptionType = runCatching {
            redemptionType?.let { PointEventFilter.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull()
            ?: PointEventFilter.DEFAULT
        val conversionDetailsDo = conversionDetails?.let {
            ConversionDetailsDo(
                it.closingBalance,
                it.convertedAmount
            )
        }

        // Needs a PURCHASE type plus at least one of these: an assigned source, a fuel store, or a
        // PC Express store. Any other type gives false whatever the store is.
        val isManualPurchase =
            transactionType == PointTransactionType.PURCHASE &&
            (
                pointEventSource.isAssigned()
                || store.isFuel()
                || store.isPcExpress()
            )
        // Zero-pads the store id to seven digits after toInt. For example, 1234 becomes "0001234".
        // Longer ids are not cut, and a null storeId leaves the padded value null.
        val storeFormattedId = storeId?.run { "%07d".format(this.toInt()) }
        // Missing amounts count as zero. For example, 500 redeemed with null refunded gives 500,
        // and 500 redeemed with 200 refunded gives 700.
        val totalPointsValue = (pointsRedeemed ?: 0) +
            (pointsRefunded ?: 0)
        val ret = PointEventDo(
            id = id,
            type = transactionType,
            name = name,
            date = date,
            dollarTotal = dollarTotal,
            dollarSavingsTotal = dollarSavingsTotal,
            dollarValuePointsRedeemed = dollarValuePointsRedeemed,
            identityNickname = identityNickname,
            identityIdentifier = identityIdentifier,
            identityType = identityType,
            pointsCredited = pointsCredited,
            pointsRedeemed = pointsRedeemed,
            pointsRefunded = pointsRefunded,
            storeId = storeId,
            storeBanner = store,
            bullseyeBannerId = pointEventSource,
            memberId = memberId,
            offers = offers,
            redemptionType = redemptionType,
            pointsInquiryAllowed = pointsInquiryAllowed,
            showIdentityInfo = showIdentityInfo,
            title = title,
            conversionDetails = conversionDetailsDo,
            isPurchase = isManualPurchase,
            paddedStoreId = storeFormattedId,
            totalRedeemed = totalPointsValue,
        )
        return ret
    }

    /**
     * Always builds a PointEventList with id "point_event_list". That single id is what makes each
     * save replace the one cached list that eventsFlow reads, rather than add a second one.
     * cacheProperties is left null.
     */
    override fun PointEventsContainerDto.toDao(): PointEventList {
        val pointList = RealmList<PointEventRealm>()
        pointList.addAll(pointEvents.map { it.toPointEventDao() })
        val pointEventList = PointEventList(
            id = "point_event_list",
            pointEvents = pointList,
            nextOffset = nextOffset,
            moreResultsAvailable = moreResultsAvailable,
            cacheProperties = null
        )
        return pointEventList
    }

    /**
     * Converts a merged Realm event back to the service shape so remoteFetcher can return it. A
     * null bullseyeBannerId or pointEventCategory becomes an empty string here, while the other
     * fields are copied as they are.
     */
    private fun toPointEventDto(it: PointEventRealm): PointEventDto {
        val ret = PointEventDto(
            id = it.id,
            type = it.type,
            name = it.name,
            date = it.date,
            dollarTotal = it.dollarTotal,
            dollarSavingsTotal = it.dollarSavingsTotal,
            dollarValuePointsRedeemed = it.dollarValuePointsRedeemed,
            identityNickname = it.identityNickname,
            identityIdentifier = it.identityIdentifier,
            identityType = it.identityType,
            pointsCredited = it.pointsCredited,
            pointsRedeemed = it.pointsRedeemed,
            pointsRefunded = it.pointsRefunded,
            storeId = it.storeId,
            storeBannerId = it.storeBannerId,
            storeBanner = it.storeBanner,
            bullseyeBannerId = it.bullseyeBannerId ?: "",
            memberId = it.memberId,
            pointEventCategory = it.pointEventCategory ?: "",
            offers = emptyList(),
            redemptionType = it.redemptionType,
            pointsInquiryAllowed = it.pointsInquiryAllowed,
            showIdentityInfo = it.showIdentityInfo,
            title = it.title,
            conversionDetails = it.conversionDetails?.let {
                ConversionDetailsDto(
                    it.closingBalance,
                    it.convertedAmount
                )
            }
        )
        return ret
    }

    /**
     * Converts a service event to its Realm form. Null offers stay null rather than becoming an
     * empty RealmList, and conversion details are copied into a ConversionDetailsRealm.
     */
    fun PointEventDto.toPointEventDao(): PointEventRealm {
        val list = offers?.let { offers ->
            RealmList<TransactionOffer>().apply {
                addAll(offers.map { toOfferDao(it) })
            }
        }
        val conversionDetails = this.conversionDetails?.let {
            ConversionDetailsRealm(
                it.closingBalance,
                it.convertedAmount
            )
        }
        val ret = PointEventRealm(
            id = id,
            type = type,
            name = name,
            date = date,
            dollarTotal = dollarTotal,
            dollarSavingsTotal = dollarSavingsTotal,
            dollarValuePointsRedeemed = dollarValuePointsRedeemed,
            identityNickname = identityNickname,
            identityIdentifier = identityIdentifier,
            identityType = identityType,
            pointsCredited = pointsCredited,
            pointsRedeemed = pointsRedeemed,
            pointsRefunded = pointsRefunded,
            storeId = storeId,
            storeBannerId = storeBannerId,
            storeBanner = storeBanner,
            bullseyeBannerId = bullseyeBannerId,
            memberId = memberId,
            offers = list,
            pointEventCategory = pointEventCategory,
            redemptionType = redemptionType,
            pointsInquiryAllowed = pointsInquiryAllowed,
            showIdentityInfo = showIdentityInfo,
            title = title,
            conversionDetails = conversionDetails
        )
        return ret
    }

    /**
     * Copies an offer into its Realm form. Offer text and reward are converted with
     * OfferRepository helpers only when present, so a null stays null.
     */
    private fun toOfferDao(offerDto: TransactionOfferDto): TransactionOffer {
         //Local Save
        val ret = TransactionOffer(
            type = offerDto.type,
            quantity = offerDto.quantity,
            rewardTotal = offerDto.rewardTotal,
            offerText = offerDto.offerText?.let { OfferRepository.toTextRealm(it) },
            reward = offerDto.reward?.let { OfferRepository.toRealm(it) },
            pcfPointsAmount = offerDto.pcfPointsAmount,
            bucketType = offerDto.bucketType
        )
        return ret
    }

    /**
     * The arguments are positional, so their order must match the TransactionOfferVo constructor.
     * Reordering either side would silently swap fields of the same type.
     */
    private fun TransactionOffer.mapToVo(): TransactionOfferVo {
        return TransactionOfferVo(
            type,
            quantity,
            rewardTotal,
            offerText,
            reward,
            pcfPointsAmount,
            bucketType
        )
    }

    companion object

}
