/*
 * Reports as UI states whether the member's grocery home store is rapid-serviceable. Member states
 * from GetMemberUseCase are collected: loading and failure pass through unchanged, while each
 * success starts a home-store lookup by postal code. Every store result is saved to the
 * preferences before being emitted, and that saved flag is what the error fallback reads.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GetRapidMiniAppSectionStatusUseCase(
    private val dashboardRepository: DashboardSdkRepository,
    private val sharedPrefs: PreferenceStore,
    private val errorLogger: ErrorReporter,
    private val getMemberUseCase: GetMemberUseCase,
) : UseCase<Unit, Flow<UiState<Boolean>>> {

    /**
     * Fetches the member with the STANDARD fetch mode and maps that flow to the serviceability
     * flag.
     */
    override fun execute(parameters: Unit): Flow<UiState<Boolean>> {
        return getMemberUseCase.execute(Repository.FetchMode.STANDARD).transformToStatus()
    }

    private fun Flow<UiState<MemberDo>>.transformToStatus(): Flow<UiState<Boolean>> = flow {
        // The store flow is consumed with emitAll inside collect, so the next member state is not
        // handled until the current store flow completes.
        this@transformToStatus.collect { state ->
            when (state) {
                is UiState.Failure -> emit(state)
                UiState.Loading -> emit(UiState.Loading)
                is UiState.Success -> {
                    val member = state.data
                    // A null at any step of this chain, such as missing home stores or address,
                    // also ends in the empty postal code below.
                    val groceryStore = member.homeStores?.groceryStoreInfo
                    // An empty postal code is passed when the member has no grocery home store.
                    val postalCode = groceryStore?.address?.postalCode ?: ""
                    // Saving in onEach before map keeps the preference equal to the last emitted
                    // flag.
                    dashboardRepository.observeHomeStore(postalCode)
                        .onEach { store -> sharedPrefs.setRapidMiniAppStatus(store.isRapidServiceable) }
                        .map { store -> UiState.Success(store.isRapidServiceable) }
                        .catch { error ->
                            errorLogger.logException(error)
                            // Errors from the store lookup are logged and replaced with a success
                            // built from the flag the last lookup stored (the preference's
                            // rapid mini app status), so this branch never emits a failure.
                            emit(UiState.Success(sharedPrefs.getRapidMiniAppStatus()))
                        }.let { emitAll(it) }
                }
            }
        }
    }
}
