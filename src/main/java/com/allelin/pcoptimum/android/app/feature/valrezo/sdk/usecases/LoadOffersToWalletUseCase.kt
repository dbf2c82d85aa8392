/*
 * Sends the requested campaigns to the repository's wallet-loading call and turns each response
 * state into one display result. Every upstream emission yields exactly one UiState.Success. A
 * successful response first triggers invalidateOffersUseCase. It is then classified by comparing
 * the requested campaign count with the sizes of the response's success and error lists. Any other
 * state becomes a generic retry error. Style code 0 is used for the two success messages and 2 for
 * everything else.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import androidx.annotation.StringRes
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.ClearOffersUseCase
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoOffersRepository
import com.sap.mdc.loblaw.nativ.R
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import valrezo.ValreZoResponseDo

class LoadOffersToWalletUseCase(
    private val repository: ValreZoOffersRepository,
    private val invalidateOffersUseCase: ClearOffersUseCase
) : UseCase<LoadOffersParameters, Flow<UiState<LoadOfferToWalletVo>>> {

    override fun execute(parameters: LoadOffersParameters): Flow<UiState<LoadOfferToWalletVo>> {
        // The repository call is made as soon as execute runs, while the mapping below runs only
        // when the returned flow is collected.
        val valreZoResponseDoFlow = repository.loadOffersToWallet(parameters.request)
        
        class LoadOffersFlowMapper(private val flow: Flow<UiState<ValreZoResponseDo>>) : Flow<UiState.Success<LoadOfferToWalletVo>> {
            override suspend fun collect(collector: FlowCollector<UiState.Success<LoadOfferToWalletVo>>) {
                flow.collect(object : FlowCollector<UiState<ValreZoResponseDo>> {
                    // Errors never reach the collector as Failure; they show up only through the
                    // style code and the RETRY action of the wrapped value.
                    override suspend fun emit(value: UiState<ValreZoResponseDo>) {
                        // Always wrap result in UiState.Success - errors are represented via loadOfferToWalletVo.messageStyleType
                        if (value is UiState.Success) {
                            // Runs once per successful emission, before the result is built, so a
                            // throw here stops the flow before anything is emitted.
                            invalidateOffersUseCase(Unit)
                            // The baseline is the number of campaign ids requested, not any size
                            // taken from the response.
                            val loadedState = createLoadedState(parameters.request.campaignIds.size, value.data)
                            collector.emit(UiState.Success(loadedState))
                        } else {
                            // Any state other than Success maps to the same generic error, with
                            // zero counts.
                            collector.emit(UiState.Success(createErrorState()))
                        }
                    }
                })
            }
        }
        return LoadOffersFlowMapper(valreZoResponseDoFlow)


    }

    private fun createLoadedState(
        lenOfCampaignIds: Int,
        data: ValreZoResponseDo
    ): LoadOfferToWalletVo {
        // Branches are tested in order and the first match wins. With 3 requested: 3 successes
        // picks the second branch; 2 successes and 1 error picks the third; 0 successes and 3
        // errors picks the fifth. With 1 requested: 1 success picks the first branch; 0 successes
        // and 1 error picks the fourth. An empty request with empty lists matches the second
        // branch, since 0 equals 0.
        return when {
            (lenOfCampaignIds == 1 && data.success.size == 1) -> {
                createSuccessState(
                    data,
                    messageResId = R.string.valrezo_offer_loaded_successfully_single
                )
            }

            (lenOfCampaignIds == data.success.size) -> {
                createSuccessState(
                    data,
                    messageResId = R.string.valrezo_offers_loaded_successfully
                )
            }

            (data.success.isNotEmpty() && data.error.isNotEmpty()) -> {
                createWarningState(
                    data,
                    messageResId = R.string.valrezo_already_loaded_to_your_wallet_id
                )
            }

            (lenOfCampaignIds == 1 && data.error.size == 1) -> {
                createWarningState(
                    data,
                    messageResId = R.string.valrezo_offer_already_loaded_successfully_single
                )
            }

            (data.success.isEmpty() && (lenOfCampaignIds == data.error.size)) -> {
               createWarningState(
                    data,
                    messageResId = R.string.valrezo_offers_loaded_already
                )
            }

            else -> {
                 // Reached, for example, with 3 requested and 0 successes with 2 errors, or 2
                 // requested with 1 success and no errors.
                 createErrorState()
            }
        }
    }

    /**
     * Uses RETRY instead of VIEW_OFFERS and reports no counts. It is shared by unmatched responses
     * and by non-Success states.
     */
    private fun createErrorState(): LoadOfferToWalletVo {
        return LoadOfferToWalletVo(
            message = R.string.valrezo_something_went_wrong,
            messageStyleType = 2,
            actionType = ActionType.RETRY,
            failedOffersCount = 0,
            successfulOffersCount = 0
        )
    }

    /**
     * Counts come from the response lists, not from the request, and the action is always
     * VIEW_OFFERS.
     */
    private fun createState(
        data: ValreZoResponseDo,
        messageResId: Int,
        snackbarStyle: Int
    ) = LoadOfferToWalletVo(
        message = messageResId,
        messageStyleType = snackbarStyle,
        actionType = ActionType.VIEW_OFFERS,
        successfulOffersCount = data.success.size,
        failedOffersCount = data.error.size
    )

    /**
     * Style code 0 sets the success look apart from warnings and errors.
     */
    private fun createSuccessState(
        data: ValreZoResponseDo,
        @StringRes messageResId: Int): LoadOfferToWalletVo{
       return createState(
            data,
           messageResId,
            snackbarStyle = 0
        )
    }

    /**
     * Shares style code 2 with createErrorState, but keeps VIEW_OFFERS and the real counts.
     */
    private fun createWarningState(data: ValreZoResponseDo,@StringRes
                                   messageResId: Int): LoadOfferToWalletVo {
        return createState(
            data,
            messageResId,
            snackbarStyle = 2
        )
    }
}
