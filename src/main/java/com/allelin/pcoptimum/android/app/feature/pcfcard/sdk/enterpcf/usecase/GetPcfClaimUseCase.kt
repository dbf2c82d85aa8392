/*
 * Streams the account manager's claim responses and wraps each one in UiState.Success. It also
 * exposes the injected dispatchers for the use-case contract.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.api.conversion.IAccountManager
import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimResponse
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPcfClaimUseCase(
    private val accountManager: IAccountManager,
    pcoDispatchers: PcoDispatchers
) : FlowUseCase<GetPcfClaimUseCaseParameters, PcfClaimResponse> {

    override val dispatcher: PcoDispatchers = pcoDispatchers

    override fun execute(parameters: GetPcfClaimUseCaseParameters): Flow<UiState<PcfClaimResponse>> {
        // map does not catch anything, so an exception thrown by pcfClaimAsFlow is not turned into
        // a UiState here.
        return accountManager.pcfClaimAsFlow(parameters.request).map {
            UiState.Success(it)
        }
    }
}
