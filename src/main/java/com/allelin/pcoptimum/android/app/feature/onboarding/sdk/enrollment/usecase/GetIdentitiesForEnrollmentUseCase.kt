/*
 * Fetches identities in standard fetch mode and keeps only those whose type is one of five listed
 * identity types. It emits the filtered list as UiState.Success. unwrapSuccess turns the upstream
 * UiState stream into plain lists before filtering, and the dispatcher property hands the injected
 * dispatchers to FlowUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetIdentitiesForEnrollmentUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val pcoDispatchers: PcoDispatchers
) : FlowUseCase<Unit, List<IdentityDo>> {

    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    // filter the identities based on what is needed
    override fun execute(parameters: Unit): Flow<UiState<List<IdentityDo>>> {
        // Example: identities typed PCF, PCFCREDITCARD and any unlisted type yield a list of the
        // first two in their original order. If none match, an empty list is still emitted as
        // Success.
        return getIdentitiesUseCase.invoke(
            Repository.FetchMode.STANDARD
        ).unwrapSuccess().map { identities ->
            return@map identities.filter {
                (
                    it.type in listOf(
                        IdentityDo.IdentityType.PCFCONVENIENCE,
                        IdentityDo.IdentityType.PCF,
                        IdentityDo.IdentityType.PCFDEBITCARD,
                        IdentityDo.IdentityType.PCFPRODUCT,
                        IdentityDo.IdentityType.PCFCREDITCARD
                    )
                    )
            }
        }.map { UiState.Success(it) }
    }
}
