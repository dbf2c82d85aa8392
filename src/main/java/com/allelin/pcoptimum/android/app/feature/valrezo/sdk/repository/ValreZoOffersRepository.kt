/*
 * Fetches a member's offers from the offers service, stores them as one Realm container under a
 * fixed id, and reads them back as a flow of domain offers. The overrides supply the fetch,
 * convert, save and read steps that the base Repository works with, keyed by ValreZoParameter.
 * Loading offers to the wallet is a separate network call that never touches local storage. Its
 * response is mapped to domain objects and emitted as UiState.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersContainerDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersContainerDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.OfferMapper
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.OfferDomainMapper
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ValreZoParameter
import app.data.repository.SuspendRepository
import javax.inject.Singleton
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import valrezo.ValreZoErrorDo
import valrezo.ValreZoErrorDto
import valrezo.ValreZoRequest
import valrezo.ValreZoResponseDo
import valrezo.ValreZoResponseDto
import valrezo.ValreZoSuccessDo
import valrezo.ValreZoSuccessDto
import app.diagnostics.ErrorReporter
import app.crypto.PreferenceStore
import app.offers.network.OffersService

@Singleton
class ValreZoOffersRepository(
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val valreZoService: OffersService,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val tokenManager: TokenManager,
    private val sharedPrefs: PreferenceStore,
) : Repository<OffersContainerDto, OffersContainerDao, List<OfferDo>, ValreZoParameter>(
    errorLogger,
    pcoDispatchers,
) {
    /**
     * Lazy, so every call to localDataFlow returns this same flow instead of opening a new query.
     * It is keyed by OFFERS_ID, so it only follows the single container that toDao writes.
     */
    private val localData: Flow<OffersContainerDao?> by lazy {
        flowDataAccessLayer.getAsFlow(OffersContainerDao::class.java, id = OFFERS_ID)
    }

    override fun localDataFlow(): Flow<OffersContainerDao?> = localData

    override fun remoteFetcher(): suspend (ValreZoParameter) -> OffersContainerDto = { parameter ->
        networkErrorHandler.networkChainAsSuspend(false, "ValreZoOffersRepository::get") {
            // The check runs inside the network chain, before the service call. A missing or empty
            // user id therefore fails the fetch without sending any request.
            if (tokenManager.userId.isNullOrEmpty()) {
                throw IllegalStateException("No pcId saved in shared preferences.")
            }

            // The parameter's id is sent as the tags filter. The user id and id token are read
            // from TokenManager on each fetch, not stored in this class.
            valreZoService.fetchOffers(
                deviceFingerPrint = sharedPrefs.getDeviceFingerPrint(),
                pcid = tokenManager.userId,
                memberId = tokenManager.idToken,
                tags = parameter.id
            )
        }
    }

    /**
     * The response DTO is converted and wrapped in UiState.Success before wrapError and
     * flowOnDispatcher are applied. That way they see the final UiState stream.
     */
    fun loadOffersToWallet(request: ValreZoRequest): Flow<UiState<ValreZoResponseDo>> = networkErrorHandler
        .networkChainAsFlow(false, "ValreZoOffersRepository::loadOffersToWallet") {
            valreZoService.fetchMemberOffers(
                tokenManager.idToken,
                sharedPrefs.getDeviceFingerPrint(),
                false,
                request
            )
        }.map { UiState.Success(it.toResponseModel()) }.wrapError().flowOnDispatcher()

    override fun localSaver(): suspend (OffersContainerDao) -> Unit = { dao ->
        flowDataAccessLayer.add(dao)
    }

    /**
     * Every container gets the same OFFERS_ID, which is the id localData queries. Whatever this
     * call saves is what localDataFlow reports.
     */
    override fun OffersContainerDto.toDao(): OffersContainerDao {
        return OffersContainerDao(
            id = OFFERS_ID,
            offers = offers.toRealmOffers()
        )
    }

    override fun OffersContainerDao.toDomain(): List<OfferDo> =
        offers.toOfferModels()

    companion object {
        // Shared by toDao and the localData query, so changing it keeps the two in step.
        private const val OFFERS_ID = "LOAD_TO_CARD_OFFERS_ID"
    }
}

/**
 * The index is the offer's position in the fetched list. For example, the third offer gets 2.
 */
private fun OfferDto.toOffer(index: Int): Offer =
    OfferMapper().execute(
        OfferMapper.Parameters(
            offerDto = this,
            index = index
        )
    )

/**
 * A fresh RealmList is built each call, keeping the list order. An empty DTO list gives an empty
 * RealmList.
 */
private fun List<OfferDto>.toRealmOffers(): RealmList<Offer> = RealmList<Offer>().apply {
    addAll(this@toRealmOffers.mapIndexed { index, offerDto -> offerDto.toOffer(index) })
}

private fun Offer.toOfferModel(): OfferDo =
    OfferDomainMapper().execute(this)

private fun RealmList<Offer>.toOfferModels(): List<OfferDo> =
    map { it.toOfferModel() }

private fun ValreZoErrorDto.toOfferItem(): ValreZoErrorDo =
    ValreZoErrorDo(
        campaignId = campaignId,
        code = code,
        errorDescription = errorDescription
    )

/**
 * Errors and successes are mapped element by element in order. Empty lists stay empty.
 */
private fun ValreZoResponseDto.toResponseModel(): ValreZoResponseDo =
    ValreZoResponseDo(
        error = error.map { it.toOfferItem() },
        success = success.map { it.toRewardItem() }
    )

private fun ValreZoSuccessDto.toRewardItem(): ValreZoSuccessDo =
    ValreZoSuccessDo(
        campaignId = campaignId,
        description = description
    )
