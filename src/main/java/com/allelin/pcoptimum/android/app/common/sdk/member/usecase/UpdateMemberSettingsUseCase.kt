/*
 * Builds a settings patch from a SyncPreference and sends it through
 * MemberRepository.updateSettings. It then reshapes the repository's UiState flow so callers see
 * Success(Unit), Failure with the same throwable, or Loading.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.member.MembersSettingsPatchRequest
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.SyncPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Updates the member's settings with the given preference.
 */
class UpdateMemberSettingsUseCase(private val memberRepository: MemberRepository) :
    UseCase<SyncPreference, Flow<UiState<Unit>>> {

    public override
            fun execute(parameters: SyncPreference): Flow<UiState<Unit>> {
        // The preference's name is sent as autoPlayPreference.
        val flow = memberRepository.updateSettings(
            request = MembersSettingsPatchRequest(
                autoPlayPreference =
                    parameters.name,
            ),
        )
        // transform emits zero or one value for each upstream state, so any state other than the
        // three handled here is dropped silently.
        return flow.transform {
            when (it) {
                is UiState.Success -> emit(UiState.Success(Unit))
                is UiState.Failure -> emit(UiState.Failure(it.throwable))
                UiState.Loading -> emit(UiState.Loading)
                else -> {}
            }
        }
    }
}
