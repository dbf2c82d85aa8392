/*
 * Turns the member manager's points-insider dashboard flow into UiState values for the caller.
 * Only dashboards that carry both parts become Success, and any upstream exception is turned into
 * a final Failure emission.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.member.IMemberManager
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard
import app.auth.TokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetPciDashboardUseCase(
    private val memberManager: IMemberManager,
    private val tokenManager: TokenManager,
) : UseCase<Unit, Flow<UiState<BrivoVanDashboard>>> {
    /**
     * The ID token is read once, when invoke is called, so a later token change does not affect a
     * flow already built.
     */
    override fun invoke(parameters: Unit): Flow<UiState<BrivoVanDashboard>> =
        memberManager
            .getPciDashboardAsFlow(tokenManager.idToken)
            .filter {
                it.getAccount() != null && it.getBenefits() != null
            } // only pass dashboards that have both account and benefits
            .map<BrivoVanDashboard, UiState<BrivoVanDashboard>> {
                UiState.Success(it)
            }
            .catch {
                emit(UiState.Failure(it))
            }
}
