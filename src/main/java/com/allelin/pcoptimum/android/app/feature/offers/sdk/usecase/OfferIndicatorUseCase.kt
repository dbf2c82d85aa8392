package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.crypto.PreferenceStore
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.hasEnded
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.google.gson.Gson
import commonlib.omniture.OmnitureLocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

/**
 * The offers-loaded indicator of the feed header: how many of the member's offers are loaded on
 * the card (neither saved for next week nor ended) and whether the member is an insider (whose
 * indicator has its own colours). The count animates only while animations are on and the device
 * is online. One value per call, from the first offers and member states.
 */
class OfferIndicatorUseCase(
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val androidResourceLoader: AndroidResourceLoader,
    private val gson: Gson,
    private val sharedPrefs: PreferenceStore,
    private val getOffersUseCase: GetOffersUseCase,
    private val networkConnectionManager: NetworkConnectionManager,
    private val memberUseCase: GetMemberUseCase,
) : UseCase<Unit, Flow<UiState<OffersCountAnimationDo>>> {

    override fun execute(parameters: Unit): Flow<UiState<OffersCountAnimationDo>> =
        getOffersUseCase(FetchMode.STANDARD).unwrapSuccess().take(1)
            .combine(memberUseCase(FetchMode.STANDARD).unwrapSuccess().take(1)) { offers, member ->
                val loadedOffers = offers.filter { !it.isDeferredOffer && !it.hasEnded() }
                UiState.Success(
                    OffersCountAnimationDo(
                        isOfferCountAnimationEnabled = sharedPrefs.isAnimationsEnabled() &&
                            networkConnectionManager.isNetworkConnected(),
                        filteredOffersSize = loadedOffers.size,
                        isPciMember = member.isBrivoVan,
                    )
                )
            }
}
