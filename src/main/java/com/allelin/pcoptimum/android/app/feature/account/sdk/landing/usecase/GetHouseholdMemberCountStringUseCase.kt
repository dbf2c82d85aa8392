package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Use case to retrieve a [Flow] of the number of household members attached to a card formatted for use in User Interface elements.
 * @param getHouseholdMembersUseCase A [GetHouseholdMembersUseCase] object for retrieving a list of household members.
 * @param resourceLoader An [AndroidResourceLoader] object for retrieving strings from resources
 */
class GetHouseholdMemberCountStringUseCase(
    private val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,
    private val resourceLoader: AndroidResourceLoader
): UseCase<Unit, Flow<UiState<String?>>> {

    companion object

    /**
     * Creates the wording line.
     * @param numberOfHouseholdMembers The number of household members to describe in the wording. If not greater than one, results in null.
     * @return A [String] containing the formatted wording or null if the number of household members is not greater than one.
     */
    private fun buildMemberCountString(numberOfHouseholdMembers: Int): String? =
            if(numberOfHouseholdMembers > 1) {
                val wording = resourceLoader.getFormattedString(R.string.account_landing_household_members)
                // The count goes in as plain decimal text, with no number formatting, in place of
                // the "members" placeholder.
                resourceLoader.replacePlaceholder(key = "members", replacement = numberOfHouseholdMembers.toString(), template = wording)
            } else {
                // A count of zero or one yields null, so a household with only the card holder
                // gets no member-count wording. A count of 3 yields the wording with "3" in place
                // of the placeholder.
                null
            }

    /**
     * Executes the household member count retrieval use case.
     * @param parameters Unused.
     * @return A [Flow] of [String]s that will contain the formatted member count for the card holder.
     */
    override fun execute(parameters: Unit): Flow<UiState<String?>> =
        getHouseholdMembersUseCase.execute(Repository.FetchMode.STANDARD).transform { result ->
            when (result) {
                is UiState.Failure -> emit(result)
                // Failure and Loading pass through unchanged. Only a Success list is reduced to
                // its size and turned into wording.
                UiState.Loading -> emit(UiState.Loading)
                is UiState.Success -> emit(UiState.Success(buildMemberCountString(result.data.size)))
            }
        }
}
