/*
 * Loads a parent quest offer by id and turns its child offers into detail value objects, delivered
 * as a Flow of UiState. The returned flow collects the offer lookup and maps each upstream state
 * to exactly one downstream state. A success builds the quest value object, keeps the children
 * that have a click handler and converts each one with the child details use case. Loading and
 * Failure are passed straight through.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferChildDetailsVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetQuestOfferChildDetailsListUseCase(
    private val getOfferByIdUseCase: GetOfferByIdUseCase,
    private val createQuestOfferVoUseCase: CreateQuestOfferVoUseCase,
    private val createQuestOfferChildDetailsVoUseCase: CreateQuestOfferChildDetailsVoUseCase
) :
    UseCase<GetQuestOfferChildDetailsListUseCase.Parameters, Flow<UiState<List<QuestOfferChildDetailsVo>>>> {
    /**
     * Passed unchanged into GetOfferByIdParameters.
     */
    data class Parameters(val parentOfferId: String)

    /**
     * The returned flow is cold, so the lookup starts only when a collector subscribes and runs
     * again for each new collector.
     */
    override fun execute(parameters: Parameters): Flow<UiState<List<QuestOfferChildDetailsVo>>> {
        return flow {
            getOfferByIdUseCase(GetOfferByIdParameters(parameters.parentOfferId))
                .collect { data ->
                    when (data) {
                        is UiState.Success -> {
                            // The quest value object is built here only so its childOffers can be
                            // read, so no action listener is supplied.
                            val questOffers = createQuestOfferVoUseCase.execute(
                                CreateQuestOfferVoParameters(
                                    pcoOffer = data.data,
                                    actionListener = null
                                )
                            )
                            // Only child offers that can be opened get a details entry
                            emit(
                                UiState.Success(
                                    questOffers.childOffers
                                        .filter {
                                            // With three children, one of which has a null
                                            // onOfferClicked, two entries come out. If no child
                                            // has a handler, the result is a Success with an empty
                                            // list, not a Failure.
                                            it.onOfferClicked != null
                                        }.map { questOfferVo ->
                                            createQuestOfferChildDetailsVoUseCase.execute(
                                                questOfferVo
                                            )
                                        }
                                )
                            )
                        }

                        // Loading is matched by equality, without an is check.
                        UiState.Loading -> {
                            emit(UiState.Loading)
                        }

                        is UiState.Failure -> {
                            // The upstream throwable is wrapped in a new Failure and emitted, not
                            // thrown, so the returned flow completes normally.
                            emit(UiState.Failure(data.throwable))
                        }
                    }
                }
        }
    }
}
