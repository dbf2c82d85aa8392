/*
 * Wraps the PCID account-details flow for the current user in UiState, turning each response into
 * Success. An exception thrown upstream is logged to ErrorReporter and then emitted as a single
 * Failure, after which the flow completes. No Loading state is emitted.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases

import app.auth.TokenManager
import app.diagnostics.ErrorReporter
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.pcid.PcidAccountResponse
import com.allelin.pcoptimum.android.app.managers.pcid.PcidManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetAccountStatusUseCase (
    private val pcidManager: PcidManager,
    private val tokenManager: TokenManager,
    private val errorLogger: ErrorReporter,
) : UseCase<Unit, Flow<UiState<PcidAccountResponse>>> {

    override fun execute(parameters: Unit): Flow<UiState<PcidAccountResponse>> {
        // The user id is read once, when execute is called, not each time the flow is collected.
        return pcidManager.getCiamAccountDetailsAsFlow(
            tokenManager.getUserId()
        )
            .map<PcidAccountResponse, UiState<PcidAccountResponse>> { response ->
                UiState.Success(response)
            }
            .catch { e ->
                errorLogger.logException(e)
                emit(UiState.Failure(e))
            }
    }
}
