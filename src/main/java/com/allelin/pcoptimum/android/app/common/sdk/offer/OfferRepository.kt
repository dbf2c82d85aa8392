package com.allelin.pcoptimum.android.app.common.sdk.offer

import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.OfferDomainMapper
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.OfferMapper
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfferRepository @Inject constructor(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val offersService: OffersService,
    private val networkErrorHandler: NetworkErrorHandler,
) : Repository<OffersContainerDto, OffersContainerDao, List<OfferDo>, OfferRepository.Parameters>(
    errorLogger,
    pcoDispatchers,
) {

    companion object Mapper {
        /**
         * Copies the reward fields as they are; a null accelerator stays null, and a present one
         * becomes an OfferValue through toOfferValue.
         */
        fun toRealm(reward: OfferReward): OfferRewardRealm =
            OfferRewardRealm(
                rewardText = reward.rewardText,
                value = reward.value,
                units = reward.units,
                pcfAccelerator = reward.pcfAccelerator?.let {
                    toOfferValue(it)
                },
            )

        fun toTextRealm(dto: OfferTextDto): OfferTextRealm =
            OfferTextRealm(
                qualificationTextPart1 = dto.qualificationTextPart1,
                qualificationThreshold = dto.qualificationThreshold,
                qualificationThresholdUnits = dto.qualificationThresholdUnits,
                qualificationTextPart2 = dto.qualificationTextPart2,
                productText = dto.productText,
            )

        fun toOfferValue(pcfAccelerator: PcfAcceleratorDto): OfferValue =
            OfferValue(
                type = pcfAccelerator.type,
                value = pcfAccelerator.value,
            )

        fun toRewardDo(reward: OfferRewardRealm): OfferRewardDo {
            // Units are matched to an enum constant by name after uppercasing with Locale.ROOT, so
            // casing in stored data does not matter. A null value, or a name with no matching
            // constant, gives null units instead of throwing.
            val rewardUnit = reward.units?.let {
                runCatching { OfferRewardDo.RewardUnit.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull()
            }
            return OfferRewardDo(
                rewardText = reward.rewardText,
                value = reward.value,
                units = rewardUnit,
                pcfAccelerator = reward.pcfAccelerator?.let { toOfferMode(it) },
            )
        }

        fun toTextDo(textRealm: OfferTextRealm): OfferTextDo {
            // Parsed the same lenient way as reward units: any unmatched or null name becomes
            // null.
            val qualThresholdUnits = textRealm.qualificationThresholdUnits?.let {
                runCatching { OfferTextDo.QualificationThresholdUnits.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull()
            }
            return OfferTextDo(
                qualificationTextPart1 = textRealm.qualificationTextPart1,
                qualificationThreshold = textRealm.qualificationThreshold,
                qualificationThresholdUnits = qualThresholdUnits,
                qualificationTextPart2 = textRealm.qualificationTextPart2,
                productText = textRealm.productText,
            )
        }

        /**
         * Unlike units, an accelerator type with no matching OfferMode.Type constant is not
         * tolerated. error throws IllegalStateException, which makes the whole toRewardDo call
         * fail.
         */
        private fun toOfferMode(offerValue: OfferValue): OfferMode {
            val kind = offerValue.type.let {
                runCatching {
                    OfferMode.Type.valueOf(it.uppercase(Locale.ROOT))
                }.getOrNull()
            }
                ?: error("type for PcfAcceleratorDao(${offerValue.type}) is null")

            return OfferMode(
                type = kind,
                value = offerValue.value,
            )
        }
    }

    /**
     * Passed to the remote fetcher, which forwards both values to OffersService.getOffers.
     */
    data class Parameters(
        val memberId: String,
        val enrichedOffers: Boolean,
    )

    // region Reads
    private val offersContainerFlow by lazy {
        /**
         * Created lazily once and then reused, so every caller of localDataFlow observes the same
         * flow for the fixed container id.
         */
        flowDataAccessLayer
            .getAsFlow(OffersContainerDao::class.java, id = "OFFERS_CONTAINER_ID")
    }

    override fun OffersContainerDto.toDao(): OffersContainerDao {
        return OffersContainerDao(
            offers = toRealmOffers(offers),
        )
    }

    override fun OffersContainerDao.toDomain(): List<OfferDo> {
        return toDomainOffers(offers)
    }

    override fun localDataFlow(): Flow<OffersContainerDao?> = offersContainerFlow

    override fun remoteFetcher(): suspend (Parameters) -> OffersContainerDto = { parameters ->
        offersService.getOffers(
            memberId = parameters.memberId,
            enrichedOffers = parameters.enrichedOffers,
        )
    }

    override fun localSaver(): suspend (OffersContainerDao) -> Unit = { dto ->
        flowDataAccessLayer.add(dto)
    }
    // endregion

    fun deleteOffer(
        memberId: String,
        offerId: String,
    ): Flow<UiState<Unit>> {
        // The response is checked for success inside transform. Only a successful response changes
        // local data, and a failed one leaves the cache untouched.
        return networkErrorHandler
            .networkChainAsFlow(handleError = true, endpointName = "OffersService::deleteOffer") {
                offersService.deleteOffer(
                    memberId = memberId,
                    offerId = offerId,
                )
            }
            .transform {
                if (it.isSuccessful) {
                    // The order matters: the new container is saved first, then the mapped list
                    // goes out through emitData, and Success is emitted last.
                    getUpdatedDaoFromRemovingDto(offerId)
                        .also {
                            localSaver()(it)
                            emitData(it.toDomain())
                            emit(UiState.Success(Unit))
                        }
                } else {
                    // The error body text becomes the exception message; when there is no body, a
                    // fixed message is used instead.
                    emit(UiState.Failure(IOException(it.errorBody()?.string() ?: "Unknown network error in deleteOffer.")))
                }
            }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * Removes every cached offer whose id matches. If none matches, the list is unchanged, yet the
     * caller still saves and emits it.
     */
    private fun MutableList<Offer>.removeOffer(offerId: String) = removeIf { offerId.isSameOffer(it) }

    private fun String.isSameOffer(dao: Offer) = dao.id == this

    private suspend fun getUpdatedDaoFromRemovingDto(offerId: String): OffersContainerDao {
        // first() takes only the current cached value. When no container is stored, this starts
        // from an empty list, so an empty container gets saved.
        return localDataFlow()
            .map { dao ->
                (dao?.offers?.toMutableList() ?: mutableListOf())
                    .apply { removeOffer(offerId) }
                    .let { offersDao ->
                        val offers = RealmList<Offer>()
                        // The remaining offers are copied into a fresh RealmList, and a new
                        // container is built rather than the stored one being edited in place.
                        offers.addAll(offersDao)
                        OffersContainerDao(
                            offers = offers,
                        )
                    }
            }
            .first()
    }

    fun updateOffer(
        memberId: String,
        offerId: String,
        request: UpdateOfferRequestDto,
    ): Flow<UiState<Unit>> {
        // There is no success check here; the transform receives the OfferDto directly and always
        // rewrites the cache with it.
        return networkErrorHandler
            .networkChainAsFlow(handleError = true, endpointName = "OffersService::updateOffer") {
                offersService.updateOffer(
                    memberId = memberId,
                    offerId = offerId,
                    updateOfferRequestDto = request,
                )
            }
            .transform { offerDto ->
                getUpdatedDaoFromDto(offerDto)
                    .also {
                        localSaver()(it)
                        emitData(it.toDomain())
                        emit(UiState.Success(Unit))
                    }
            }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * replaceAll keeps the list's size and order. An offer whose id is not already cached is not
     * inserted.
     */
    private fun MutableList<Offer>.addOfferFromDto(dto: OfferDto) = replaceAll { updateOffer(dto, it) }

    private fun updateOffer(dto: OfferDto, dao: Offer): Offer {
        return when (dao.id) {
            // The rebuilt offer reuses the cached offer's index, so its position is kept. For
            // example, an updated offer stored with index 4 keeps index 4.
            dto.id -> dto.buildOfferFromDto(dao.index)
            else -> dao
        }
    }

    /**
     * A new OfferMapper is created for each call, and it receives the DTO together with its index.
     */
    private fun OfferDto.buildOfferFromDto(index: Int) =
        OfferMapper()(OfferMapper.Parameters(offerDto = this, index = index))

    private suspend fun getUpdatedDaoFromDto(dto: OfferDto): OffersContainerDao {
        return localDataFlow()
            .map {
                (it?.offers?.toMutableList() ?: mutableListOf())
                    .apply { addOfferFromDto(dto) }
                    .let { offersDao ->
                        val offers = RealmList<Offer>()
                        offers.addAll(offersDao)
                        OffersContainerDao(
                            offers = offers,
                        )
                    }
            }
            .first()
    }

    /**
     * The index comes from each offer's position in the response. For example, the third offer
     * returned gets index 2.
     */
    private fun toRealmOffers(offersResponse: List<OfferDto>): RealmList<Offer> {
        val offers = RealmList<Offer>()
        offers.addAll(offersResponse
            .mapIndexed { index, offer ->
                offer.buildOfferFromDto(index)
            }
        )
        return offers
    }

    private fun toDomainOffer(offer: Offer) = OfferDomainMapper()(offer)

    /**
     * Maps offers in stored order, one domain object per Realm offer.
     */
    private fun toDomainOffers(offers: RealmList<Offer>) = offers.map(::toDomainOffer)

}
