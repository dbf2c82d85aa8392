/*
 * Decides whether the to-do list should be shown. It asks for the count of sit reps in the
 * available state, passing the caller's includeCasl choice through unchanged. The list is visible
 * only when that count is above zero.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.GetSitRepCountParameters
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.GetSitRepCountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsToDoListVisibleUseCase(
    private val getSitRepCountUseCase: GetSitRepCountUseCase,
    private val pcoDispatchers: PcoDispatchers,

    ) : FlowUseCase<IsToDoListVisibleParameters, Boolean> {

    override val dispatcher: PcoDispatchers get() = pcoDispatchers

    /**
     * Every upstream state becomes a success, so when dataOrNull finds no count the result is
     * false, the same as a count of 0.
     */
    override fun execute(parameters: IsToDoListVisibleParameters): Flow<UiState<Boolean>> = getSitRepCountUseCase(
            GetSitRepCountParameters(
                status = OfferState.AVAILABLE,
                includeCasl = parameters.includeCasl,
            ),
        ).map { UiState.Success(it.dataOrNull()?.let { count -> count > 0 } ?: false) }
}
