package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Use case for returning a [Flow] of formatted descriptions of the balance of a card holder's points.
 * @param getPcoPointUseCase A [GetPcoPointUseCase] object that will be used to access the member's point balance.
 * @param resourceLoader An [AndroidResourceLoader] object for extracting strings from resources.
 */
class GetHouseholdPointsStringUseCase(
    private val getPcoPointUseCase: GetPcoPointUseCase,
    private val resourceLoader: AndroidResourceLoader
): UseCase<Unit, Flow<UiState<String>>> {

    companion object

    /**
     * Creates a formatted description of the number of points the card holder has accumulated.
     * @return A [String] containing the formatted wording describing the member's points balance.
     */
    private fun buildPointsString(points: Int): String {
        // The balance is formatted before substitution, so the wording receives MarkupReplacer's
        // formatted text rather than the raw integer.
        val formattedPoints = MarkupReplacer.formatNumber(points)
        // Every balance, including zero, produces wording. Unlike the household member count,
        // there is no null case.
        return resourceLoader.getFormattedString(R.string.points_value).let { wording ->
            resourceLoader.replacePlaceholder(key = "number_points", replacement = formattedPoints, template = wording)
        }
    }

    /**
     * Executes the points-string use case.
     * @param parameters Unused.
     * @return A [Flow] of [String]s each of which contain the formatted description of the accumulated point balance of the card holder.
     */
    override fun execute(parameters: Unit): Flow<UiState<String>> = getPcoPointUseCase.execute(Repository.FetchMode.STANDARD).transform { result ->
        when (result) {
            is UiState.Failure -> emit(result)
            // Failure and Loading pass through unchanged. A Success is reduced to its balance,
            // which is always requested with the STANDARD fetch mode.
            UiState.Loading -> emit(UiState.Loading)
            is UiState.Success -> emit(UiState.Success(buildPointsString(result.data.balance)))
        }
    }
}
